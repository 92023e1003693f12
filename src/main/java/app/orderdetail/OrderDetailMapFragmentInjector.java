package app.orderdetail;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for OrderDetailMapFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class OrderDetailMapFragmentInjector implements InjectorFactory {
    public static final OrderDetailMapFragmentInjector INSTANCE = new OrderDetailMapFragmentInjector();

    private OrderDetailMapFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
