package app.zones;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for SortZonesActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SortZonesActivityInjector implements InjectorFactory {
    public static final SortZonesActivityInjector INSTANCE = new SortZonesActivityInjector();

    private SortZonesActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
