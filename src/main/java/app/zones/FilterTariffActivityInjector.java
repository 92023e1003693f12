/*
 * Makes the tariff filter screen's injector. The app graph is looked up once, when create runs.
 * The returned injector first fills the base fields, then builds one tariff selection over the
 * graph's HTTP client.
 */
package app.zones;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.filter.tariff.TariffFilterCommands;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.priravik.feature.filter_tariff.model.ChangeFilterTariffSelection;
import com.priravik.feature.filter_tariff.ui.FilterTariffActivity;

/**
 * The ActivityRoutes entry for FilterTariffActivity: its component fills what the screen's base
 * declares (BaseScreenComponent), then the tariff filter over the app graph's client.
 */
public final class FilterTariffActivityInjector implements InjectorFactory {
    public static final FilterTariffActivityInjector INSTANCE = new FilterTariffActivityInjector();

    private FilterTariffActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        // A screen that is not an Activity fails this cast.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<FilterTariffActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            ChangeFilterTariffSelection selection = new ChangeFilterTariffSelection(graph.getHttpClient());
            activity.setChangeFilterTariffSelection(selection);
            // The supplier returns the same selection the screen holds, so the screen and its
            // commands share one instance.
            activity.setTariffFilterCommands(new TariffFilterCommands(() -> selection));
        };
    }
}
