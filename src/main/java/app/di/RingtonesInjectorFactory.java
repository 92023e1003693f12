/*
 * Builds a ringtone component for one activity. It takes the component that
 * OrdersVisibilityPreferences.findComponent returns for that activity and passes it to
 * DaggerRingtonesComponent's builder, whose constructor assembles the whole provider graph. The
 * single INSTANCE is shared because the factory keeps no state.
 */
package app.di;

import android.app.Activity;

import app.routes.InjectorFactory;
import app.routes.MainPreferencesEvent;
import app.routes.OrdersVisibilityPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RingtonesInjectorFactory implements InjectorFactory {
    public static final RingtonesInjectorFactory INSTANCE = new RingtonesInjectorFactory();

    private RingtonesInjectorFactory() {
    }

    @Override
    public MainPreferencesEvent createInjector(Object obj) {
        // The cast throws ClassCastException when the argument is not an Activity.
        return create((Activity) obj);
    }

    public MainPreferencesEvent create(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "destination");
        // A new component, with its own provider graph, is built on every call.
        RingtonesComponent build = DaggerRingtonesComponent.builder().appComponent((AppComponent) OrdersVisibilityPreferences.findComponent(activity)).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
