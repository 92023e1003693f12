package app.feedback;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for FeedbackOrganizationsFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class FeedbackOrganizationsFragmentInjector implements InjectorFactory {
    public static final FeedbackOrganizationsFragmentInjector INSTANCE = new FeedbackOrganizationsFragmentInjector();

    private FeedbackOrganizationsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
