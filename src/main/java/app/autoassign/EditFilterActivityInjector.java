package app.autoassign;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for EditFilterActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class EditFilterActivityInjector implements InjectorFactory {
    public static final EditFilterActivityInjector INSTANCE = new EditFilterActivityInjector();

    private EditFilterActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
