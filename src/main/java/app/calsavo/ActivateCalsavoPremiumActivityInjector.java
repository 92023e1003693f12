package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for ActivateCalsavoPremiumActivity: the component that it builds from
 * the app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ActivateCalsavoPremiumActivityInjector implements InjectorFactory {
    public static final ActivateCalsavoPremiumActivityInjector INSTANCE = new ActivateCalsavoPremiumActivityInjector();

    private ActivateCalsavoPremiumActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
