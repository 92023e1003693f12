package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for TopUpCalsavoActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class TopUpCalsavoActivityInjector implements InjectorFactory {
    public static final TopUpCalsavoActivityInjector INSTANCE = new TopUpCalsavoActivityInjector();

    private TopUpCalsavoActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
