package app.commission.presentation;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.commission.info.CommissionListFragment;

import pm.k_2;
import pm.t_2;

public abstract class CommissionListFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * fills what the screen's base declares.
     */
    public static final CommissionListFragmentInjector INSTANCE = new CommissionListFragmentInjector() {
    };

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Same shape as the other injectors, but this one calls E2 rather than G2. Both arguments
         * are checked first.
         */
        public final void inject(CommissionListFragment instance, Yl.a_2 viewModelProvider) {
            t_2.i(instance, "instance");
            t_2.i(viewModelProvider, "viewModelProvider");
            instance.E2(viewModelProvider);
        }
    }

    public static final void inject(CommissionListFragment commissionListFragment, Yl.a_2 provider) {
        companion.inject(commissionListFragment, provider);
    }
}
