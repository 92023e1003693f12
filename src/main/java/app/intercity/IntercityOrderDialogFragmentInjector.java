package app.intercity;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for IntercityOrderDialogFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class IntercityOrderDialogFragmentInjector implements InjectorFactory {
    public static final IntercityOrderDialogFragmentInjector INSTANCE = new IntercityOrderDialogFragmentInjector();

    private IntercityOrderDialogFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
