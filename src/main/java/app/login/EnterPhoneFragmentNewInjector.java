package app.login;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for EnterPhoneFragmentNew: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class EnterPhoneFragmentNewInjector implements InjectorFactory {
    public static final EnterPhoneFragmentNewInjector INSTANCE = new EnterPhoneFragmentNewInjector();

    private EnterPhoneFragmentNewInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
