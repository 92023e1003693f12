package app.systemproblems;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for SystemProblemsFlowActivity: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SystemProblemsFlowActivityInjector implements InjectorFactory {
    public static final SystemProblemsFlowActivityInjector INSTANCE = new SystemProblemsFlowActivityInjector();

    private SystemProblemsFlowActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
