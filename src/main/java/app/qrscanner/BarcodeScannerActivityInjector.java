package app.qrscanner;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for BarcodeScannerActivity: the component that it builds from the app
 * graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class BarcodeScannerActivityInjector implements InjectorFactory {
    public static final BarcodeScannerActivityInjector INSTANCE = new BarcodeScannerActivityInjector();

    private BarcodeScannerActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
