package app.talbenex;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for TalbeNexActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class TalbeNexActivityInjector implements InjectorFactory {
    public static final TalbeNexActivityInjector INSTANCE = new TalbeNexActivityInjector();

    private TalbeNexActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
