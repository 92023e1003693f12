package app.talbenex;

import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for TalbeNexConnectedFragment: the self-employment component, which fills the screen's base and hands
 * it its view models.
 */
public final class TalbeNexConnectedFragmentInjector implements InjectorFactory {
    public static final TalbeNexConnectedFragmentInjector INSTANCE = new TalbeNexConnectedFragmentInjector();

    private TalbeNexConnectedFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return TalbeNexComponent.of(screen);
    }
}
