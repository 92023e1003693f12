/*
 * Supplies the commission-list screen's injector and the hook that gives the fragment its
 * view-model provider. create builds a CommissionListComponent from the app graph, found through
 * the fragment's context, and from the parent component of the host CommissionsActivity; the built
 * component is returned as the Injector. inject checks both arguments and passes the provider to
 * the fragment's E2.
 */
package app.commission.presentation;

import javax.inject.Provider;
import androidx.fragment.app.Fragment;

import app.di2.AppComponent;
import app.di2.CommissionListComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.commission.info.CommissionsActivity;
import com.quararo.commission.info.CommissionListFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommissionListFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: its component, built from the app graph and from the
     * commissions screen's component that holds the driver's cars.
     */
    public static final CommissionListFragmentInjector INSTANCE = new CommissionListFragmentInjector() {
    };

    @Override
    public Injector<?> create(Object screen) {
        Fragment fragment = (Fragment) screen;
        // requireContext and requireActivity throw if the fragment is detached, and the activity
        // cast fails unless a CommissionsActivity hosts it.
        return CommissionListComponent.builder()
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
         * Both arguments must be non-null; the check throws before E2 runs.
         */
        public final void inject(CommissionListFragment instance, Provider viewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
            instance.E2(viewModelProvider);
        }
    }

    public static final void inject(CommissionListFragment commissionListFragment, Provider provider) {
        companion.inject(commissionListFragment, provider);
    }
}
