package app.gasstations;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for GasStationFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class GasStationFragmentInjector implements InjectorFactory {
    public static final GasStationFragmentInjector INSTANCE = new GasStationFragmentInjector();

    private GasStationFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
