package app.driver;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for ActiveOrderFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ActiveOrderFragmentInjector implements InjectorFactory {
    public static final ActiveOrderFragmentInjector INSTANCE = new ActiveOrderFragmentInjector();

    private ActiveOrderFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
