package app.routes;

import android.app.Activity;

/**
 * The activity Destination that ActivityDestinationResolver builds
 * (app.navigation.destination.ActivityComponent).
 */
public interface DestinationComponent extends Destination<Activity> {
}
