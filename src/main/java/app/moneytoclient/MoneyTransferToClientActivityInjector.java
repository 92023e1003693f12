package app.moneytoclient;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for MoneyTransferToClientActivity: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class MoneyTransferToClientActivityInjector implements InjectorFactory {
    public static final MoneyTransferToClientActivityInjector INSTANCE = new MoneyTransferToClientActivityInjector();

    private MoneyTransferToClientActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
