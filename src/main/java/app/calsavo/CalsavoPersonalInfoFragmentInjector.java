package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CalsavoPersonalInfoFragment: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CalsavoPersonalInfoFragmentInjector implements InjectorFactory {
    public static final CalsavoPersonalInfoFragmentInjector INSTANCE = new CalsavoPersonalInfoFragmentInjector();

    private CalsavoPersonalInfoFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
