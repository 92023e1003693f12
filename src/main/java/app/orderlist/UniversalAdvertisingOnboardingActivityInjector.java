package app.orderlist;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for UniversalAdvertisingOnboardingActivity: the component that it builds
 * from the app graph fills what the screen's base declares. The screen's own members come with its
 * job.
 */
public final class UniversalAdvertisingOnboardingActivityInjector implements InjectorFactory {
    public static final UniversalAdvertisingOnboardingActivityInjector INSTANCE = new UniversalAdvertisingOnboardingActivityInjector();

    private UniversalAdvertisingOnboardingActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
