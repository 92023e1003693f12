/*
 * Stateless singleton that builds a fresh VoIpInjector for each activity from the AppComponent
 * located for that activity, using VoIpComponent's builder.
 */
package app.voip.injection;

import android.app.Activity;

import app.routes.AppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class VoIpActivityInjector implements InjectorFactory {
    public static final VoIpActivityInjector INSTANCE = new VoIpActivityInjector();

    private VoIpActivityInjector() {
    }

    @Override
    public Injector create(Object obj) {
        // Any argument that is not an Activity fails here with ClassCastException.
        return createInjector((Activity) obj);
    }

    public Injector createInjector(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "destination");
        // The located object must be an AppComponent, and the builder rejects null.
        VoIpInjector build = VoIpComponent.builder().appComponent((AppComponent) ComponentLocator.locate(activity)).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
