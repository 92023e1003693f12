/*
 * Builds NavigatorViewModel instances from four dependency providers and a SavedStateHandle. A
 * factory holds only the providers. Each createViewModel call pulls one value from every provider,
 * checks it is non-null, casts it to its concrete type and passes everything to
 * Creator.createViewModel, which runs the view model constructor. The static creator field is the
 * one Creator used by both the static create shortcut and createViewModel.
 */
package app.viewmodel.factory;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

import analytics.Analytics;

import app.driver2.OrderInfoHolder;

import app.wiring.NavigatorResolver;

import com.quararo.navigator.NavigatorViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import preferences.PreferencesManager;

public final class NavigatorViewModelFactory {
    /**
     * Null providers are rejected here, so a factory never holds one; the values they supply are
     * checked only when a view model is built.
     */
    public NavigatorViewModelFactory(Provider navigatorsInteractor, Provider preferenceManager, Provider analytics, Provider currentOrderRepository) {
        Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
        this.navigatorsInteractor = navigatorsInteractor;
        this.preferenceManager = preferenceManager;
        this.analytics = analytics;
        this.currentOrderRepository = currentOrderRepository;
    }

    /**
     * These providers are raw, so the expected type of each value is fixed only by the casts in
     * createViewModel; a provider bound to the wrong type fails there with a ClassCastException.
     */
    private final Provider navigatorsInteractor;
    private final Provider preferenceManager;
    private final Provider analytics;
    private final Provider currentOrderRepository;

    /**
     * The null argument fills the ignored marker parameter.
     */
    public static final Creator creator = new Creator(null);

    public static final NavigatorViewModelFactory create(Provider navigatorsInteractor, Provider preferenceManager, Provider analytics, Provider currentOrderRepository) {
        return creator.create(navigatorsInteractor, preferenceManager, analytics, currentOrderRepository);
    }

    /**
     * Each call makes one get call per provider, so whether two view models share a dependency
     * depends on how that provider is scoped.
     */
    public final NavigatorViewModel createViewModel(SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");

        Creator creator = NavigatorViewModelFactory.creator;
        Object obj = navigatorsInteractor.get();
        // A null from the provider fails here with the "get(...)" message, before any view model
        // exists.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        NavigatorResolver navigatorsInteractor = (NavigatorResolver) obj;
        Object obj2 = preferenceManager.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        PreferencesManager preferenceManager = (PreferencesManager) obj2;
        Object obj3 = analytics.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        Analytics analytics = (Analytics) obj3;
        Object obj4 = currentOrderRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        return creator.createViewModel(stateHandle, navigatorsInteractor, preferenceManager, analytics, (OrderInfoHolder) obj4);
    }

    public static final class Creator {

        /**
         * The marker is ignored; this public constructor only lets the field initializer above
         * reach the private one.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        private Creator() {
        }

        public final NavigatorViewModelFactory create(Provider navigatorsInteractor, Provider preferenceManager, Provider analytics, Provider currentOrderRepository) {
            Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
            Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            return new NavigatorViewModelFactory(navigatorsInteractor, preferenceManager, analytics, currentOrderRepository);
        }

        /**
         * Takes already resolved dependencies, so a view model can be built without providers.
         */
        public final NavigatorViewModel createViewModel(SavedStateHandle stateHandle, NavigatorResolver navigatorsInteractor, PreferencesManager preferenceManager, Analytics analytics, OrderInfoHolder currentOrderRepository) {
            Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
            Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
            Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(currentOrderRepository, "currentOrderRepository");
            return new NavigatorViewModel(stateHandle, navigatorsInteractor, preferenceManager, analytics, currentOrderRepository);
        }
    }
}
