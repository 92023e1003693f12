package app.routes;

import android.app.Activity;

/**
 * The activity component that a RouteSubcomponentFactory returns.
 */
public interface RouteInjector extends Injector<Activity> {
}
