package app.feedback;

import app.feedback.ui.FeedbackDeeplinkLauncher;
import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.priravik.feature.feedback.FeedbackFlowActivity;
import com.priravik.feature.feedback.feedback_deeplink.FeedbackDeeplinkParser;

/**
 * The ActivityRoutes entry for FeedbackFlowActivity: the base's fields from the app graph, and the
 * parser of the feedback link, which FeedbackDeeplinkLauncher hands to the flow.
 */
public final class FeedbackFlowActivityInjector implements InjectorFactory {
    public static final FeedbackFlowActivityInjector INSTANCE = new FeedbackFlowActivityInjector();

    private FeedbackFlowActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        BaseScreenComponent base = BaseScreenComponent.of(screen);
        return (Injector<Object>) target -> {
            base.inject(target);
            FeedbackDeeplinkLauncher.open((FeedbackFlowActivity) target, new FeedbackDeeplinkParser());
        };
    }
}
