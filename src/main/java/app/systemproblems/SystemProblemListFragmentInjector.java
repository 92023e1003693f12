package app.systemproblems;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for SystemProblemListFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SystemProblemListFragmentInjector implements InjectorFactory {
    public static final SystemProblemListFragmentInjector INSTANCE = new SystemProblemListFragmentInjector();

    private SystemProblemListFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
