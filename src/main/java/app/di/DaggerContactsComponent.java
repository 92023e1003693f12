/*
 * Builds, from the app graph, the component that fills an OfflineMapsActivity. The builder checks
 * that a graph was given. Each inject call first runs the shared base screen injection, then hands
 * the screen three use cases built over one preferences store and one cache made for that call.
 * The graph supplies the two stores and, cast, is also the RoutesComponent that the base injection
 * reads.
 */
package app.di;

import android.app.Activity;

import app.routes.BaseScreenComponent;
import app.routes.RoutesComponent;

import com.priravik.feature.offline_maps.ui.OfflineMapsActivity;

import offlinemaps.DisableUseOfflineMaps;
import offlinemaps.EnableUseOfflineMaps;
import offlinemaps.OfflineMapsCache;
import offlinemaps.OfflineMapsObserver;
import offlinemaps.OfflineMapsPreferences;

import dagger.internal.Preconditions;

/**
 * Builds the component of the screen that the routes send to ContactsInjectorFactory
 * (OfflineMapsActivity): it fills the screen's base fields from the app graph, which is the
 * RoutesComponent too, and gives it the offline maps setting's use cases.
 */
public abstract class DaggerContactsComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent component) {
            // A null graph fails here with a NullPointerException, and a second call replaces the
            // graph set by the first.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public ContactsComponent build() {
            // Throws IllegalStateException if appComponent was never called, so build cannot
            // return a component without a graph.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ComponentImpl(this.appComponent);
        }
    }

    private static final class ComponentImpl implements ContactsComponent {
        private final AppComponent appComponent;
        private final BaseScreenComponent base;

        private ComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
            // The cast throws ClassCastException at build time when the app graph is not also a
            // RoutesComponent.
            this.base = new BaseScreenComponent((RoutesComponent) appComponent);
        }

        @Override
        public void inject(Activity activity) {
            base.inject(activity);
            // base.inject has already run when this cast throws ClassCastException for an activity
            // that is not an OfflineMapsActivity.
            OfflineMapsActivity screen = (OfflineMapsActivity) activity;
            OfflineMapsPreferences preferences = new OfflineMapsPreferences(appComponent.getPreferencesStore());
            OfflineMapsCache cache = new OfflineMapsCache(appComponent.getCacheStore());
            screen.setObserveUseOfflineMaps(new OfflineMapsObserver(preferences, cache));
            screen.setEnableUseOfflineMaps(new EnableUseOfflineMaps(preferences, cache));
            screen.setDisableUseOfflineMaps(new DisableUseOfflineMaps(preferences, cache));
        }
    }
}
