package app.talbenex;

import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for TalbeNexAcceptRequestFragment: the self-employment component, which fills the screen's base and hands
 * it its view models.
 */
public final class TalbeNexAcceptRequestFragmentInjector implements InjectorFactory {
    public static final TalbeNexAcceptRequestFragmentInjector INSTANCE = new TalbeNexAcceptRequestFragmentInjector();

    private TalbeNexAcceptRequestFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return TalbeNexComponent.of(screen);
    }
}
