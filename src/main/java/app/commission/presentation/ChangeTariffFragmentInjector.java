/*
 * Supplies the change-tariff screen's injector and the hook that gives the fragment its view-model
 * provider. create builds a ChangeTariffComponent from the app graph, found through the fragment's
 * context, and from the parent component of the host CommissionsActivity; the built component
 * itself is the returned Injector. inject checks both arguments and passes the provider to the
 * fragment's G2.
 */
package app.commission.presentation;

import javax.inject.Provider;
import androidx.fragment.app.Fragment;

import app.di2.AppComponent;
import app.di2.ChangeTariffComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.commission.info.CommissionsActivity;
import com.quararo.commission.info.ChangeTariffFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChangeTariffFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: its component, built from the app graph and from the
     * commissions screen's component that holds the driver's cars.
     */
    public static final ChangeTariffFragmentInjector INSTANCE = new ChangeTariffFragmentInjector() {
    };

    @Override
    public Injector<?> create(Object screen) {
        // Only the Fragment type is needed here, but the activity cast below fails if any activity
        // other than CommissionsActivity hosts it.
        Fragment fragment = (Fragment) screen;
        return ChangeTariffComponent.builder()
                .setAppComponent((AppComponent) ComponentLocator.locate(fragment.requireContext()))
                .setParentComponent(((CommissionsActivity) fragment.requireActivity()).getParentComponent())
                .build();
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments must be non-null; the check throws before G2 runs.
         */
        public final void inject(ChangeTariffFragment instance, Provider viewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
            instance.G2(viewModelProvider);
        }
    }

    public static final void inject(ChangeTariffFragment changeTariffFragment, Provider provider) {
        companion.inject(changeTariffFragment, provider);
    }
}
