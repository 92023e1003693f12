/*
 * Builds a contacts component for one activity. It takes the component that
 * OrdersVisibilityPreferences.findComponent returns for the activity and passes it to the contacts
 * builder as the app component. The single INSTANCE is shared because the factory keeps no state.
 */
package app.di;

import android.app.Activity;

import app.routes.InjectorFactory;
import app.routes.MainPreferencesEvent;
import app.routes.OrdersVisibilityPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsInjectorFactory implements InjectorFactory {
    public static final ContactsInjectorFactory INSTANCE = new ContactsInjectorFactory();

    private ContactsInjectorFactory() {
    }

    @Override
    public MainPreferencesEvent createInjector(Object obj) {
        // The cast throws ClassCastException when the argument is not an Activity.
        return create((Activity) obj);
    }

    public MainPreferencesEvent create(Activity activity) {
        // A null activity fails here with a Kotlin null-check exception naming "destination",
        // before any lookup is made.
        Intrinsics.checkNotNullParameter(activity, "destination");
        ContactsComponent build = DaggerContactsComponent.builder().appComponent((AppComponent) OrdersVisibilityPreferences.findComponent(activity)).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
