/*
 * Builds the car-selection screen's view-model provider by hand and passes it to the fragment.
 * create casts the screen and finds the app graph through the fragment's context. It finds the
 * parent component through the host activity. It then chains the HTTP-backed repository, the car
 * selector and analytics providers into a SelectDriverAutoFactory. Finally it returns an injector
 * that passes that factory to the fragment through the companion's inject.
 */
package app.commission.presentation;

import javax.inject.Provider;
import app.di2.AppComponent;
import app.di2.ParentComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import app.tariff.CommissionInfoRepositoryProvider;
import app.tariff.CommissionsRemoteRepositoryProvider;
import app.tariff.DriverAutosProvider;
import app.tariff.MemoryListWriterProvider;

import com.quararo.commission.info.ChangeDriverAutoFragment;
import com.quararo.commission.info.CommissionsActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChangeDriverAutoFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: it wires the change-car screen from the app graph and
     * the commissions screen's component as app.di2.ChangeTariffComponent wires the change-tariff
     * screen, with the car's selector (DriverAutosProvider) in place of the tariff's.
     */
    public static final ChangeDriverAutoFragmentInjector INSTANCE = new ChangeDriverAutoFragmentInjector() {
    };

    @Override
    public Injector<?> create(Object screen) {
        ChangeDriverAutoFragment fragment = (ChangeDriverAutoFragment) screen;
        // requireContext and requireActivity throw if the fragment is not attached, and the
        // activity cast fails unless the host is a CommissionsActivity, so create must run after
        // attachment.
        AppComponent app = (AppComponent) ComponentLocator.locate(fragment.requireContext());
        ParentComponent parent = ((CommissionsActivity) fragment.requireActivity()).getParentComponent();
        Provider remoteRepository = CommissionsRemoteRepositoryProvider.create(app::getHttpClient);
        Provider driverAutos = CommissionInfoRepositoryProvider.create(remoteRepository, parent::getFeatureRepository);
        // The trailing ::get wraps the built DriverAutosProvider as a method reference, so each
        // get on selectDriverAuto calls get on that provider.
        Provider selectDriverAuto = DriverAutosProvider.create(driverAutos, MemoryListWriterProvider.create(parent::getFeatureRepository))::get;
        Provider viewModelProvider = SelectDriverAutoFactory.create(driverAutos, selectDriverAuto, CommissionAnalyticsFactory.create(app::getAnalytics));
        // The returned injector passes the provider to the fragment captured above, not to the
        // object it is handed.
        return instance -> inject(fragment, viewModelProvider);
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null fragment or provider fails Kotlin's parameter check before G2 is reached.
         */
        public final void inject(ChangeDriverAutoFragment instance, Provider viewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
            instance.G2(viewModelProvider);
        }
    }

    public static final void inject(ChangeDriverAutoFragment changeDriverAutoFragment, Provider provider) {
        companion.inject(changeDriverAutoFragment, provider);
    }
}
