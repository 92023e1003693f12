package app.talbenex;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for TalbeNexAcceptRequestFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class TalbeNexAcceptRequestFragmentInjector implements InjectorFactory {
    public static final TalbeNexAcceptRequestFragmentInjector INSTANCE = new TalbeNexAcceptRequestFragmentInjector();

    private TalbeNexAcceptRequestFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
