/*
 * Builds an AnalyticsSession from ten providers each time get() is called. get() resolves the
 * Application and ConfigurationApk at once and wraps two providers in Lazy handles. It passes the
 * other six providers through unresolved, so the session reads user, base, driver, locale,
 * location and pseudo-UUID values whenever it asks for them. The static create goes through
 * Companion.create to the constructor, and Companion.provideAnalyticsSession does the actual
 * session construction.
 */
package app.analytics.di;

import android.app.Application;

import config.ConfigurationApk;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nothing is cached here: two get() calls return two distinct sessions, so any single-instance
 * scope has to come from the component that holds this factory.
 */
public final class AnalyticsSessionFactory implements Factory<AnalyticsSession> {
    /**
     * A stateless helper that every static entry point and get() route through.
     */
    public static final Companion Companion = new Companion(null);

    private final Provider<Application> applicationProvider;
    /**
     * A raw Provider: this class never calls get() on it and only wraps it in a Lazy inside get().
     */
    private final Provider priravikAnalyticsLazyProvider;
    /**
     * This provider goes to the session as it is on every call, so each read by the session asks
     * the provider again instead of seeing a value fixed when the session was built.
     */
    private final Provider getUserIdProvider;
    private final Provider getBaseIdProvider;
    private final Provider getDriverIdProvider;
    private final Provider localeProvider;
    private final Provider locationProvider;
    private final Provider<ConfigurationApk> configurationApkProvider;
    private final Provider getPseudoUuidUseCaseProvider;
    /**
     * Like the analytics handle, this provider reaches the session only wrapped in a Lazy.
     */
    private final Provider shouldSendRequestErrorEventFeatureFlagLazyProvider;

    public AnalyticsSessionFactory(final Provider<Application> application,
                                   final Provider priravikAnalyticsLazy,
                                   final Provider getUserIdProvider,
                                   final Provider getBaseIdProvider,
                                   final Provider getDriverIdProvider,
                                   final Provider localeProvider,
                                   final Provider locationProvider,
                                   final Provider<ConfigurationApk> configurationApk,
                                   final Provider getPseudoUuidUseCaseProvider,
                                   final Provider shouldSendRequestErrorEventFeatureFlagLazy) {
        // All ten providers are null-checked before any field is set, so a missing binding fails
        // at construction instead of inside a later get().
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(priravikAnalyticsLazy, "priravikAnalyticsLazy");
        Intrinsics.checkNotNullParameter(getUserIdProvider, "getUserIdProvider");
        Intrinsics.checkNotNullParameter(getBaseIdProvider, "getBaseIdProvider");
        Intrinsics.checkNotNullParameter(getDriverIdProvider, "getDriverIdProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
        Intrinsics.checkNotNullParameter(getPseudoUuidUseCaseProvider, "getPseudoUuidUseCaseProvider");
        Intrinsics.checkNotNullParameter(shouldSendRequestErrorEventFeatureFlagLazy, "shouldSendRequestErrorEventFeatureFlagLazy");
        this.applicationProvider = application;
        this.priravikAnalyticsLazyProvider = priravikAnalyticsLazy;
        this.getUserIdProvider = getUserIdProvider;
        this.getBaseIdProvider = getBaseIdProvider;
        this.getDriverIdProvider = getDriverIdProvider;
        this.localeProvider = localeProvider;
        this.locationProvider = locationProvider;
        this.configurationApkProvider = configurationApk;
        this.getPseudoUuidUseCaseProvider = getPseudoUuidUseCaseProvider;
        this.shouldSendRequestErrorEventFeatureFlagLazyProvider = shouldSendRequestErrorEventFeatureFlagLazy;
    }

    @Override
    public AnalyticsSession get() {
        // The Application and ConfigurationApk are resolved on every call. DoubleCheck.lazy wraps
        // the other two providers so that each value is obtained at most once, on the Lazy's first
        // get(), and is then cached. The session therefore pays for those two values only if it
        // uses them.
        return Companion.provideAnalyticsSession(this.applicationProvider.get(), DoubleCheck.lazy(this.priravikAnalyticsLazyProvider),
                this.getUserIdProvider,
                this.getBaseIdProvider,
                this.getDriverIdProvider,
                this.localeProvider,
                this.locationProvider,
                this.configurationApkProvider.get(),
                this.getPseudoUuidUseCaseProvider,
                DoubleCheck.lazy(this.shouldSendRequestErrorEventFeatureFlagLazyProvider));
    }

    /**
     * The public entry point; it and Companion.create add no checks and rely on the constructor's
     * null checks.
     */
    public static AnalyticsSessionFactory create(final Provider<Application> application,
                                                 final Provider priravikAnalyticsLazy,
                                                 final Provider getUserIdProvider,
                                                 final Provider getBaseIdProvider,
                                                 final Provider getDriverIdProvider,
                                                 final Provider localeProvider,
                                                 final Provider locationProvider,
                                                 final Provider<ConfigurationApk> configurationApk,
                                                 final Provider getPseudoUuidUseCaseProvider,
                                                 final Provider shouldSendRequestErrorEventFeatureFlagLazy) {
        return Companion.create(application, priravikAnalyticsLazy, getUserIdProvider, getBaseIdProvider, getDriverIdProvider, localeProvider, locationProvider, configurationApk, getPseudoUuidUseCaseProvider, shouldSendRequestErrorEventFeatureFlagLazy);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; the call only delegates to the private no-argument
         * constructor used by the static field above.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final AnalyticsSessionFactory create(final Provider<Application> application,
                                                    final Provider priravikAnalyticsLazy,
                                                    final Provider getUserIdProvider,
                                                    final Provider getBaseIdProvider,
                                                    final Provider getDriverIdProvider,
                                                    final Provider localeProvider,
                                                    final Provider locationProvider,
                                                    final Provider<ConfigurationApk> configurationApk,
                                                    final Provider getPseudoUuidUseCaseProvider,
                                                    final Provider shouldSendRequestErrorEventFeatureFlagLazy) {
            return new AnalyticsSessionFactory(application, priravikAnalyticsLazy, getUserIdProvider, getBaseIdProvider, getDriverIdProvider, localeProvider, locationProvider, configurationApk, getPseudoUuidUseCaseProvider, shouldSendRequestErrorEventFeatureFlagLazy);
        }

        /**
         * This method is public and reachable without get(), so it repeats all ten null checks on
         * the values it is handed.
         */
        public final AnalyticsSession provideAnalyticsSession(final Application application,
                                                              final Lazy priravikAnalyticsLazy,
                                                              final Provider getUserIdProvider,
                                                              final Provider getBaseIdProvider,
                                                              final Provider getDriverIdProvider,
                                                              final Provider localeProvider,
                                                              final Provider locationProvider,
                                                              final ConfigurationApk configurationApk,
                                                              final Provider getPseudoUuidUseCaseProvider,
                                                              final Lazy shouldSendRequestErrorEventFeatureFlagLazy) {
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(priravikAnalyticsLazy, "priravikAnalyticsLazy");
            Intrinsics.checkNotNullParameter(getUserIdProvider, "getUserIdProvider");
            Intrinsics.checkNotNullParameter(getBaseIdProvider, "getBaseIdProvider");
            Intrinsics.checkNotNullParameter(getDriverIdProvider, "getDriverIdProvider");
            Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
            Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(getPseudoUuidUseCaseProvider, "getPseudoUuidUseCaseProvider");
            Intrinsics.checkNotNullParameter(shouldSendRequestErrorEventFeatureFlagLazy, "shouldSendRequestErrorEventFeatureFlagLazy");
            // Arguments go to the AnalyticsSession constructor by position; several are raw
            // Provider types, so swapping two of them would still compile and would only show up
            // at run time.
            return new AnalyticsSession(application, priravikAnalyticsLazy, getUserIdProvider, getBaseIdProvider, getDriverIdProvider, localeProvider, locationProvider, configurationApk, getPseudoUuidUseCaseProvider, shouldSendRequestErrorEventFeatureFlagLazy);
        }
    }
}
