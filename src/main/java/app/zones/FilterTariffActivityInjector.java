package app.zones;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for FilterTariffActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class FilterTariffActivityInjector implements InjectorFactory {
    public static final FilterTariffActivityInjector INSTANCE = new FilterTariffActivityInjector();

    private FilterTariffActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
