package app.calsavo;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for SelectUpgradeTypeFragment: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class SelectUpgradeTypeFragmentInjector implements InjectorFactory {
    public static final SelectUpgradeTypeFragmentInjector INSTANCE = new SelectUpgradeTypeFragmentInjector();

    private SelectUpgradeTypeFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
