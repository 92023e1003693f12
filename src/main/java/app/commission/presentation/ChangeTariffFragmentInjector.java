package app.commission.presentation;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.commission.info.ChangeTariffFragment;

import pm.k_2;
import pm.t_2;

public abstract class ChangeTariffFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * fills what the screen's base declares.
     */
    public static final ChangeTariffFragmentInjector INSTANCE = new ChangeTariffFragmentInjector() {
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

        public final void inject(ChangeTariffFragment instance, Yl.a_2 viewModelProvider) {
            t_2.i(instance, "instance");
            t_2.i(viewModelProvider, "viewModelProvider");
            instance.G2(viewModelProvider);
        }
    }

    public static final void inject(ChangeTariffFragment changeTariffFragment, Yl.a_2 provider) {
        companion.inject(changeTariffFragment, provider);
    }
}
