package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for CalsavoPhotoCameraPortActivity: the component that it builds from
 * the app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CalsavoPhotoCameraPortActivityInjector implements InjectorFactory {
    public static final CalsavoPhotoCameraPortActivityInjector INSTANCE = new CalsavoPhotoCameraPortActivityInjector();

    private CalsavoPhotoCameraPortActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
