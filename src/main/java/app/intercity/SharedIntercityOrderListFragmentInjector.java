package app.intercity;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for SharedIntercityOrderListFragment: the component that it builds from
 * the app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SharedIntercityOrderListFragmentInjector implements InjectorFactory {
    public static final SharedIntercityOrderListFragmentInjector INSTANCE = new SharedIntercityOrderListFragmentInjector();

    private SharedIntercityOrderListFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
