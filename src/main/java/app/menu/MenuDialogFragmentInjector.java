package app.menu;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for MenuDialogFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class MenuDialogFragmentInjector implements InjectorFactory {
    public static final MenuDialogFragmentInjector INSTANCE = new MenuDialogFragmentInjector();

    private MenuDialogFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
