package app.systemproblems;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for SystemProblemDetailsFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SystemProblemDetailsFragmentInjector implements InjectorFactory {
    public static final SystemProblemDetailsFragmentInjector INSTANCE = new SystemProblemDetailsFragmentInjector();

    private SystemProblemDetailsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
