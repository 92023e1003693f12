/*
 * Supplies a ContextProvider on each get() call. It resolves six typed providers (context, APK
 * configuration, the user-id Resolver, install source, MCC lookup and connection observer) and
 * hands over the remote-config provider unresolved. The static create and Companion.create only
 * build the factory; Companion.provideContextDependencies does the construction, so get() is the
 * only place the providers are read.
 */
package app.analytics.di;

import android.content.Context;

import app.user.Resolver;

import config.ConfigurationApk;

import connection.ObserveConnection;

import dagger.internal.Factory;

import app.install.GetInstallSource;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mcc.GetMcc;

/**
 * Not scoped: each get() builds a new ContextProvider and reads each typed provider once for it.
 */
public final class ContextProviderFactory implements Factory<ContextProvider> {
    public static final Companion Companion = new Companion(null);

    private final Provider<Context> contextProvider;
    private final Provider<ConfigurationApk> configurationApkProvider;
    private final Provider<Resolver> getUserIdProvider;
    private final Provider<GetInstallSource> getInstallSourceProvider;
    private final Provider<GetMcc> getMccProvider;
    private final Provider<ObserveConnection> observeConnectionProvider;

    /**
     * A raw Provider kept unresolved, so the remote-config value is only obtained when
     * ContextProvider asks for it, which can be after the other six values were fixed.
     */
    private final Provider getRemoteConfigProviderProvider;

    public ContextProviderFactory(final Provider<Context> context,
                                  final Provider<ConfigurationApk> configurationApk,
                                  final Provider<Resolver> getUserId,
                                  final Provider<GetInstallSource> getInstallSource,
                                  final Provider<GetMcc> getMcc,
                                  final Provider<ObserveConnection> observeConnection,
                                  final Provider getRemoteConfigProvider) {
        // All seven arguments are checked here, but provideContextDependencies checks nothing, so
        // nulls passed to it directly go straight into ContextProvider.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
        Intrinsics.checkNotNullParameter(getUserId, "getUserId");
        Intrinsics.checkNotNullParameter(getInstallSource, "getInstallSource");
        Intrinsics.checkNotNullParameter(getMcc, "getMcc");
        Intrinsics.checkNotNullParameter(observeConnection, "observeConnection");
        Intrinsics.checkNotNullParameter(getRemoteConfigProvider, "getRemoteConfigProvider");
        this.contextProvider = context;
        this.configurationApkProvider = configurationApk;
        this.getUserIdProvider = getUserId;
        this.getInstallSourceProvider = getInstallSource;
        this.getMccProvider = getMcc;
        this.observeConnectionProvider = observeConnection;
        this.getRemoteConfigProviderProvider = getRemoteConfigProvider;
    }

    @Override
    public ContextProvider get() {
        // Java evaluates the arguments left to right, so if an earlier provider throws, the later
        // providers are never called and no ContextProvider is built.
        return Companion.provideContextDependencies(this.contextProvider.get(), this.configurationApkProvider.get(), this.getUserIdProvider.get(), this.getInstallSourceProvider.get(), this.getMccProvider.get(), this.observeConnectionProvider.get(), this.getRemoteConfigProviderProvider);
    }

    public static ContextProviderFactory create(final Provider<Context> context,
                                                final Provider<ConfigurationApk> configurationApk,
                                                final Provider<Resolver> getUserId,
                                                final Provider<GetInstallSource> getInstallSource,
                                                final Provider<GetMcc> getMcc,
                                                final Provider<ObserveConnection> observeConnection,
                                                final Provider getRemoteConfigProvider
    ) {
        return Companion.create(context, configurationApk, getUserId, getInstallSource, getMcc, observeConnection, getRemoteConfigProvider);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ContextProviderFactory create(final Provider<Context> context,
                                                   final Provider<ConfigurationApk> configurationApk,
                                                   final Provider<Resolver> getUserId,
                                                   final Provider<GetInstallSource> getInstallSource,
                                                   final Provider<GetMcc> getMcc,
                                                   final Provider<ObserveConnection> observeConnection,
                                                   final Provider getRemoteConfigProvider
        ) {
            return new ContextProviderFactory(context, configurationApk, getUserId, getInstallSource, getMcc, observeConnection, getRemoteConfigProvider);
        }

        /**
         * Returns a new instance on every call; the last parameter must stay a Provider and not a
         * resolved value, because ContextProvider takes it in that form.
         */
        public final ContextProvider provideContextDependencies(final Context context,
                                                                final ConfigurationApk configurationApk,
                                                                final Resolver getUserId,
                                                                final GetInstallSource getInstallSource,
                                                                final GetMcc getMcc,
                                                                final ObserveConnection observeConnection,
                                                                final Provider getRemoteConfigProvider
        ) {
            return new ContextProvider(context, configurationApk, getUserId, getInstallSource, getMcc, observeConnection, getRemoteConfigProvider);
        }
    }
}
