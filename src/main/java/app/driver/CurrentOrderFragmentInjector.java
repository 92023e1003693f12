package app.driver;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CurrentOrderFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CurrentOrderFragmentInjector implements InjectorFactory {
    public static final CurrentOrderFragmentInjector INSTANCE = new CurrentOrderFragmentInjector();

    private CurrentOrderFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
