/*
 * Builds MainPreferencesCommand from ten injected dependencies. Six of them, the user id, current
 * position, registration link, MCC, base id and driver id providers, are handed over as Provider
 * objects without being called, so MainPreferencesCommand reads their values later, whenever it
 * asks. The other four, the method call logger, the current-language source, the settings cache
 * and the remote repository, are resolved and null-checked on each get(). The static factory field
 * owns the construction logic for both create and get().
 */
package app.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import language.GetCurrentLanguage;
import app.methodcache.MethodCallLogger;

public final class RepositoriesProvider implements Fj.d_2 {
    /**
     * Shared by every instance; built with a null DefaultConstructorMarker that the nested class
     * ignores.
     */
    public static final RepositoriesFactory factory = new RepositoriesFactory(null);
    /**
     * Each field keeps the provider passed under the matching constructor parameter, with the
     * names shifted: getUserIdProvider goes into userIdProvider, and addMethodInvoke into
     * addMethodInvokeProvider.
     */
    private final Provider addMethodInvokeProvider;
    private final Provider baseIdProvider;
    private final Provider currentLanguageProvider;
    private final Provider currentPositionProvider;
    private final Provider driverIdProvider;
    private final Provider mccProvider;
    private final Provider memoryRepositoryProvider;
    private final Provider registrationLinkProvider;
    private final Provider remoteRepositoryProvider;
    private final Provider userIdProvider;

    /**
     * Parameter order matters. create, this constructor and createRepositories all take the ten
     * arguments in the same order, and all ten are typed Provider here, so swapping two still
     * compiles but wires the wrong dependency.
     */
    public RepositoriesProvider(Provider getUserIdProvider, Provider getCurrentPositionProvider, Provider getRegistrationLinkProvider, Provider getMccProvider, Provider getBaseIdProvider, Provider getDriverIdProvider, Provider addMethodInvoke, Provider getCurrentLanguage, Provider memoryRepository, Provider remoteRepository) {
        Intrinsics.checkNotNullParameter(getUserIdProvider, "getUserIdProvider");
        Intrinsics.checkNotNullParameter(getCurrentPositionProvider, "getCurrentPositionProvider");
        Intrinsics.checkNotNullParameter(getRegistrationLinkProvider, "getRegistrationLinkProvider");
        Intrinsics.checkNotNullParameter(getMccProvider, "getMccProvider");
        Intrinsics.checkNotNullParameter(getBaseIdProvider, "getBaseIdProvider");
        Intrinsics.checkNotNullParameter(getDriverIdProvider, "getDriverIdProvider");
        Intrinsics.checkNotNullParameter(addMethodInvoke, "addMethodInvoke");
        Intrinsics.checkNotNullParameter(getCurrentLanguage, "getCurrentLanguage");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.userIdProvider = getUserIdProvider;
        this.currentPositionProvider = getCurrentPositionProvider;
        this.registrationLinkProvider = getRegistrationLinkProvider;
        this.mccProvider = getMccProvider;
        this.baseIdProvider = getBaseIdProvider;
        this.driverIdProvider = getDriverIdProvider;
        this.addMethodInvokeProvider = addMethodInvoke;
        this.currentLanguageProvider = getCurrentLanguage;
        this.memoryRepositoryProvider = memoryRepository;
        this.remoteRepositoryProvider = remoteRepository;
    }

    /**
     * Forwards by position: provider is the user id provider, provider2 the current position
     * provider, and so on up to provider10, the remote repository provider.
     */
    public static final RepositoriesProvider create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return factory.create(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public MainPreferencesCommand get() {
        RepositoriesFactory repositoriesFactory = factory;
        // These six are copied into locals without calling get(), so nothing is resolved for them
        // here and their providers reach MainPreferencesCommand unchanged.
        Provider userIdProvider = this.userIdProvider;
        Provider currentPositionProvider = this.currentPositionProvider;
        Provider registrationLinkProvider = this.registrationLinkProvider;
        Provider mccProvider = this.mccProvider;
        Provider baseIdProvider = this.baseIdProvider;
        Provider driverIdProvider = this.driverIdProvider;
        // Resolution order is logger, language, settings cache, remote repository. A null from any
        // of them throws at its check, before later providers are called or the command is built.
        Object obj = this.addMethodInvokeProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        MethodCallLogger methodCallLogger = (MethodCallLogger) obj;
        Object obj2 = this.currentLanguageProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        GetCurrentLanguage getCurrentLanguage = (GetCurrentLanguage) obj2;
        Object obj3 = this.memoryRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        SettingsCache settingsCache = (SettingsCache) obj3;
        // The remote repository is resolved anew on each get(), so whether callers share one
        // MainPreferencesEffect depends on the provider passed in.
        Object obj4 = this.remoteRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        return repositoriesFactory.createRepositories(userIdProvider, currentPositionProvider, registrationLinkProvider, mccProvider, baseIdProvider, driverIdProvider, methodCallLogger, getCurrentLanguage, settingsCache, (MainPreferencesEffect) obj4);
    }

    public static final class RepositoriesFactory {
        /**
         * The marker is ignored; this constructor only lets the static field be initialised with
         * null.
         */
        public RepositoriesFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private RepositoriesFactory() {
        }

        public final RepositoriesProvider create(Provider getUserIdProvider, Provider getCurrentPositionProvider, Provider getRegistrationLinkProvider, Provider getMccProvider, Provider getBaseIdProvider, Provider getDriverIdProvider, Provider addMethodInvoke, Provider getCurrentLanguage, Provider memoryRepository, Provider remoteRepository) {
            Intrinsics.checkNotNullParameter(getUserIdProvider, "getUserIdProvider");
            Intrinsics.checkNotNullParameter(getCurrentPositionProvider, "getCurrentPositionProvider");
            Intrinsics.checkNotNullParameter(getRegistrationLinkProvider, "getRegistrationLinkProvider");
            Intrinsics.checkNotNullParameter(getMccProvider, "getMccProvider");
            Intrinsics.checkNotNullParameter(getBaseIdProvider, "getBaseIdProvider");
            Intrinsics.checkNotNullParameter(getDriverIdProvider, "getDriverIdProvider");
            Intrinsics.checkNotNullParameter(addMethodInvoke, "addMethodInvoke");
            Intrinsics.checkNotNullParameter(getCurrentLanguage, "getCurrentLanguage");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new RepositoriesProvider(getUserIdProvider, getCurrentPositionProvider, getRegistrationLinkProvider, getMccProvider, getBaseIdProvider, getDriverIdProvider, addMethodInvoke, getCurrentLanguage, memoryRepository, remoteRepository);
        }

        /**
         * Mixed signature: the first six parameters stay Provider while the last four are resolved
         * instances, matching what get() hands over.
         */
        public final MainPreferencesCommand createRepositories(Provider getUserIdProvider, Provider getCurrentPositionProvider, Provider getRegistrationLinkProvider, Provider getMccProvider, Provider getBaseIdProvider, Provider getDriverIdProvider, MethodCallLogger addMethodInvoke, GetCurrentLanguage getCurrentLanguage, SettingsCache memoryRepository, MainPreferencesEffect remoteRepository) {
            Intrinsics.checkNotNullParameter(getUserIdProvider, "getUserIdProvider");
            Intrinsics.checkNotNullParameter(getCurrentPositionProvider, "getCurrentPositionProvider");
            Intrinsics.checkNotNullParameter(getRegistrationLinkProvider, "getRegistrationLinkProvider");
            Intrinsics.checkNotNullParameter(getMccProvider, "getMccProvider");
            Intrinsics.checkNotNullParameter(getBaseIdProvider, "getBaseIdProvider");
            Intrinsics.checkNotNullParameter(getDriverIdProvider, "getDriverIdProvider");
            Intrinsics.checkNotNullParameter(addMethodInvoke, "addMethodInvoke");
            Intrinsics.checkNotNullParameter(getCurrentLanguage, "getCurrentLanguage");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            // Each call builds a new MainPreferencesCommand, with arguments in the same order as
            // this provider's constructor.
            return new MainPreferencesCommand(getUserIdProvider, getCurrentPositionProvider, getRegistrationLinkProvider, getMccProvider, getBaseIdProvider, getDriverIdProvider, addMethodInvoke, getCurrentLanguage, memoryRepository, remoteRepository);
        }
    }
}
