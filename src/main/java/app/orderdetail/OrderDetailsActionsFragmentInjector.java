package app.orderdetail;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for OrderDetailsActionsFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class OrderDetailsActionsFragmentInjector implements InjectorFactory {
    public static final OrderDetailsActionsFragmentInjector INSTANCE = new OrderDetailsActionsFragmentInjector();

    private OrderDetailsActionsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
