/*
 * Builds a new onboarding component on each call, from the parent component found for the given
 * activity, and returns that component itself as the destination.
 */
package app.onboarding;

import android.app.Activity;

import app.routes.Destination;
import app.routes.DestinationFactory;
import app.routes.ParentComponent;
import app.routes.ParentComponents;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingDestinationFactory implements DestinationFactory {
    public static final OnboardingDestinationFactory INSTANCE = new OnboardingDestinationFactory();

    private OnboardingDestinationFactory() {
    }

    /**
     * Casts its argument to Activity, so any other type throws ClassCastException.
     */
    @Override
    public Destination create(Object obj) {
        return createDestination((Activity) obj);
    }

    public Destination createDestination(Activity activity) {
        // A null activity fails here, reported under the parameter name destination.
        Intrinsics.checkNotNullParameter(activity, "destination");
        OnboardingActivityComponent build = OnboardingComponent.builder().appComponent((ParentComponent) ParentComponents.of(activity)).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
