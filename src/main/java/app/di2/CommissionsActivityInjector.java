package app.di2;

import app.routes.ComponentLocator;
import app.routes.CoreComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.commission.info.CommissionsActivity;

/**
 * The ActivityRoutes entry for CommissionsActivity: it builds the screen's component from the app
 * graph and hands it to the screen, whose fragments' components take the list of the driver's cars
 * from it.
 */
public final class CommissionsActivityInjector implements InjectorFactory {
    public static final CommissionsActivityInjector INSTANCE = new CommissionsActivityInjector();

    private CommissionsActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        CommissionsActivity activity = (CommissionsActivity) screen;
        CommissionsActivityComponentApi component = CommissionsActivityComponent.builder()
                .setAppComponent((CoreComponent) ComponentLocator.locate(activity))
                .build();
        activity.setParentComponent(component);
        return component;
    }
}
