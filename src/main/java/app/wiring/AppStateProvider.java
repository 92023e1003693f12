/*
 * Assembles a MainPreferenceKey from six dependencies, each held as a javax.inject Provider so
 * that none is resolved until get runs. Construction is split into two steps through the shared
 * static factory. create checks the six providers and stores them in a new AppStateProvider.
 * Later, get resolves each provider in constructor order, rejects any null result and hands the
 * values to newInstance. Nothing is cached, so each get call resolves every provider again and
 * returns a fresh MainPreferenceKey.
 */
package app.wiring;

import javax.inject.Provider;
import android.content.Context;

import appsflyer.AppsFlyerIdSource;
import config.ConfigurationApk;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import repository.RemoteAppRepository;
import storage.LocalAppRepository;
import app.user.Resolver;

public final class AppStateProvider implements Fj.d_2<MainPreferenceKey> {

    /**
     * A single shared factory, instantiated with a null marker because its no-argument constructor
     * is private.
     */
    public static final AppStateProviderFactory factory = new AppStateProviderFactory(null);

    /**
     * The constructor stores providers without resolving them, so each dependency is fetched only
     * when a MainPreferenceKey is actually requested.
     */
    private final Provider<Context> context;
    private final Provider<RemoteAppRepository> remoteRepository;
    private final Provider<LocalAppRepository> localRepository;
    private final Provider<AppsFlyerIdSource> getAppsFlyerId;
    private final Provider<ConfigurationApk> configurationApk;
    private final Provider<Resolver> getUserId;

    /**
     * Every argument is checked before any field is assigned. A null provider therefore fails with
     * an exception naming that parameter, and no instance is returned.
     */
    public AppStateProvider(Provider<Context> context, Provider<RemoteAppRepository> remoteRepository, Provider<LocalAppRepository> localRepository, Provider<AppsFlyerIdSource> getAppsFlyerId, Provider<ConfigurationApk> configurationApk, Provider<Resolver> getUserId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(getAppsFlyerId, "getAppsFlyerId");
        Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
        Intrinsics.checkNotNullParameter(getUserId, "getUserId");
        this.context = context;
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
        this.getAppsFlyerId = getAppsFlyerId;
        this.configurationApk = configurationApk;
        this.getUserId = getUserId;
    }

    /**
     * Static entry point that delegates to the factory, so the null checks in
     * AppStateProviderFactory.create run before the constructor repeats them.
     */
    public static final AppStateProvider create(Provider<Context> context, Provider<RemoteAppRepository> remoteRepository, Provider<LocalAppRepository> localRepository, Provider<AppsFlyerIdSource> getAppsFlyerId, Provider<ConfigurationApk> configurationApk, Provider<Resolver> getUserId) {
        return factory.create(context, remoteRepository, localRepository, getAppsFlyerId, configurationApk, getUserId);
    }

    /**
     * Providers are resolved in constructor parameter order. If any provider returns null,
     * checkNotNullExpressionValue throws with the message "get(...)", and the providers after it
     * are never called.
     */
    @Override
    public MainPreferenceKey get() {
        AppStateProviderFactory appStateProviderFactory = factory;
        Context context = this.context.get();
        Intrinsics.checkNotNullExpressionValue(context, "get(...)");
        RemoteAppRepository remoteAppRepository = this.remoteRepository.get();
        Intrinsics.checkNotNullExpressionValue(remoteAppRepository, "get(...)");
        LocalAppRepository localAppRepository = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(localAppRepository, "get(...)");
        AppsFlyerIdSource appsFlyerIdSource = this.getAppsFlyerId.get();
        Intrinsics.checkNotNullExpressionValue(appsFlyerIdSource, "get(...)");
        ConfigurationApk configurationApk = this.configurationApk.get();
        Intrinsics.checkNotNullExpressionValue(configurationApk, "get(...)");
        Resolver resolver = this.getUserId.get();
        Intrinsics.checkNotNullExpressionValue(resolver, "get(...)");
        return appStateProviderFactory.newInstance(context, remoteAppRepository, localAppRepository, appsFlyerIdSource, configurationApk, resolver);
    }

    public static final class AppStateProviderFactory {
        private AppStateProviderFactory() {
        }

        /**
         * The marker argument is ignored and the call is forwarded to the private constructor; the
         * static field passes null for it.
         */
        public AppStateProviderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AppStateProvider create(Provider<Context> context, Provider<RemoteAppRepository> remoteRepository, Provider<LocalAppRepository> localRepository, Provider<AppsFlyerIdSource> getAppsFlyerId, Provider<ConfigurationApk> configurationApk, Provider<Resolver> getUserId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getAppsFlyerId, "getAppsFlyerId");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(getUserId, "getUserId");
            return new AppStateProvider(context, remoteRepository, localRepository, getAppsFlyerId, configurationApk, getUserId);
        }

        /**
         * Performs the final construction. It re-checks every argument even when called from get,
         * which has already checked them, so a direct call with a null also fails fast.
         */
        public final MainPreferenceKey newInstance(Context context, RemoteAppRepository remoteRepository, LocalAppRepository localRepository, AppsFlyerIdSource getAppsFlyerId, ConfigurationApk configurationApk, Resolver getUserId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getAppsFlyerId, "getAppsFlyerId");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(getUserId, "getUserId");
            return new MainPreferenceKey(context, remoteRepository, localRepository, getAppsFlyerId, configurationApk, getUserId);
        }
    }
}
