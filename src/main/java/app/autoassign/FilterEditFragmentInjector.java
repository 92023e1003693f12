package app.autoassign;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for FilterEditFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class FilterEditFragmentInjector implements InjectorFactory {
    public static final FilterEditFragmentInjector INSTANCE = new FilterEditFragmentInjector();

    private FilterEditFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
