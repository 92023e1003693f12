package app.login;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for EnterCodeFragmentNew: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class EnterCodeFragmentNewInjector implements InjectorFactory {
    public static final EnterCodeFragmentNewInjector INSTANCE = new EnterCodeFragmentNewInjector();

    private EnterCodeFragmentNewInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
