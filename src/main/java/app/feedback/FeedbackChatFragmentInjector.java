package app.feedback;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for FeedbackChatFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class FeedbackChatFragmentInjector implements InjectorFactory {
    public static final FeedbackChatFragmentInjector INSTANCE = new FeedbackChatFragmentInjector();

    private FeedbackChatFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
