package app.orderdetail;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for OrderDetailActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class OrderDetailActivityInjector implements InjectorFactory {
    public static final OrderDetailActivityInjector INSTANCE = new OrderDetailActivityInjector();

    private OrderDetailActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
