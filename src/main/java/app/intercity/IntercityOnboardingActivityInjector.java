package app.intercity;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for OnboardingActivity: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class IntercityOnboardingActivityInjector implements InjectorFactory {
    public static final IntercityOnboardingActivityInjector INSTANCE = new IntercityOnboardingActivityInjector();

    private IntercityOnboardingActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
