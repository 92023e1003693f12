package app.menu;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.quararo.menu.MenuActivity;

/**
 * The ActivityRoutes entry for MenuActivity: its component fills what the screen's base declares
 * (BaseScreenComponent), then hands it the driver's menu from the app graph.
 */
public final class MenuActivityInjector implements InjectorFactory {
    public static final MenuActivityInjector INSTANCE = new MenuActivityInjector();

    private MenuActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<MenuActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setMenuList(graph.getMenuList());
        };
    }
}
