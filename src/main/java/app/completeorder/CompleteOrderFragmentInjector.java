package app.completeorder;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CompleteOrderFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CompleteOrderFragmentInjector implements InjectorFactory {
    public static final CompleteOrderFragmentInjector INSTANCE = new CompleteOrderFragmentInjector();

    private CompleteOrderFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
