package app.feedback;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for FeedbackFlowActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class FeedbackFlowActivityInjector implements InjectorFactory {
    public static final FeedbackFlowActivityInjector INSTANCE = new FeedbackFlowActivityInjector();

    private FeedbackFlowActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
