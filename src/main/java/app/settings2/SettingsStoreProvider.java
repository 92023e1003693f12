/*
 * Builds SettingsStore instances from 23 injected javax.inject Provider dependencies, and exposes
 * the builder through the single static FACTORY. The constructor and the static create method only
 * check the providers and store them. Nothing is resolved until get() runs. On each call, get()
 * wraps the first four providers as dagger Lazy values through Fj.c_2.b and resolves the other 19
 * at once, null-checking and casting each one. It then hands all 23 values, in field order, to
 * Factory.build, which checks them again and calls the SettingsStore constructor. Every value
 * travels by position, so the parameter order of the constructor, create, get and build must stay
 * in step.
 */
package app.settings2;

import javax.inject.Provider;
import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.sound.FlagObserver;
import sound.SoundStreamObserver;
import app.sound.ToggleObserver;
import app.sound.VolumeObserver;
import launchbutton.LaunchButtonObserver;
import shimmer.ShimmerObserver;
import voip.VoipObserver;
import chat.ContactMethodObserver;
import orders.OrdersCompactObserver;
import fontscale.FontScaleObserver;
import screen.ScreenOnObserver;
import organization.OrganizationNameObserver;
import autotheme.AutoSwitchThemeObserver;
import language.CurrentLanguageObserver;
import themebutton.AppThemeButtonObserver;
import theme.AppThemeObserver;
import dialogs.ReversedButtonsObserver;
import offlinemaps.OfflineMapsObserver;
import app.map.settings.MapSettingsSnapshot;

/**
 * Implements Fj.d_2 through the overriding get() below. Instances keep no SettingsStore and no
 * resolved dependency between calls, so every get() call builds a new store from whatever the
 * providers return at that moment.
 */
public final class SettingsStoreProvider implements Fj.d_2 {

    /**
     * The one Factory instance used by the static create method and by get(). It is built through
     * the marker constructor with null, and the marker is ignored.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Every field is Provider, so the compiler cannot tell two of them apart. Keep the field order,
     * the constructor parameters and every call site in the same sequence, or dependencies will be
     * swapped without any error.
     */
    private final Provider configurationApkLazy;
    private final Provider getDefaultSettingsLazy;
    private final Provider navigatorsInteractorLazy;
    private final Provider legacyPreferencesLazy;
    private final Provider observeCurrentLanguage;
    /**
     * The name speaks of zoom controls, but get() casts what this provider returns to
     * MapSettingsSnapshot, and that object fills the matching slot of Factory.build.
     */
    private final Provider observeShowMapZoomControls;
    private final Provider observeUseOfflineMaps;
    private final Provider observeAppTheme;
    private final Provider observeAppThemeButtonVisibility;
    private final Provider observeAutoSwitchThemeEnabled;
    private final Provider observeFontScale;
    private final Provider observeOrdersCompact;
    private final Provider observeSoundVolume;
    /**
     * get() casts this provider's value to ToggleObserver and the next one's to FlagObserver. The
     * two types differ, so build would not compile if the two resolved values were swapped, but
     * the two Provider fields themselves can be swapped without any error.
     */
    private final Provider observeVibration;
    private final Provider observeVoice;
    private final Provider observeSoundStream;
    private final Provider observeShowAppLaunchButton;
    private final Provider observeReversedButtonsDialog;
    private final Provider observeKeepScreenOn;
    private final Provider observeUseVoip;
    private final Provider observeAssignedOrderShimmer;
    private final Provider observeChatContactMethod;
    private final Provider observeOrganizationNameVisibility;

    /**
     * Takes the 23 providers in exactly the order the fields are declared. It calls get() on none
     * of them, so building this object never creates any dependency.
     */
    public SettingsStoreProvider(Provider configurationApkLazy, Provider getDefaultSettingsLazy, Provider navigatorsInteractorLazy, Provider legacyPreferencesLazy, Provider observeCurrentLanguage, Provider observeShowMapZoomControls, Provider observeUseOfflineMaps, Provider observeAppTheme, Provider observeAppThemeButtonVisibility, Provider observeAutoSwitchThemeEnabled, Provider observeFontScale, Provider observeOrdersCompact, Provider observeSoundVolume, Provider observeVibration, Provider observeVoice, Provider observeSoundStream, Provider observeShowAppLaunchButton, Provider observeReversedButtonsDialog, Provider observeKeepScreenOn, Provider observeUseVoip, Provider observeAssignedOrderShimmer, Provider observeChatContactMethod, Provider observeOrganizationNameVisibility) {
        // All 23 checks run before any field is assigned. A null argument throws with that
        // parameter's name in the message, and no half-filled instance is left behind.
        Intrinsics.checkNotNullParameter(configurationApkLazy, "configurationApkLazy");
        Intrinsics.checkNotNullParameter(getDefaultSettingsLazy, "getDefaultSettingsLazy");
        Intrinsics.checkNotNullParameter(navigatorsInteractorLazy, "navigatorsInteractorLazy");
        Intrinsics.checkNotNullParameter(legacyPreferencesLazy, "legacyPreferencesLazy");
        Intrinsics.checkNotNullParameter(observeCurrentLanguage, "observeCurrentLanguage");
        Intrinsics.checkNotNullParameter(observeShowMapZoomControls, "observeShowMapZoomControls");
        Intrinsics.checkNotNullParameter(observeUseOfflineMaps, "observeUseOfflineMaps");
        Intrinsics.checkNotNullParameter(observeAppTheme, "observeAppTheme");
        Intrinsics.checkNotNullParameter(observeAppThemeButtonVisibility, "observeAppThemeButtonVisibility");
        Intrinsics.checkNotNullParameter(observeAutoSwitchThemeEnabled, "observeAutoSwitchThemeEnabled");
        Intrinsics.checkNotNullParameter(observeFontScale, "observeFontScale");
        Intrinsics.checkNotNullParameter(observeOrdersCompact, "observeOrdersCompact");
        Intrinsics.checkNotNullParameter(observeSoundVolume, "observeSoundVolume");
        Intrinsics.checkNotNullParameter(observeVibration, "observeVibration");
        Intrinsics.checkNotNullParameter(observeVoice, "observeVoice");
        Intrinsics.checkNotNullParameter(observeSoundStream, "observeSoundStream");
        Intrinsics.checkNotNullParameter(observeShowAppLaunchButton, "observeShowAppLaunchButton");
        Intrinsics.checkNotNullParameter(observeReversedButtonsDialog, "observeReversedButtonsDialog");
        Intrinsics.checkNotNullParameter(observeKeepScreenOn, "observeKeepScreenOn");
        Intrinsics.checkNotNullParameter(observeUseVoip, "observeUseVoip");
        Intrinsics.checkNotNullParameter(observeAssignedOrderShimmer, "observeAssignedOrderShimmer");
        Intrinsics.checkNotNullParameter(observeChatContactMethod, "observeChatContactMethod");
        Intrinsics.checkNotNullParameter(observeOrganizationNameVisibility, "observeOrganizationNameVisibility");
        // The providers are stored as they are given. Whether a later get() returns a shared or a
        // new object depends on the provider passed in, not on this class.
        this.configurationApkLazy = configurationApkLazy;
        this.getDefaultSettingsLazy = getDefaultSettingsLazy;
        this.navigatorsInteractorLazy = navigatorsInteractorLazy;
        this.legacyPreferencesLazy = legacyPreferencesLazy;
        this.observeCurrentLanguage = observeCurrentLanguage;
        this.observeShowMapZoomControls = observeShowMapZoomControls;
        this.observeUseOfflineMaps = observeUseOfflineMaps;
        this.observeAppTheme = observeAppTheme;
        this.observeAppThemeButtonVisibility = observeAppThemeButtonVisibility;
        this.observeAutoSwitchThemeEnabled = observeAutoSwitchThemeEnabled;
        this.observeFontScale = observeFontScale;
        this.observeOrdersCompact = observeOrdersCompact;
        this.observeSoundVolume = observeSoundVolume;
        this.observeVibration = observeVibration;
        this.observeVoice = observeVoice;
        this.observeSoundStream = observeSoundStream;
        this.observeShowAppLaunchButton = observeShowAppLaunchButton;
        this.observeReversedButtonsDialog = observeReversedButtonsDialog;
        this.observeKeepScreenOn = observeKeepScreenOn;
        this.observeUseVoip = observeUseVoip;
        this.observeAssignedOrderShimmer = observeAssignedOrderShimmer;
        this.observeChatContactMethod = observeChatContactMethod;
        this.observeOrganizationNameVisibility = observeOrganizationNameVisibility;
    }

    /**
     * Static entry point that forwards the 23 providers in the same order to FACTORY.create. On
     * this path the null checks run twice: once in Factory.create and once more in the constructor
     * it calls.
     */
    public static final SettingsStoreProvider create(Provider configurationApkLazy, Provider getDefaultSettingsLazy, Provider navigatorsInteractorLazy, Provider legacyPreferencesLazy, Provider observeCurrentLanguage, Provider observeShowMapZoomControls, Provider observeUseOfflineMaps, Provider observeAppTheme, Provider observeAppThemeButtonVisibility, Provider observeAutoSwitchThemeEnabled, Provider observeFontScale, Provider observeOrdersCompact, Provider observeSoundVolume, Provider observeVibration, Provider observeVoice, Provider observeSoundStream, Provider observeShowAppLaunchButton, Provider observeReversedButtonsDialog, Provider observeKeepScreenOn, Provider observeUseVoip, Provider observeAssignedOrderShimmer, Provider observeChatContactMethod, Provider observeOrganizationNameVisibility) {
        return FACTORY.create(configurationApkLazy, getDefaultSettingsLazy, navigatorsInteractorLazy, legacyPreferencesLazy, observeCurrentLanguage, observeShowMapZoomControls, observeUseOfflineMaps, observeAppTheme, observeAppThemeButtonVisibility, observeAutoSwitchThemeEnabled, observeFontScale, observeOrdersCompact, observeSoundVolume, observeVibration, observeVoice, observeSoundStream, observeShowAppLaunchButton, observeReversedButtonsDialog, observeKeepScreenOn, observeUseVoip, observeAssignedOrderShimmer, observeChatContactMethod, observeOrganizationNameVisibility);
    }

    /**
     * Builds one SettingsStore each time it is called. The four Lazy wrappers are made first, then
     * the 19 eager providers are called in field order, and last Factory.build is called. If one
     * provider throws or returns null, the ones before it have already been called, but no store
     * is returned.
     */
    @Override
    public SettingsStore get() {
        // Reads the static FACTORY into a local once so that build is called on that same instance
        // at the end.
        Factory factory = FACTORY;
        // The first four providers are not resolved here. They go through Fj.c_2.b and reach the
        // store as Lazy values.
        Lazy configurationApk = Fj.c_2.b(this.configurationApkLazy);
        // Checks the value returned by Fj.c_2.b, not the provider itself, which the constructor
        // has already checked. The "lazy(...)" label names the call that produced a null in the
        // error message.
        Intrinsics.checkNotNullExpressionValue(configurationApk, "lazy(...)");
        Lazy getDefaultSettings = Fj.c_2.b(this.getDefaultSettingsLazy);
        Intrinsics.checkNotNullExpressionValue(getDefaultSettings, "lazy(...)");
        Lazy navigatorsInteractor = Fj.c_2.b(this.navigatorsInteractorLazy);
        Intrinsics.checkNotNullExpressionValue(navigatorsInteractor, "lazy(...)");
        Lazy legacyPreferences = Fj.c_2.b(this.legacyPreferencesLazy);
        Intrinsics.checkNotNullExpressionValue(legacyPreferences, "lazy(...)");
        // From here on each provider is resolved at once with get(), starting with the
        // current-language observer. These calls happen on every get() of this class, so their
        // cost is paid each time a store is built.
        Object currentLanguageValue = this.observeCurrentLanguage.get();
        // The null check runs before the cast, so a provider that returns null fails here with the
        // "get(...)" label rather than later inside SettingsStore.
        Intrinsics.checkNotNullExpressionValue(currentLanguageValue, "get(...)");
        // The cast checks the type only at run time. A provider bound to an object of another type
        // makes get() throw ClassCastException here instead of failing at compile time.
        CurrentLanguageObserver currentLanguage = (CurrentLanguageObserver) currentLanguageValue;
        Object mapSettingsValue = this.observeShowMapZoomControls.get();
        Intrinsics.checkNotNullExpressionValue(mapSettingsValue, "get(...)");
        // This value is passed to build in the sixth slot, which is typed MapSettingsSnapshot, the
        // same as this local.
        MapSettingsSnapshot mapSettings = (MapSettingsSnapshot) mapSettingsValue;
        Object offlineMapsValue = this.observeUseOfflineMaps.get();
        Intrinsics.checkNotNullExpressionValue(offlineMapsValue, "get(...)");
        OfflineMapsObserver offlineMaps = (OfflineMapsObserver) offlineMapsValue;
        Object appThemeValue = this.observeAppTheme.get();
        Intrinsics.checkNotNullExpressionValue(appThemeValue, "get(...)");
        AppThemeObserver appTheme = (AppThemeObserver) appThemeValue;
        Object appThemeButtonValue = this.observeAppThemeButtonVisibility.get();
        Intrinsics.checkNotNullExpressionValue(appThemeButtonValue, "get(...)");
        AppThemeButtonObserver appThemeButton = (AppThemeButtonObserver) appThemeButtonValue;
        Object autoSwitchThemeValue = this.observeAutoSwitchThemeEnabled.get();
        Intrinsics.checkNotNullExpressionValue(autoSwitchThemeValue, "get(...)");
        AutoSwitchThemeObserver autoSwitchTheme = (AutoSwitchThemeObserver) autoSwitchThemeValue;
        Object fontScaleValue = this.observeFontScale.get();
        Intrinsics.checkNotNullExpressionValue(fontScaleValue, "get(...)");
        FontScaleObserver fontScale = (FontScaleObserver) fontScaleValue;
        Object ordersCompactValue = this.observeOrdersCompact.get();
        Intrinsics.checkNotNullExpressionValue(ordersCompactValue, "get(...)");
        OrdersCompactObserver ordersCompact = (OrdersCompactObserver) ordersCompactValue;
        // The four sound-related values below (volume, vibration, voice and sound stream) are cast
        // to four different types. Swapping them in the build call would therefore not compile.
        Object volumeValue = this.observeSoundVolume.get();
        Intrinsics.checkNotNullExpressionValue(volumeValue, "get(...)");
        VolumeObserver volume = (VolumeObserver) volumeValue;
        Object vibrationValue = this.observeVibration.get();
        Intrinsics.checkNotNullExpressionValue(vibrationValue, "get(...)");
        ToggleObserver vibration = (ToggleObserver) vibrationValue;
        Object voiceValue = this.observeVoice.get();
        Intrinsics.checkNotNullExpressionValue(voiceValue, "get(...)");
        FlagObserver voice = (FlagObserver) voiceValue;
        Object soundStreamValue = this.observeSoundStream.get();
        Intrinsics.checkNotNullExpressionValue(soundStreamValue, "get(...)");
        SoundStreamObserver soundStream = (SoundStreamObserver) soundStreamValue;
        Object launchButtonValue = this.observeShowAppLaunchButton.get();
        Intrinsics.checkNotNullExpressionValue(launchButtonValue, "get(...)");
        LaunchButtonObserver launchButton = (LaunchButtonObserver) launchButtonValue;
        Object reversedButtonsValue = this.observeReversedButtonsDialog.get();
        Intrinsics.checkNotNullExpressionValue(reversedButtonsValue, "get(...)");
        ReversedButtonsObserver reversedButtons = (ReversedButtonsObserver) reversedButtonsValue;
        Object screenOnValue = this.observeKeepScreenOn.get();
        Intrinsics.checkNotNullExpressionValue(screenOnValue, "get(...)");
        ScreenOnObserver screenOn = (ScreenOnObserver) screenOnValue;
        Object voipValue = this.observeUseVoip.get();
        Intrinsics.checkNotNullExpressionValue(voipValue, "get(...)");
        VoipObserver voip = (VoipObserver) voipValue;
        Object shimmerValue = this.observeAssignedOrderShimmer.get();
        Intrinsics.checkNotNullExpressionValue(shimmerValue, "get(...)");
        ShimmerObserver shimmer = (ShimmerObserver) shimmerValue;
        Object contactMethodValue = this.observeChatContactMethod.get();
        Intrinsics.checkNotNullExpressionValue(contactMethodValue, "get(...)");
        ContactMethodObserver contactMethod = (ContactMethodObserver) contactMethodValue;
        // Unlike the other 18 eager values, this last one gets no local variable of its own type.
        // It is null-checked here and then cast inline as the final argument to build.
        Object organizationNameValue = this.observeOrganizationNameVisibility.get();
        Intrinsics.checkNotNullExpressionValue(organizationNameValue, "get(...)");
        // The arguments follow the build parameter list one for one. The four Lazy values fill the
        // first four slots, then come the 19 resolved observers in field order.
        return factory.build(configurationApk, getDefaultSettings, navigatorsInteractor, legacyPreferences, currentLanguage, mapSettings, offlineMaps, appTheme, appThemeButton, autoSwitchTheme, fontScale, ordersCompact, volume, vibration, voice, soundStream, launchButton, reversedButtons, screenOn, voip, shimmer, contactMethod, (OrganizationNameObserver) organizationNameValue);
    }

    /**
     * Holds the two building steps. create checks and wraps Provider objects into a
     * SettingsStoreProvider. build checks the resolved values and constructs the SettingsStore.
     */
    public static final class Factory {
        /**
         * Public constructor that takes a DefaultConstructorMarker, which FACTORY receives as
         * null. It ignores the marker and delegates to the private no-argument constructor, which
         * has no body.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so code outside this class can create a Factory only through the marker
         * constructor. The static field FACTORY is the instance this class itself uses.
         */
        private Factory() {
        }

        /**
         * Checks each of the 23 providers and returns a new SettingsStoreProvider. It creates no
         * dependency, because it calls get() on none of them.
         */
        public final SettingsStoreProvider create(Provider configurationApkLazy, Provider getDefaultSettingsLazy, Provider navigatorsInteractorLazy, Provider legacyPreferencesLazy, Provider observeCurrentLanguage, Provider observeShowMapZoomControls, Provider observeUseOfflineMaps, Provider observeAppTheme, Provider observeAppThemeButtonVisibility, Provider observeAutoSwitchThemeEnabled, Provider observeFontScale, Provider observeOrdersCompact, Provider observeSoundVolume, Provider observeVibration, Provider observeVoice, Provider observeSoundStream, Provider observeShowAppLaunchButton, Provider observeReversedButtonsDialog, Provider observeKeepScreenOn, Provider observeUseVoip, Provider observeAssignedOrderShimmer, Provider observeChatContactMethod, Provider observeOrganizationNameVisibility) {
            // These checks repeat the constructor's own checks, so a null argument is reported
            // here, before the constructor runs.
            Intrinsics.checkNotNullParameter(configurationApkLazy, "configurationApkLazy");
            Intrinsics.checkNotNullParameter(getDefaultSettingsLazy, "getDefaultSettingsLazy");
            Intrinsics.checkNotNullParameter(navigatorsInteractorLazy, "navigatorsInteractorLazy");
            Intrinsics.checkNotNullParameter(legacyPreferencesLazy, "legacyPreferencesLazy");
            Intrinsics.checkNotNullParameter(observeCurrentLanguage, "observeCurrentLanguage");
            Intrinsics.checkNotNullParameter(observeShowMapZoomControls, "observeShowMapZoomControls");
            Intrinsics.checkNotNullParameter(observeUseOfflineMaps, "observeUseOfflineMaps");
            Intrinsics.checkNotNullParameter(observeAppTheme, "observeAppTheme");
            Intrinsics.checkNotNullParameter(observeAppThemeButtonVisibility, "observeAppThemeButtonVisibility");
            Intrinsics.checkNotNullParameter(observeAutoSwitchThemeEnabled, "observeAutoSwitchThemeEnabled");
            Intrinsics.checkNotNullParameter(observeFontScale, "observeFontScale");
            Intrinsics.checkNotNullParameter(observeOrdersCompact, "observeOrdersCompact");
            Intrinsics.checkNotNullParameter(observeSoundVolume, "observeSoundVolume");
            Intrinsics.checkNotNullParameter(observeVibration, "observeVibration");
            Intrinsics.checkNotNullParameter(observeVoice, "observeVoice");
            Intrinsics.checkNotNullParameter(observeSoundStream, "observeSoundStream");
            Intrinsics.checkNotNullParameter(observeShowAppLaunchButton, "observeShowAppLaunchButton");
            Intrinsics.checkNotNullParameter(observeReversedButtonsDialog, "observeReversedButtonsDialog");
            Intrinsics.checkNotNullParameter(observeKeepScreenOn, "observeKeepScreenOn");
            Intrinsics.checkNotNullParameter(observeUseVoip, "observeUseVoip");
            Intrinsics.checkNotNullParameter(observeAssignedOrderShimmer, "observeAssignedOrderShimmer");
            Intrinsics.checkNotNullParameter(observeChatContactMethod, "observeChatContactMethod");
            Intrinsics.checkNotNullParameter(observeOrganizationNameVisibility, "observeOrganizationNameVisibility");
            // Positional hand-off: every argument is Provider, so the order must match the
            // constructor's parameter list one for one.
            return new SettingsStoreProvider(configurationApkLazy, getDefaultSettingsLazy, navigatorsInteractorLazy, legacyPreferencesLazy, observeCurrentLanguage, observeShowMapZoomControls, observeUseOfflineMaps, observeAppTheme, observeAppThemeButtonVisibility, observeAutoSwitchThemeEnabled, observeFontScale, observeOrdersCompact, observeSoundVolume, observeVibration, observeVoice, observeSoundStream, observeShowAppLaunchButton, observeReversedButtonsDialog, observeKeepScreenOn, observeUseVoip, observeAssignedOrderShimmer, observeChatContactMethod, observeOrganizationNameVisibility);
        }

        /**
         * Final step of the get() path. It receives the four Lazy wrappers, which are still
         * unresolved, and the 19 observers, which are already resolved and typed. The observer
         * parameters have distinct types, so the compiler catches a mix-up among them, but all
         * four Lazy parameters share one type and can still be swapped silently.
         */
        public final SettingsStore build(Lazy configurationApkLazy, Lazy getDefaultSettingsLazy, Lazy navigatorsInteractorLazy, Lazy legacyPreferencesLazy, CurrentLanguageObserver observeCurrentLanguage, MapSettingsSnapshot observeShowMapZoomControls, OfflineMapsObserver observeUseOfflineMaps, AppThemeObserver observeAppTheme, AppThemeButtonObserver observeAppThemeButtonVisibility, AutoSwitchThemeObserver observeAutoSwitchThemeEnabled, FontScaleObserver observeFontScale, OrdersCompactObserver observeOrdersCompact, VolumeObserver observeSoundVolume, ToggleObserver observeVibration, FlagObserver observeVoice, SoundStreamObserver observeSoundStream, LaunchButtonObserver observeShowAppLaunchButton, ReversedButtonsObserver observeReversedButtonsDialog, ScreenOnObserver observeKeepScreenOn, VoipObserver observeUseVoip, ShimmerObserver observeAssignedOrderShimmer, ContactMethodObserver observeChatContactMethod, OrganizationNameObserver observeOrganizationNameVisibility) {
            // Checks all 23 arguments again. On the get() path every value has already been
            // checked for null, so these checks matter only when build is called directly with
            // values from somewhere else.
            Intrinsics.checkNotNullParameter(configurationApkLazy, "configurationApkLazy");
            Intrinsics.checkNotNullParameter(getDefaultSettingsLazy, "getDefaultSettingsLazy");
            Intrinsics.checkNotNullParameter(navigatorsInteractorLazy, "navigatorsInteractorLazy");
            Intrinsics.checkNotNullParameter(legacyPreferencesLazy, "legacyPreferencesLazy");
            Intrinsics.checkNotNullParameter(observeCurrentLanguage, "observeCurrentLanguage");
            Intrinsics.checkNotNullParameter(observeShowMapZoomControls, "observeShowMapZoomControls");
            Intrinsics.checkNotNullParameter(observeUseOfflineMaps, "observeUseOfflineMaps");
            Intrinsics.checkNotNullParameter(observeAppTheme, "observeAppTheme");
            Intrinsics.checkNotNullParameter(observeAppThemeButtonVisibility, "observeAppThemeButtonVisibility");
            Intrinsics.checkNotNullParameter(observeAutoSwitchThemeEnabled, "observeAutoSwitchThemeEnabled");
            Intrinsics.checkNotNullParameter(observeFontScale, "observeFontScale");
            Intrinsics.checkNotNullParameter(observeOrdersCompact, "observeOrdersCompact");
            Intrinsics.checkNotNullParameter(observeSoundVolume, "observeSoundVolume");
            Intrinsics.checkNotNullParameter(observeVibration, "observeVibration");
            Intrinsics.checkNotNullParameter(observeVoice, "observeVoice");
            Intrinsics.checkNotNullParameter(observeSoundStream, "observeSoundStream");
            Intrinsics.checkNotNullParameter(observeShowAppLaunchButton, "observeShowAppLaunchButton");
            Intrinsics.checkNotNullParameter(observeReversedButtonsDialog, "observeReversedButtonsDialog");
            Intrinsics.checkNotNullParameter(observeKeepScreenOn, "observeKeepScreenOn");
            Intrinsics.checkNotNullParameter(observeUseVoip, "observeUseVoip");
            Intrinsics.checkNotNullParameter(observeAssignedOrderShimmer, "observeAssignedOrderShimmer");
            Intrinsics.checkNotNullParameter(observeChatContactMethod, "observeChatContactMethod");
            Intrinsics.checkNotNullParameter(observeOrganizationNameVisibility, "observeOrganizationNameVisibility");
            // Passes the arguments to the SettingsStore constructor in the same order as build's
            // own parameters. A new store is returned on every call, and build keeps no reference
            // to it.
            return new SettingsStore(configurationApkLazy, getDefaultSettingsLazy, navigatorsInteractorLazy, legacyPreferencesLazy, observeCurrentLanguage, observeShowMapZoomControls, observeUseOfflineMaps, observeAppTheme, observeAppThemeButtonVisibility, observeAutoSwitchThemeEnabled, observeFontScale, observeOrdersCompact, observeSoundVolume, observeVibration, observeVoice, observeSoundStream, observeShowAppLaunchButton, observeReversedButtonsDialog, observeKeepScreenOn, observeUseVoip, observeAssignedOrderShimmer, observeChatContactMethod, observeOrganizationNameVisibility);
        }
    }
}
