/*
 * Route factory that builds a wizard component for an activity. It looks up the activity's
 * dependencies through RouteLookup, casts them to WizardDependencies and builds a new
 * DaggerWizardComponent on every call. The private constructor leaves INSTANCE as the only
 * instance.
 */
package app.wizard.di;

import android.app.Activity;

import route.RouteComponent;
import route.RouteFactory;
import route.RouteLookup;

import kotlin.jvm.internal.Intrinsics;

public final class WizardInjector implements RouteFactory {
    public static final WizardInjector INSTANCE = new WizardInjector();

    @Override
    public RouteComponent create(Object obj) {
        return createInjector((Activity) obj);
    }

    private WizardInjector() {
    }

    public RouteComponent createInjector(Activity destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Throws ClassCastException if the looked-up dependencies do not implement
        // WizardDependencies.
        WizardComponent component = DaggerWizardComponent.builder().setDependencies((WizardDependencies) RouteLookup.find(destination)).build();
        Intrinsics.checkNotNullExpressionValue(component, "build(...)");
        return component;
    }

}
