package app.autoassign;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for SelectActiveFilterFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SelectActiveFilterFragmentInjector implements InjectorFactory {
    public static final SelectActiveFilterFragmentInjector INSTANCE = new SelectActiveFilterFragmentInjector();

    private SelectActiveFilterFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
