package app.autoassign;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for SelectFilterDialogFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SelectFilterDialogFragmentInjector implements InjectorFactory {
    public static final SelectFilterDialogFragmentInjector INSTANCE = new SelectFilterDialogFragmentInjector();

    private SelectFilterDialogFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
