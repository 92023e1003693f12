package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CashOutCalsavoTokenFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CashOutCalsavoTokenFragmentInjector implements InjectorFactory {
    public static final CashOutCalsavoTokenFragmentInjector INSTANCE = new CashOutCalsavoTokenFragmentInjector();

    private CashOutCalsavoTokenFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
