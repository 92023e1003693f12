package route;

import android.content.Context;

import cache.CacheStore;

import parameters.SystemParameters;

import preferences.PreferencesStore;

/**
 * What the app graph hands the components that a RouteFactory builds (app.wizard.di.DaggerWizardComponent):
 * exactly the getters they call.
 */
public interface RouteDependencies {
    Context getContext();

    PreferencesStore getPreferencesStore();

    analytics.Analytics getLegacyAnalytics();

    SystemParameters getSystemParameters();

    CacheStore getCacheStore();
}
