package app.feedback;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for FeedbackListsContainerFragment: the component that it builds from
 * the app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class FeedbackListsContainerFragmentInjector implements InjectorFactory {
    public static final FeedbackListsContainerFragmentInjector INSTANCE = new FeedbackListsContainerFragmentInjector();

    private FeedbackListsContainerFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
