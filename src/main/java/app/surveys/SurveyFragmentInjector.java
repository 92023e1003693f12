package app.surveys;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for SurveyFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SurveyFragmentInjector implements InjectorFactory {
    public static final SurveyFragmentInjector INSTANCE = new SurveyFragmentInjector();

    private SurveyFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
