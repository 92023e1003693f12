package app.zones;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for OrderGroupsFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class OrderGroupsFragmentInjector implements InjectorFactory {
    public static final OrderGroupsFragmentInjector INSTANCE = new OrderGroupsFragmentInjector();

    private OrderGroupsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
