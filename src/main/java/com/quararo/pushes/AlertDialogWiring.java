/*
 * Injects the dependencies of an AlertDialogManager one setter at a time. Each static method on
 * this class forwards to the matching Companion method. That method rejects a null manager or a
 * null dependency, then calls the manager's own setter. This class holds no state, and the manager
 * keeps every injected value.
 */
package com.quararo.pushes;

import platform.ApplicationHolder;

import app.push.dialog.DialogStrategyFactory;

import dagger.Lazy;

import com.priravik.driver.feature.notifications.PushNotifier;

import app.sound.PushSoundController;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlertDialogWiring {
    /**
     * Single shared Companion. The DefaultConstructorMarker argument is unused, and the public
     * constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Lets callers wire a manager without going through the Companion field; the result is the
     * same as calling the Companion method.
     */
    public static final void setApplicationHolder(AlertDialogManager manager, ApplicationHolder applicationHolder) {
        Companion.setApplicationHolder(manager, applicationHolder);
    }

    public static final void setDialogStrategyFactory(AlertDialogManager manager, DialogStrategyFactory dialogStrategyFactory) {
        Companion.setDialogStrategyFactory(manager, dialogStrategyFactory);
    }

    /**
     * A dagger Lazy is passed instead of the interactor itself, so creating the interactor can
     * wait until get is called on it.
     */
    public static final void setMessagesInteractorLazy(AlertDialogManager manager, Lazy messagesInteractorLazy) {
        Companion.setMessagesInteractorLazy(manager, messagesInteractorLazy);
    }

    public static final void setNotificationManager(AlertDialogManager manager, PushNotifier notificationManager) {
        Companion.setNotificationManager(manager, notificationManager);
    }

    /**
     * ServiceInfo.Factory is the interface PushDecoratorFactory implements, so an instance of that
     * class can be passed here.
     */
    public static final void setPushMessageDecoratorFactory(AlertDialogManager manager, ServiceInfo.Factory pushMessageDecoratorFactory) {
        Companion.setPushMessageDecoratorFactory(manager, pushMessageDecoratorFactory);
    }

    public static final void setPushSoundController(AlertDialogManager manager, PushSoundController pushSoundController) {
        Companion.setPushSoundController(manager, pushSoundController);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final void setApplicationHolder(AlertDialogManager instance, ApplicationHolder applicationHolder) {
            // Both checks run before the setter, so a null argument throws and leaves the manager
            // unchanged.
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(applicationHolder, "applicationHolder");
            instance.setApplicationHolder(applicationHolder);
        }

        public final void setDialogStrategyFactory(AlertDialogManager instance, DialogStrategyFactory dialogStrategyFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(dialogStrategyFactory, "dialogStrategyFactory");
            instance.setDialogStrategyFactory(dialogStrategyFactory);
        }

        public final void setMessagesInteractorLazy(AlertDialogManager instance, Lazy messagesInteractorLazy) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(messagesInteractorLazy, "messagesInteractorLazy");
            instance.setMessagesInteractorLazy(messagesInteractorLazy);
        }

        public final void setNotificationManager(AlertDialogManager instance, PushNotifier notificationManager) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
            // The manager's setter is named setNotifications, unlike this method, so a search for
            // setNotificationManager on the manager will not find it.
            instance.setNotifications(notificationManager);
        }

        public final void setPushMessageDecoratorFactory(AlertDialogManager instance, ServiceInfo.Factory pushMessageDecoratorFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(pushMessageDecoratorFactory, "pushMessageDecoratorFactory");
            instance.setPushMessageDecoratorFactory(pushMessageDecoratorFactory);
        }

        public final void setPushSoundController(AlertDialogManager instance, PushSoundController pushSoundController) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(pushSoundController, "pushSoundController");
            instance.setPushSoundController(pushSoundController);
        }
    }
}
