package app.profile;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import com.priravik.feature.profile.ui.ProfileActivity;

/**
 * The ActivityRoutes entry for ProfileActivity: its component fills what the screen's base declares
 * (BaseScreenComponent), then the phone change's processor and the profile's router from the app
 * graph.
 */
public final class ProfileActivityInjector implements InjectorFactory {
    public static final ProfileActivityInjector INSTANCE = new ProfileActivityInjector();

    private ProfileActivityInjector() {
    }

    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (Injector<ProfileActivity>) activity -> {
            BaseScreenComponent.of(activity).inject(activity);
            activity.setChangeAccountPhoneProcessor(graph.getChangeAccountPhoneProcessor());
            activity.setProfileRouter(graph.getProfileRouter());
        };
    }
}
