package app.di2;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for CommissionsActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CommissionsActivityInjector implements InjectorFactory {
    public static final CommissionsActivityInjector INSTANCE = new CommissionsActivityInjector();

    private CommissionsActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
