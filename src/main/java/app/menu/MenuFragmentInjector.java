package app.menu;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for MenuFragment: the component that it builds from the app graph fills
 * what the screen's base declares. The screen's own members come with its job.
 */
public final class MenuFragmentInjector implements InjectorFactory {
    public static final MenuFragmentInjector INSTANCE = new MenuFragmentInjector();

    private MenuFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
