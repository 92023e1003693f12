package app.talbenex;

import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for TalbeNexDetailsFragment: the self-employment component, which fills
 * the screen's base and hands it its view model.
 */
public final class TalbeNexDetailsFragmentInjector implements InjectorFactory {
    public static final TalbeNexDetailsFragmentInjector INSTANCE = new TalbeNexDetailsFragmentInjector();

    private TalbeNexDetailsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return TalbeNexComponent.of(screen);
    }
}
