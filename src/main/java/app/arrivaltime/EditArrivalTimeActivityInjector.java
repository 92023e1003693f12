package app.arrivaltime;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for EditArrivalTimeActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class EditArrivalTimeActivityInjector implements InjectorFactory {
    public static final EditArrivalTimeActivityInjector INSTANCE = new EditArrivalTimeActivityInjector();

    private EditArrivalTimeActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
