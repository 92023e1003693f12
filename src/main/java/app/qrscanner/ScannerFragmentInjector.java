package app.qrscanner;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The FragmentRoutes entry for ScannerFragment: the component that it builds from the app graph
 * fills what the screen's base declares. The screen's own members come with its job.
 */
public final class ScannerFragmentInjector implements InjectorFactory {
    public static final ScannerFragmentInjector INSTANCE = new ScannerFragmentInjector();

    private ScannerFragmentInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
