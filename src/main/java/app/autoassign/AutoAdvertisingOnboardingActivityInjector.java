package app.autoassign;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for AutoAdvertisingOnboardingActivity: the component that it builds from
 * the app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class AutoAdvertisingOnboardingActivityInjector implements InjectorFactory {
    public static final AutoAdvertisingOnboardingActivityInjector INSTANCE = new AutoAdvertisingOnboardingActivityInjector();

    private AutoAdvertisingOnboardingActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
