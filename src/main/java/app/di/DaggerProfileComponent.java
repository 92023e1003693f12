/*
 * Builds, from the app graph, the component that fills a FontScaleActivity. Once a graph is set,
 * each inject call runs the shared base screen injection and then gives the screen an observer and
 * a setter of the text scale. Both are built over the same preferences store and cache, which are
 * made anew on each call from the graph's two stores.
 */
package app.di;

import android.app.Activity;

import app.routes.BaseScreenComponent;
import app.routes.RoutesComponent;

import com.priravik.feature.font_scale_preferences.ui.FontScaleActivity;

import fontscale.FontScaleCache;
import fontscale.FontScaleObserver;
import fontscale.FontScalePreferences;
import fontscale.SetFontScale;

import dagger.internal.Preconditions;

/**
 * Builds the component of the screen that the routes send to ProfileInjectorFactory
 * (FontScaleActivity): it fills the screen's base fields from the app graph, which is the
 * RoutesComponent too, and gives it the text scale setting's use cases.
 */
public abstract class DaggerProfileComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public ProfileComponent build() {
            // Fails with IllegalStateException when no graph was set, including after appComponent
            // rejected a null graph, since that call throws before assigning.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ComponentImpl(this.appComponent);
        }
    }

    private static final class ComponentImpl implements ProfileComponent {
        private final AppComponent appComponent;
        private final BaseScreenComponent base;

        private ComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
            this.base = new BaseScreenComponent((RoutesComponent) appComponent);
        }

        @Override
        public void inject(Activity activity) {
            base.inject(activity);
            // Reached only after base.inject, so an activity that is not a FontScaleActivity
            // throws ClassCastException here with its base fields already filled.
            FontScaleActivity screen = (FontScaleActivity) activity;
            FontScalePreferences preferences = new FontScalePreferences(appComponent.getPreferencesStore());
            FontScaleCache cache = new FontScaleCache(appComponent.getCacheStore());
            screen.setObserveFontScale(new FontScaleObserver(preferences, cache));
            screen.setSetFontScale(new SetFontScale(preferences, cache));
        }
    }
}
