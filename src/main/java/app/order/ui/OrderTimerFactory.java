/*
 * Produces AutoCancelTimerRemover instances from three providers: the app coroutine scope, the
 * timer repository and the auto-cancel order timer. get() resolves each provider in that order and
 * hands the results to Companion.createInstance, so every get() call yields a new remover. The
 * static and companion create methods only wrap the providers and resolve nothing.
 */
package app.order.ui;

import Bm.CoroutineScope;

import Fj.Factory;

import javax.inject.Provider;

import app.orderstatus.panel.AutoCancelOrderTimer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import repository.TimerRepository;

public final class OrderTimerFactory implements Factory {
    public static final Companion Companion = new Companion(null);
    private final Provider appScope;
    private final Provider autoCancelOrderTimer;
    private final Provider timers;

    public OrderTimerFactory(Provider appScope, Provider timers, Provider autoCancelOrderTimer) {
        Intrinsics.checkNotNullParameter(appScope, "appScope");
        Intrinsics.checkNotNullParameter(timers, "timers");
        Intrinsics.checkNotNullParameter(autoCancelOrderTimer, "autoCancelOrderTimer");
        this.appScope = appScope;
        this.timers = timers;
        this.autoCancelOrderTimer = autoCancelOrderTimer;
    }

    public static final class Companion {
        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final OrderTimerFactory create(Provider appScope, Provider timers, Provider autoCancelOrderTimer) {
            Intrinsics.checkNotNullParameter(appScope, "appScope");
            Intrinsics.checkNotNullParameter(timers, "timers");
            Intrinsics.checkNotNullParameter(autoCancelOrderTimer, "autoCancelOrderTimer");
            return new OrderTimerFactory(appScope, timers, autoCancelOrderTimer);
        }

        /**
         * Checks each argument for null and builds the remover directly, bypassing the providers.
         */
        public final AutoCancelTimerRemover createInstance(CoroutineScope appScope, TimerRepository timers, AutoCancelOrderTimer autoCancelOrderTimer) {
            Intrinsics.checkNotNullParameter(appScope, "appScope");
            Intrinsics.checkNotNullParameter(timers, "timers");
            Intrinsics.checkNotNullParameter(autoCancelOrderTimer, "autoCancelOrderTimer");
            return new AutoCancelTimerRemover(appScope, timers, autoCancelOrderTimer);
        }
    }

    /**
     * Same as Companion.create, for callers that use the static form.
     */
    public static final OrderTimerFactory create(Provider appScope, Provider timers, Provider autoCancelOrderTimer) {
        return Companion.create(appScope, timers, autoCancelOrderTimer);
    }

    /**
     * A provider returning null fails at the matching check with the message get(...), before any
     * remover is built.
     */
    @Override
    public AutoCancelTimerRemover get() {
        Companion companion = Companion;
        Object obj = this.appScope.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Object obj2 = this.timers.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        Object obj3 = this.autoCancelOrderTimer.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        return companion.createInstance((CoroutineScope) obj, (TimerRepository) obj2, (AutoCancelOrderTimer) obj3);
    }
}
