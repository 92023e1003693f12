package app.intercity;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for SeatsSetterFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SeatsSetterFragmentInjector implements InjectorFactory {
    public static final SeatsSetterFragmentInjector INSTANCE = new SeatsSetterFragmentInjector();

    private SeatsSetterFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
