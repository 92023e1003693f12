package app.feedback;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for FeedbackTabFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class FeedbackTabFragmentInjector implements InjectorFactory {
    public static final FeedbackTabFragmentInjector INSTANCE = new FeedbackTabFragmentInjector();

    private FeedbackTabFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
