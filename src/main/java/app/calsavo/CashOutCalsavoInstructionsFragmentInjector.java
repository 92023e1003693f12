package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CashOutCalsavoInstructionsFragment: the component that it builds
 * from the app graph fills what the screen's base declares. The screen's own members come with its
 * job.
 */
public final class CashOutCalsavoInstructionsFragmentInjector implements InjectorFactory {
    public static final CashOutCalsavoInstructionsFragmentInjector INSTANCE = new CashOutCalsavoInstructionsFragmentInjector();

    private CashOutCalsavoInstructionsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
