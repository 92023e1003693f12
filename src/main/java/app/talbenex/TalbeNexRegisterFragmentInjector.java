package app.talbenex;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for TalbeNexRegisterFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class TalbeNexRegisterFragmentInjector implements InjectorFactory {
    public static final TalbeNexRegisterFragmentInjector INSTANCE = new TalbeNexRegisterFragmentInjector();

    private TalbeNexRegisterFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
