package app.driver;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for OrderActionsSheetFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class OrderActionsSheetFragmentInjector implements InjectorFactory {
    public static final OrderActionsSheetFragmentInjector INSTANCE = new OrderActionsSheetFragmentInjector();

    private OrderActionsSheetFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
