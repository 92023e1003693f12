package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for CalsavoPhotoCameraAllActivity: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CalsavoPhotoCameraAllActivityInjector implements InjectorFactory {
    public static final CalsavoPhotoCameraAllActivityInjector INSTANCE = new CalsavoPhotoCameraAllActivityInjector();

    private CalsavoPhotoCameraAllActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
