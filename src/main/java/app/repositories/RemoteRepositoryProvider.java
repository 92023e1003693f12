/*
 * Builds MainPreferencesEffect from an HTTP client, an APK configuration and analytics. The three
 * providers are stored at construction and resolved together on each get(), then handed to the
 * nested factory, which constructs a new MainPreferencesEffect per call. Both the static create
 * and the nested create throw on null providers before constructing anything.
 */
package app.repositories;

import analytics.Analytics;

import config.ConfigurationApk;

import dagger.internal.Factory;

import network.HttpClient;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepositoryProvider implements Fj.d_2 {
    /**
     * Shared by every instance; it is built with a null DefaultConstructorMarker, which only
     * forwards to the private constructor.
     */
    public static final RemoteRepositoryFactory factory = new RemoteRepositoryFactory(null);
    private final Provider analyticsProvider;
    private final Provider configurationApkProvider;
    private final Provider httpClientProvider;

    public RemoteRepositoryProvider(Provider httpClient, Provider configurationApk, Provider analytics) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.httpClientProvider = httpClient;
        this.configurationApkProvider = configurationApk;
        this.analyticsProvider = analytics;
    }

    public static final RemoteRepositoryProvider create(Provider provider, Provider provider2, Provider provider3) {
        return factory.create(provider, provider2, provider3);
    }

    /**
     * Providers are resolved in the order HTTP client, configuration, analytics. If one returns
     * null, its check throws and the later providers are never called.
     */
    @Override
    public MainPreferencesEffect get() {
        RemoteRepositoryFactory remoteRepositoryFactory = factory;
        Object obj = this.httpClientProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        HttpClient httpClient = (HttpClient) obj;
        Object obj2 = this.configurationApkProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        ConfigurationApk configurationApk = (ConfigurationApk) obj2;
        Object obj3 = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        return remoteRepositoryFactory.createRemoteRepository(httpClient, configurationApk, (Analytics) obj3);
    }

    public static final class RemoteRepositoryFactory {
        /**
         * The marker argument is ignored; this constructor exists so that the static field can be
         * created with null.
         */
        public RemoteRepositoryFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private RemoteRepositoryFactory() {
        }

        public final RemoteRepositoryProvider create(Provider httpClient, Provider configurationApk, Provider analytics) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            return new RemoteRepositoryProvider(httpClient, configurationApk, analytics);
        }

        /**
         * It checks its arguments again, so a direct caller that bypasses get() is held to the
         * same non-null rule.
         */
        public final MainPreferencesEffect createRemoteRepository(HttpClient httpClient, ConfigurationApk configurationApk, Analytics analytics) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            return new MainPreferencesEffect(httpClient, configurationApk, analytics);
        }
    }
}
