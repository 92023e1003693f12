/*
 * Turns an Activity into a Destination: it looks up the application dependencies for that
 * activity, casts them to ActivityDestination and builds a new ActivityComponent from them with
 * ActivityComponentFactory. A single INSTANCE is shared, and the Object overload only casts and
 * delegates.
 */
package app.navigation.destination;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.routes.ActivityDestination;
import app.routes.ActivityResolver;
import app.routes.ApplicationDependencies;
import app.routes.Destination;

public final class ActivityDestinationResolver implements ActivityResolver {

    public static final ActivityDestinationResolver INSTANCE = new ActivityDestinationResolver();

    private ActivityDestinationResolver() {
    }

    @NonNull
    @Override
    public Destination resolve(@NonNull Object component) {

        // Throws ClassCastException when the component is not an Activity.
        return resolve((Activity) component);
    }

    @NonNull
    public Destination resolve(@NonNull Activity component) {

        ActivityComponent activityComponent =
                ActivityComponentFactory
                        .builder()
                        .dependencies((ActivityDestination) ApplicationDependencies
                                   .from(component))
                        .build();

        return activityComponent;
    }
}
