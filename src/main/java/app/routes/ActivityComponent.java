package app.routes;

import android.app.Activity;

/**
 * An activity's Destination. Its implementations write the injection as inject
 * (OnboardingComponent) or as injectActivity (VoIpComponent); each name falls back on the other.
 */
public interface ActivityComponent extends Destination<Activity> {
    @Override
    default void inject(Activity activity) {
        injectActivity(activity);
    }

    default void injectActivity(Activity activity) {
        inject(activity);
    }
}
