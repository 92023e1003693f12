package app.pickaddress;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for PickAddressActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class PickAddressActivityInjector implements InjectorFactory {
    public static final PickAddressActivityInjector INSTANCE = new PickAddressActivityInjector();

    private PickAddressActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
