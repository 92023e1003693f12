package app.profile;

import android.app.Activity;

import app.cars.DependenciesDelegate;
import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.priravik.feature.change_car.ui.ChangeCarActivity;

/**
 * The ActivityRoutes entry for ChangeCarActivity: its component fills what the screen's base declares
 * (BaseScreenComponent), then the screen's own component, which hands on the app graph's car
 * dependencies (DependenciesDelegate).
 */
public final class ChangeCarActivityInjector implements InjectorFactory {
    public static final ChangeCarActivityInjector INSTANCE = new ChangeCarActivityInjector();

    private ChangeCarActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<ChangeCarActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setDependencies(new DependenciesDelegate(graph.getCarDependencies()) {
            });
        };
    }
}
