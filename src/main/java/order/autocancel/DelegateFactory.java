/*
 * Holds eleven order-related providers handed in at construction, each checked for null. Instances
 * come either from the constructor directly or from the static create, which forwards to the
 * shared Factory. On that path every argument is checked once in Factory.create and again in the
 * constructor. The class stores the providers as they are and calls get on none of them, so no
 * dependency is resolved when an instance is built.
 */
package order.autocancel;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateFactory {

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * All eleven parameters are raw Provider, so the compiler cannot catch two swapped
         * arguments. Keep this order in line with the constructor, which assigns fields in the
         * same order. A null in any position throws before anything is built.
         */
        public final DelegateFactory create(Provider orderActionsInvoker, Provider cancelOrderInteractor, Provider analytics, Provider priceDetailsRepository, Provider getArrivalTime, Provider soundsControllerProvider, Provider autoCancelTimerRemover, Provider foregroundNotificationController, Provider appEvent, Provider toastController, Provider httpClient) {
            Intrinsics.checkNotNullParameter(orderActionsInvoker, "orderActionsInvoker");
            Intrinsics.checkNotNullParameter(cancelOrderInteractor, "cancelOrderInteractor");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(priceDetailsRepository, "priceDetailsRepository");
            Intrinsics.checkNotNullParameter(getArrivalTime, "getArrivalTime");
            Intrinsics.checkNotNullParameter(soundsControllerProvider, "soundsControllerProvider");
            Intrinsics.checkNotNullParameter(autoCancelTimerRemover, "autoCancelTimerRemover");
            Intrinsics.checkNotNullParameter(foregroundNotificationController, "foregroundNotificationController");
            Intrinsics.checkNotNullParameter(appEvent, "appEvent");
            Intrinsics.checkNotNullParameter(toastController, "toastController");
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            return new DelegateFactory(orderActionsInvoker, cancelOrderInteractor, analytics, priceDetailsRepository, getArrivalTime, soundsControllerProvider, autoCancelTimerRemover, foregroundNotificationController, appEvent, toastController, httpClient);
        }
    }

    /**
     * Shared factory behind the static create, built through the marker constructor with null
     * because the no-argument one is private.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Fields are declared alphabetically, not in constructor order; the assignments below match
     * each parameter to its field by name.
     */
    private final Provider analytics;
    private final Provider appEvent;
    private final Provider autoCancelTimerRemover;
    private final Provider cancelOrderInteractor;
    private final Provider foregroundNotificationController;
    private final Provider getArrivalTime;
    private final Provider httpClient;
    private final Provider orderActionsInvoker;
    private final Provider priceDetailsRepository;
    private final Provider soundsControllerProvider;
    private final Provider toastController;

    public DelegateFactory(Provider orderActionsInvoker, Provider cancelOrderInteractor, Provider analytics, Provider priceDetailsRepository, Provider getArrivalTime, Provider soundsControllerProvider, Provider autoCancelTimerRemover, Provider foregroundNotificationController, Provider appEvent, Provider toastController, Provider httpClient) {
        Intrinsics.checkNotNullParameter(orderActionsInvoker, "orderActionsInvoker");
        Intrinsics.checkNotNullParameter(cancelOrderInteractor, "cancelOrderInteractor");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(priceDetailsRepository, "priceDetailsRepository");
        Intrinsics.checkNotNullParameter(getArrivalTime, "getArrivalTime");
        Intrinsics.checkNotNullParameter(soundsControllerProvider, "soundsControllerProvider");
        Intrinsics.checkNotNullParameter(autoCancelTimerRemover, "autoCancelTimerRemover");
        Intrinsics.checkNotNullParameter(foregroundNotificationController, "foregroundNotificationController");
        Intrinsics.checkNotNullParameter(appEvent, "appEvent");
        Intrinsics.checkNotNullParameter(toastController, "toastController");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        // Fields are assigned only after all eleven checks pass, so a failing check returns no
        // instance.
        this.orderActionsInvoker = orderActionsInvoker;
        this.cancelOrderInteractor = cancelOrderInteractor;
        this.analytics = analytics;
        this.priceDetailsRepository = priceDetailsRepository;
        this.getArrivalTime = getArrivalTime;
        this.soundsControllerProvider = soundsControllerProvider;
        this.autoCancelTimerRemover = autoCancelTimerRemover;
        this.foregroundNotificationController = foregroundNotificationController;
        this.appEvent = appEvent;
        this.toastController = toastController;
        this.httpClient = httpClient;
    }

    /**
     * Convenience entry that routes through factory.create, so callers get the same null checks as
     * on the Factory path.
     */
    public static final DelegateFactory create(Provider orderActionsInvoker, Provider cancelOrderInteractor, Provider analytics, Provider priceDetailsRepository, Provider getArrivalTime, Provider soundsControllerProvider, Provider autoCancelTimerRemover, Provider foregroundNotificationController, Provider appEvent, Provider toastController, Provider httpClient) {
        return factory.create(orderActionsInvoker, cancelOrderInteractor, analytics, priceDetailsRepository, getArrivalTime, soundsControllerProvider, autoCancelTimerRemover, foregroundNotificationController, appEvent, toastController, httpClient);
    }
}
