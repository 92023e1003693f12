package app.intercity;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for IntercityOrderPickerFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class IntercityOrderPickerFragmentInjector implements InjectorFactory {
    public static final IntercityOrderPickerFragmentInjector INSTANCE = new IntercityOrderPickerFragmentInjector();

    private IntercityOrderPickerFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
