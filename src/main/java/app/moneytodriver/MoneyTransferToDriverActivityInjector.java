package app.moneytodriver;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

/**
 * The ActivityRoutes entry for MoneyTransferToDriverActivity: the component that it builds from the
 * app graph fills what the screen's base declares. The screen's own members come with its job.
 */
public final class MoneyTransferToDriverActivityInjector implements InjectorFactory {
    public static final MoneyTransferToDriverActivityInjector INSTANCE = new MoneyTransferToDriverActivityInjector();

    private MoneyTransferToDriverActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }
}
