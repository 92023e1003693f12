/*
 * Builds a permissions component for one activity. It takes the component that
 * OrdersVisibilityPreferences.findComponent returns for that activity and passes it to
 * DaggerPermissionsComponent's builder. The single INSTANCE is shared because the factory keeps no
 * state.
 */
package app.di;

import android.app.Activity;

import app.routes.InjectorFactory;
import app.routes.MainPreferencesEvent;
import app.routes.OrdersVisibilityPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsInjectorFactory implements InjectorFactory {
    public static final PermissionsInjectorFactory INSTANCE = new PermissionsInjectorFactory();

    private PermissionsInjectorFactory() {
    }

    @Override
    public MainPreferencesEvent createInjector(Object obj) {
        // The cast throws ClassCastException when the argument is not an Activity.
        return create((Activity) obj);
    }

    public MainPreferencesEvent create(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "destination");
        // The located component is cast to AppComponent, and the builder rejects null, so a
        // missing or wrongly typed component fails here.
        PermissionsComponent build = DaggerPermissionsComponent.builder().appComponent((AppComponent) OrdersVisibilityPreferences.findComponent(activity)).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
