/*
 * Builds ArrivalNotificationViewModel instances on demand from six Providers and a default message
 * text supplied by the caller. createViewModel calls get() on five of the Providers at call time,
 * checks each result for null and casts it. The radius Provider is instead passed on as a Lazy.
 * Everything then goes to the companion's createViewModel, which checks the arguments again and
 * calls the view model's constructor. The interface method create(String) delegates to
 * createViewModel, and the static create builds the factory itself.
 */
package app.main;

import javax.inject.Provider;
import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import analytics.ArrivalAnalytics;
import app.driver2.CurrentDriverStatusRepository;
import app.driver2.OrderInfoHolder;
import com.priravik.driver.feature.main.ArrivalNotificationViewModel;
import messages.SendMessageUseCase;
import preferences.PreferencesStore;

public final class MainViewModelFactory implements ArrivalNotificationViewModel.ArrivalNotificationViewModelFactory {
    /**
     * The fields hold raw Providers, not resolved objects, so each createViewModel call asks every
     * Provider again. Whether that yields a fresh object or a shared one depends on the Provider.
     */
    private final Provider driverStatusRepository;
    private final Provider currentOrderRepository;
    private final Provider getArrivalNotificationRadiusLazy;
    private final Provider analytics;
    private final Provider preferencesStore;
    private final Provider sendMessage;
    /**
     * The field is static, so it exists before any factory is built, even though it is declared
     * after the instance fields.
     */
    public static final Companion Companion = new Companion(null);

    public MainViewModelFactory(Provider driverStatusRepository, Provider currentOrderRepository, Provider getArrivalNotificationRadiusLazy, Provider analytics, Provider preferencesStore, Provider sendMessage) {
        Intrinsics.checkNotNullParameter(driverStatusRepository, "driverStatusRepository");
        Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
        Intrinsics.checkNotNullParameter(getArrivalNotificationRadiusLazy, "getArrivalNotificationRadiusLazy");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sendMessage, "sendMessage");
        this.driverStatusRepository = driverStatusRepository;
        this.currentOrderRepository = currentOrderRepository;
        this.getArrivalNotificationRadiusLazy = getArrivalNotificationRadiusLazy;
        this.analytics = analytics;
        this.preferencesStore = preferencesStore;
        this.sendMessage = sendMessage;
    }

    /**
     * Parameters are positional, in the constructor's order: status, current order, radius,
     * analytics, preferences, send message. Swapping two still compiles because the Providers are
     * raw, and the mistake surfaces only at the casts in createViewModel, if at all.
     */
    public static final MainViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return Companion.create(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public final ArrivalNotificationViewModel createViewModel(String defaultMessageText) {
        // A null text is rejected before any Provider is asked for a value.
        Intrinsics.checkNotNullParameter(defaultMessageText, "defaultMessageText");
        Companion companion = Companion;
        // The get() calls run in constructor order. A Provider that returns null throws at the
        // following check, and the Providers after it are not asked.
        Object obj = this.driverStatusRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        CurrentDriverStatusRepository statusRepository = (CurrentDriverStatusRepository) obj;
        Object obj2 = this.currentOrderRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        OrderInfoHolder orderInfoHolder = (OrderInfoHolder) obj2;
        // The radius holder is never asked for its value here: it goes through Fj.c_2.b instead of
        // get(), so the view model gets an Lazy in place of a resolved radius.
        Lazy deferredValue = Fj.c_2.b(this.getArrivalNotificationRadiusLazy);
        Intrinsics.checkNotNullExpressionValue(deferredValue, "lazy(...)");
        Object obj3 = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        // The field is named analytics, but its value must be an ArrivalAnalytics for this cast to
        // succeed.
        ArrivalAnalytics arrivalAnalytics = (ArrivalAnalytics) obj3;
        Object obj4 = this.preferencesStore.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        PreferencesStore preferencesStore = (PreferencesStore) obj4;
        Object obj5 = this.sendMessage.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        // The last value is cast inline. Building through the companion means both entry points
        // share one construction site.
        return companion.createViewModel(defaultMessageText, statusRepository, orderInfoHolder, deferredValue, arrivalAnalytics, preferencesStore, (SendMessageUseCase) obj5);
    }

    /** ArrivalNotificationViewModelFactory's call: the same as createViewModel. */
    @Override
    public ArrivalNotificationViewModel create(String defaultMessageText) {
        return createViewModel(defaultMessageText);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Takes already-resolved dependencies, apart from the Lazy radius. It can be used
         * directly when no holders are involved.
         */
        public final ArrivalNotificationViewModel createViewModel(String defaultMessageText, CurrentDriverStatusRepository driverStatusRepository, OrderInfoHolder currentOrderRepository, Lazy getArrivalNotificationRadiusLazy, ArrivalAnalytics arrivalAnalytics, PreferencesStore preferencesStore, SendMessageUseCase messageSender) {
            Intrinsics.checkNotNullParameter(defaultMessageText, "defaultMessageText");
            Intrinsics.checkNotNullParameter(driverStatusRepository, "driverStatusRepository");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            Intrinsics.checkNotNullParameter(getArrivalNotificationRadiusLazy, "getArrivalNotificationRadiusLazy");
            // The check labels use the factory's field names, analytics and sendMessage, rather
            // than these parameter names. Error messages therefore match the outer constructor.
            Intrinsics.checkNotNullParameter(arrivalAnalytics, "analytics");
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            Intrinsics.checkNotNullParameter(messageSender, "sendMessage");
            // The argument order must match the view model's constructor. The radius is still the
            // unresolved Lazy at this point.
            return new ArrivalNotificationViewModel(defaultMessageText, driverStatusRepository, currentOrderRepository, getArrivalNotificationRadiusLazy, arrivalAnalytics, preferencesStore, messageSender);
        }

        /**
         * Builds the factory only; no Provider is called until createViewModel runs.
         */
        public final MainViewModelFactory create(Provider driverStatusRepository, Provider currentOrderRepository, Provider getArrivalNotificationRadiusLazy, Provider analytics, Provider preferencesStore, Provider sendMessage) {
            Intrinsics.checkNotNullParameter(driverStatusRepository, "driverStatusRepository");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            Intrinsics.checkNotNullParameter(getArrivalNotificationRadiusLazy, "getArrivalNotificationRadiusLazy");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
            Intrinsics.checkNotNullParameter(sendMessage, "sendMessage");
            return new MainViewModelFactory(driverStatusRepository, currentOrderRepository, getArrivalNotificationRadiusLazy, analytics, preferencesStore, sendMessage);
        }
    }
}
