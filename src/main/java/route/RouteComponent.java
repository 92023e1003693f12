package route;

import android.app.Activity;

import app.routes.Injector;

/**
 * The activity component that a RouteFactory returns.
 */
public interface RouteComponent extends Injector<Activity> {
}
