package app.arrivaltime;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.sync.GetArrivalTime;

import com.priravik.feature.edit_arrival_time.ui.EditArrivalTimeActivity;
import com.priravik.feature.edit_arrival_time.ui.EditArrivalTimeViewModel;

/**
 * The ActivityRoutes entry for EditArrivalTimeActivity: its component fills what the screen's base
 * declares (BaseScreenComponent), then hands the screen its view model's provider, from the app graph.
 */
public final class EditArrivalTimeActivityInjector implements InjectorFactory {
    public static final EditArrivalTimeActivityInjector INSTANCE = new EditArrivalTimeActivityInjector();

    private EditArrivalTimeActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<EditArrivalTimeActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setViewModelProvider(() -> new EditArrivalTimeViewModel(graph.getOrderInfoHolder(),
                    new GetArrivalTime(graph.getOrderInfoHolder()), graph.getHttpClient(), graph.getAppEvent()));
        };
    }
}
