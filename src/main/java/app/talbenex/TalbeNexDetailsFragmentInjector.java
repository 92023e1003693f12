package app.talbenex;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for TalbeNexDetailsFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class TalbeNexDetailsFragmentInjector implements InjectorFactory {
    public static final TalbeNexDetailsFragmentInjector INSTANCE = new TalbeNexDetailsFragmentInjector();

    private TalbeNexDetailsFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
