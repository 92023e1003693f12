package app.services;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for ChangePriorityFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ChangePriorityFragmentInjector implements InjectorFactory {
    public static final ChangePriorityFragmentInjector INSTANCE = new ChangePriorityFragmentInjector();

    private ChangePriorityFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
