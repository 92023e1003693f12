package app.commission.presentation;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.commission.info.ChangeDriverAutoFragment;

import pm.k_2;
import pm.t_2;

public abstract class ChangeDriverAutoFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * fills what the screen's base declares.
     */
    public static final ChangeDriverAutoFragmentInjector INSTANCE = new ChangeDriverAutoFragmentInjector() {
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
         * Passes the provider itself to G2, not a view model built from it. Both arguments are
         * checked before the call.
         */
        public final void inject(ChangeDriverAutoFragment instance, Yl.a_2 viewModelProvider) {
            t_2.i(instance, "instance");
            t_2.i(viewModelProvider, "viewModelProvider");
            instance.G2(viewModelProvider);
        }
    }

    public static final void inject(ChangeDriverAutoFragment changeDriverAutoFragment, Yl.a_2 provider) {
        companion.inject(changeDriverAutoFragment, provider);
    }
}
