package app.mainscreen;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for NavigatorFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class NavigatorFragmentInjector implements InjectorFactory {
    public static final NavigatorFragmentInjector INSTANCE = new NavigatorFragmentInjector();

    private NavigatorFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
