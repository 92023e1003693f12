package app.surveys;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for SurveyListActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SurveyListActivityInjector implements InjectorFactory {
    public static final SurveyListActivityInjector INSTANCE = new SurveyListActivityInjector();

    private SurveyListActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
