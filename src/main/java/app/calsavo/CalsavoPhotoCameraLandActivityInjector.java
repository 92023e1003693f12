package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for CalsavoPhotoCameraLandActivity: the component that it builds from
 * the app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CalsavoPhotoCameraLandActivityInjector implements InjectorFactory {
    public static final CalsavoPhotoCameraLandActivityInjector INSTANCE = new CalsavoPhotoCameraLandActivityInjector();

    private CalsavoPhotoCameraLandActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
