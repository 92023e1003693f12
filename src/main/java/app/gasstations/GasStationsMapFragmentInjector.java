package app.gasstations;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for GasStationsMapFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class GasStationsMapFragmentInjector implements InjectorFactory {
    public static final GasStationsMapFragmentInjector INSTANCE = new GasStationsMapFragmentInjector();

    private GasStationsMapFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
