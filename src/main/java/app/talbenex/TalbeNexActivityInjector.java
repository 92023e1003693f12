package app.talbenex;

import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for TalbeNexActivity: the self-employment component, which fills the screen's base and hands
 * it its view models.
 */
public final class TalbeNexActivityInjector implements InjectorFactory {
    public static final TalbeNexActivityInjector INSTANCE = new TalbeNexActivityInjector();

    private TalbeNexActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return TalbeNexComponent.of(screen);
    }
}
