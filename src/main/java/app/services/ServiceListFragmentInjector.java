package app.services;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for ServiceListFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ServiceListFragmentInjector implements InjectorFactory {
    public static final ServiceListFragmentInjector INSTANCE = new ServiceListFragmentInjector();

    private ServiceListFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
