package app.driver;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for OrderActionsPopupFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class OrderActionsPopupFragmentInjector implements InjectorFactory {
    public static final OrderActionsPopupFragmentInjector INSTANCE = new OrderActionsPopupFragmentInjector();

    private OrderActionsPopupFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
