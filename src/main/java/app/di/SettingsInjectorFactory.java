/*
 * Builds a settings component for one activity from the component that
 * OrdersVisibilityPreferences.findComponent returns. The single INSTANCE is shared because the
 * factory keeps no state.
 */
package app.di;

import android.app.Activity;

import app.routes.InjectorFactory;
import app.routes.MainPreferencesEvent;
import app.routes.OrdersVisibilityPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsInjectorFactory implements InjectorFactory {
    public static final SettingsInjectorFactory INSTANCE = new SettingsInjectorFactory();

    private SettingsInjectorFactory() {
    }

    @Override
    public MainPreferencesEvent createInjector(Object obj) {
        // The cast throws ClassCastException when the argument is not an Activity.
        return create((Activity) obj);
    }

    public MainPreferencesEvent create(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "destination");
        // Unlike the other factories, this one builds through MainPreferencesComponent.newBuilder,
        // and the result is used as a SettingsComponent.
        SettingsComponent build = MainPreferencesComponent.newBuilder().appComponent((AppComponent) OrdersVisibilityPreferences.findComponent(activity)).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
