package app.intercity;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for PriceSetterFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class PriceSetterFragmentInjector implements InjectorFactory {
    public static final PriceSetterFragmentInjector INSTANCE = new PriceSetterFragmentInjector();

    private PriceSetterFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
