package app.cancelorder;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CancelOrderFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CancelOrderFragmentInjector implements InjectorFactory {
    public static final CancelOrderFragmentInjector INSTANCE = new CancelOrderFragmentInjector();

    private CancelOrderFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
