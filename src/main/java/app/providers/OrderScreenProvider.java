/*
 * Turns ten injected Provider sources into an OrderScreen. The constructor or the static create
 * stores the sources. Each call to get() then resolves nine of them, null-checks and casts each
 * value, and passes everything to Factory.build, which checks the arguments again and calls the
 * OrderScreen constructor. baseIdSource is the one source that reaches build as a Provider rather
 * than a value. No state is kept beyond the stored references, so each get() builds a new
 * OrderScreen from what the sources return at that moment.
 */
package app.providers;

import javax.inject.Provider;
import Bm.L_2;

import android.content.Context;

import analytics.Analytics;
import config.ConfigurationApk;
import app.driver.GetDriverId;
import app.auth.GetCurrentLanguage;
import app.mcc.GetMcc;
import app.sound.VolumeRepository;
import app.user.Resolver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies OrderScreen instances from ten Provider sources kept as fields. Constructing the provider
 * reads none of them; values are fetched only inside get().
 */
public final class OrderScreenProvider implements Fj.d_2 {
    /**
     * The single shared Factory used by both get() and the static create. The null fills the
     * DefaultConstructorMarker slot, which the public Factory constructor ignores before
     * delegating to its private constructor.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Fields are declared alphabetically rather than in constructor order, and some are renamed
     * from their parameters, e.g. getSoundVolume is stored in soundVolume and getBaseIdProvider in
     * baseIdSource. The constructor's assignments are the only mapping between the two.
     */
    private final Provider analytics;
    private final Provider baseIdSource;
    private final Provider config;
    private final Provider context;
    private final Provider currentLanguage;
    private final Provider driverId;
    private final Provider getMcc;
    private final Provider scope;
    private final Provider soundVolume;
    private final Provider userId;

    /**
     * All ten parameters share the type Provider, so the compiler cannot catch two arguments passed
     * in swapped order, and callers must keep this exact sequence. A null argument throws before
     * any field is assigned.
     */
    public OrderScreenProvider(Provider context, Provider scope, Provider analytics, Provider getSoundVolume, Provider getDriverId, Provider getUserId, Provider getBaseIdProvider, Provider getCurrentLanguage, Provider config, Provider getMcc) {
        // Checks run in parameter order, so if two arguments are null the exception names the
        // earlier one.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
        Intrinsics.checkNotNullParameter(getDriverId, "getDriverId");
        Intrinsics.checkNotNullParameter(getUserId, "getUserId");
        Intrinsics.checkNotNullParameter(getBaseIdProvider, "getBaseIdProvider");
        Intrinsics.checkNotNullParameter(getCurrentLanguage, "getCurrentLanguage");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(getMcc, "getMcc");
        this.context = context;
        this.scope = scope;
        this.analytics = analytics;
        this.soundVolume = getSoundVolume;
        this.driverId = getDriverId;
        this.userId = getUserId;
        this.baseIdSource = getBaseIdProvider;
        this.currentLanguage = getCurrentLanguage;
        this.config = config;
        this.getMcc = getMcc;
    }

    /**
     * Forwards to Companion.create, which null-checks the arguments before the constructor repeats
     * the same checks, so a null argument fails inside Factory.create.
     */
    public static final OrderScreenProvider create(Provider context, Provider scope, Provider analytics, Provider getSoundVolume, Provider getDriverId, Provider getUserId, Provider getBaseIdProvider, Provider getCurrentLanguage, Provider config, Provider getMcc) {
        return Companion.create(context, scope, analytics, getSoundVolume, getDriverId, getUserId, getBaseIdProvider, getCurrentLanguage, config, getMcc);
    }

    /**
     * Builds a new OrderScreen on every call; nothing resolved here is cached for later calls.
     */
    @Override
    public OrderScreen get() {
        Factory factory = Companion;
        // Sources are queried one at a time in this fixed order, and each value is checked before
        // the next source is asked. If one returns null, checkNotNullExpressionValue throws, the
        // sources before it have already been called, and nothing is built.
        Object contextValue = this.context.get();
        // A value of the wrong type passes this check and instead fails at the cast on the next
        // line with ClassCastException.
        Intrinsics.checkNotNullExpressionValue(contextValue, "get(...)");
        Context appContext = (Context) contextValue;
        Object scopeValue = this.scope.get();
        Intrinsics.checkNotNullExpressionValue(scopeValue, "get(...)");
        L_2 coroutineScope = (L_2) scopeValue;
        Object analyticsValue = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
        Analytics analytics = (Analytics) analyticsValue;
        Object soundVolumeValue = this.soundVolume.get();
        Intrinsics.checkNotNullExpressionValue(soundVolumeValue, "get(...)");
        VolumeRepository volumeRepository = (VolumeRepository) soundVolumeValue;
        Object driverIdValue = this.driverId.get();
        Intrinsics.checkNotNullExpressionValue(driverIdValue, "get(...)");
        // The driverId value is cast to GetDriverId, and build receives it as its getDriverId
        // argument.
        GetDriverId accessTokenRepository = (GetDriverId) driverIdValue;
        Object userIdValue = this.userId.get();
        Intrinsics.checkNotNullExpressionValue(userIdValue, "get(...)");
        Resolver resolver = (Resolver) userIdValue;
        // baseIdSource is passed on as the Provider itself, without calling get(), so its value is
        // neither read nor null-checked here. build takes Provider for this parameter.
        Provider provider = this.baseIdSource;
        Object currentLanguageValue = this.currentLanguage.get();
        Intrinsics.checkNotNullExpressionValue(currentLanguageValue, "get(...)");
        GetCurrentLanguage getCurrentLanguage = (GetCurrentLanguage) currentLanguageValue;
        Object configValue = this.config.get();
        Intrinsics.checkNotNullExpressionValue(configValue, "get(...)");
        ConfigurationApk configurationApk = (ConfigurationApk) configValue;
        Object mccValue = this.getMcc.get();
        Intrinsics.checkNotNullExpressionValue(mccValue, "get(...)");
        // The last value is cast inline; build then null-checks all ten arguments before handing
        // them to the OrderScreen constructor in the same order.
        return factory.build(appContext, coroutineScope, analytics, volumeRepository, accessTokenRepository, resolver, provider, getCurrentLanguage, configurationApk, (GetMcc) mccValue);
    }

    /**
     * create wraps Provider sources into an OrderScreenProvider, and build turns already resolved
     * values into an OrderScreen. Because build is public, a caller that already holds the values
     * can call it without any providers.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final OrderScreenProvider create(Provider context, Provider scope, Provider analytics, Provider getSoundVolume, Provider getDriverId, Provider getUserId, Provider getBaseIdProvider, Provider getCurrentLanguage, Provider config, Provider getMcc) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(getDriverId, "getDriverId");
            Intrinsics.checkNotNullParameter(getUserId, "getUserId");
            Intrinsics.checkNotNullParameter(getBaseIdProvider, "getBaseIdProvider");
            Intrinsics.checkNotNullParameter(getCurrentLanguage, "getCurrentLanguage");
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(getMcc, "getMcc");
            return new OrderScreenProvider(context, scope, analytics, getSoundVolume, getDriverId, getUserId, getBaseIdProvider, getCurrentLanguage, config, getMcc);
        }

        /**
         * Each slot takes the resolved value of the same-position source in create, e.g. the
         * VolumeRepository from soundVolume goes into getSoundVolume. Only getBaseIdProvider stays
         * a Provider.
         */
        public final OrderScreen build(Context context, L_2 scope, Analytics analytics, VolumeRepository getSoundVolume, GetDriverId getDriverId, Resolver getUserId, Provider getBaseIdProvider, GetCurrentLanguage getCurrentLanguage, ConfigurationApk config, GetMcc getMcc) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(getDriverId, "getDriverId");
            Intrinsics.checkNotNullParameter(getUserId, "getUserId");
            Intrinsics.checkNotNullParameter(getBaseIdProvider, "getBaseIdProvider");
            Intrinsics.checkNotNullParameter(getCurrentLanguage, "getCurrentLanguage");
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(getMcc, "getMcc");
            return new OrderScreen(context, scope, analytics, getSoundVolume, getDriverId, getUserId, getBaseIdProvider, getCurrentLanguage, config, getMcc);
        }
    }
}
