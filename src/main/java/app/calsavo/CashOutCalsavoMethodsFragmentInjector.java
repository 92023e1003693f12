package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CashOutCalsavoMethodsFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CashOutCalsavoMethodsFragmentInjector implements InjectorFactory {
    public static final CashOutCalsavoMethodsFragmentInjector INSTANCE = new CashOutCalsavoMethodsFragmentInjector();

    private CashOutCalsavoMethodsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
