package app.moneytodriver;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.priravik.feature.money_transfer_to_driver.ui.MoneyTransferToDriverActivity;

import transfer.StoreFactory;

/**
 * The ActivityRoutes entry for MoneyTransferToDriverActivity: its component fills what the screen's
 * base declares (BaseScreenComponent), then the screen's store factory over the app graph's
 * HttpClient.
 */
public final class MoneyTransferToDriverActivityInjector implements InjectorFactory {
    public static final MoneyTransferToDriverActivityInjector INSTANCE = new MoneyTransferToDriverActivityInjector();

    private MoneyTransferToDriverActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<MoneyTransferToDriverActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setStoreFactory(new StoreFactory(graph.getHttpClient()));
        };
    }
}
