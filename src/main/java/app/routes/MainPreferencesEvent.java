package app.routes;

import android.app.Activity;

/**
 * The activity component that the app.di factories (InjectorFactory.createInjector) return.
 */
public interface MainPreferencesEvent extends Injector<Activity> {
}
