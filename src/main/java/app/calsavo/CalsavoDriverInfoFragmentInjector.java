package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for CalsavoDriverInfoFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class CalsavoDriverInfoFragmentInjector implements InjectorFactory {
    public static final CalsavoDriverInfoFragmentInjector INSTANCE = new CalsavoDriverInfoFragmentInjector();

    private CalsavoDriverInfoFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
