package app.optionsedit;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for OptionsEditActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class OptionsEditActivityInjector implements InjectorFactory {
    public static final OptionsEditActivityInjector INSTANCE = new OptionsEditActivityInjector();

    private OptionsEditActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
