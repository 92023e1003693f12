package app.orderreview;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for OrderReviewActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class OrderReviewActivityInjector implements InjectorFactory {
    public static final OrderReviewActivityInjector INSTANCE = new OrderReviewActivityInjector();

    private OrderReviewActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
