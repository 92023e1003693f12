package app.di2;

import analytics.Analytics;

import app.driver.DeeplinkFeature;

import network.HttpClient;

/**
 * The app graph as the commission screens' fragment components take it: exactly the getters that
 * they call.
 */
public interface AppComponent {
    HttpClient getHttpClient();

    Analytics getAnalytics();

    DeeplinkFeature getDriverDependencies();
}
