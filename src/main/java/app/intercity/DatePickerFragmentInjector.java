package app.intercity;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for DatePickerFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class DatePickerFragmentInjector implements InjectorFactory {
    public static final DatePickerFragmentInjector INSTANCE = new DatePickerFragmentInjector();

    private DatePickerFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
