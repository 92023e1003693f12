/*
 * Sets the navigator resolver on any BaseOrderFragment through its setter, after the Companion
 * checks that neither the fragment nor the resolver is null. The static method forwards to the
 * Companion. The order-screen injector calls it as its last step, and the resolver must be set
 * before the fragment's view is created, since the address list reads it then.
 */
package com.quararo.shared_intercity.order;

import app.wiring.NavigatorResolver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharedIntercityOrderNavigatorInjector {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final void injectNavigatorsInteractor(BaseOrderFragment instance, NavigatorResolver navigatorsInteractor) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
            instance.setNavigatorsInteractor(navigatorsInteractor);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final void injectNavigatorsInteractor(BaseOrderFragment baseOrderFragment, NavigatorResolver navigatorResolver) {
        Companion.injectNavigatorsInteractor(baseOrderFragment, navigatorResolver);
    }
}
