package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for TopUpCalsavoInstructionsFragment: the component that it builds from
 * the app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class TopUpCalsavoInstructionsFragmentInjector implements InjectorFactory {
    public static final TopUpCalsavoInstructionsFragmentInjector INSTANCE = new TopUpCalsavoInstructionsFragmentInjector();

    private TopUpCalsavoInstructionsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
