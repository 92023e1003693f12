package app.gasstations;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for RefuelFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class RefuelFragmentInjector implements InjectorFactory {
    public static final RefuelFragmentInjector INSTANCE = new RefuelFragmentInjector();

    private RefuelFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
