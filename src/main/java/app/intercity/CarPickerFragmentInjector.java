package app.intercity;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CarPickerFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CarPickerFragmentInjector implements InjectorFactory {
    public static final CarPickerFragmentInjector INSTANCE = new CarPickerFragmentInjector();

    private CarPickerFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
