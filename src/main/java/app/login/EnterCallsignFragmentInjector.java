package app.login;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for EnterCallsignFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class EnterCallsignFragmentInjector implements InjectorFactory {
    public static final EnterCallsignFragmentInjector INSTANCE = new EnterCallsignFragmentInjector();

    private EnterCallsignFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
