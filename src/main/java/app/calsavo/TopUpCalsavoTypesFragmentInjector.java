package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for TopUpCalsavoTypesFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class TopUpCalsavoTypesFragmentInjector implements InjectorFactory {
    public static final TopUpCalsavoTypesFragmentInjector INSTANCE = new TopUpCalsavoTypesFragmentInjector();

    private TopUpCalsavoTypesFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
