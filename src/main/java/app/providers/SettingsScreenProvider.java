/*
 * Turns sixteen injected Provider sources into a UserSettingsUploader. The constructor or the
 * static create stores the sources. Each get() resolves every source, null-checks and casts the
 * value to the type Factory.build expects, and passes the sixteen values by position to build.
 * build checks them again and calls the UserSettingsUploader constructor. The casts, not the
 * names, show what each source carries: api yields Analytics, canShowMapZoomControls yields
 * MapSettings, and canVibrate and canPlayVoice yield sound flag readers. Nothing is cached between
 * calls, so each get() queries all sixteen sources again and constructs a new uploader.
 */
package app.providers;

import javax.inject.Provider;
import analytics.Analytics;
import app.autotheme.CanAutoSwitchTheme;
import app.dialogs.IsReversedButtonsDialog;
import app.font.GetFontScale;
import app.launch.CanShowAppLaunchButton;
import app.offline.CanUseOfflineMaps;
import app.orders.CanShowOrdersCompact;
import app.screen.IsKeepScreenOn;
import app.shimmer.CanShowAssignedOrderShimmer;
import app.sound.GetSoundVolume;
import app.sound.SoundFlagCachedReader;
import app.sound.SoundFlagReader;
import app.theme.GetAppTheme;
import app.themebutton.CanShowAppThemeButton;
import app.voip.CanUseVoip;

import app.map.settings.MapSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * get() produces a UserSettingsUploader, not a screen object, built from sixteen Provider sources.
 * Constructing the provider reads none of them.
 */
public final class SettingsScreenProvider implements Fj.d_2 {
    /**
     * The single shared Factory used by get() and the static create. The null argument fills the
     * DefaultConstructorMarker slot, which the public Factory constructor ignores before
     * delegating to its private constructor.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Yields the Analytics value that build takes first, despite the field name. Fields are
     * declared alphabetically rather than in constructor order, so the constructor's assignments,
     * not field position, tell which parameter each field holds.
     */
    private final Provider api;
    /**
     * Stored from the canShowAppLaunchButton parameter; appTheme, appThemeButton, autoSwitchTheme,
     * fontScale, soundVolume, voip and assignedOrderShimmer are likewise shortened from their
     * parameter names.
     */
    private final Provider appLaunchButton;
    private final Provider appTheme;
    private final Provider appThemeButton;
    private final Provider assignedOrderShimmer;
    private final Provider autoSwitchTheme;
    /**
     * get() casts this source's value to SoundFlagReader.
     */
    private final Provider canPlayVoice;
    /**
     * get() casts this source's value to SoundFlagCachedReader. Both flag sources are plain
     * Provider fields, so the compiler cannot catch a swap between them; only the casts in get()
     * check their types.
     */
    private final Provider canVibrate;
    /**
     * Despite the name, get() casts this source's value to MapSettings, not a flag type.
     */
    private final Provider canShowMapZoomControls;
    private final Provider canShowOrdersCompact;
    private final Provider canUseOfflineMaps;
    private final Provider fontScale;
    private final Provider isKeepScreenOn;
    private final Provider isReversedButtonsDialog;
    /**
     * get() casts this source's value to GetSoundVolume, which build takes as its tenth argument.
     */
    private final Provider soundVolume;
    private final Provider voip;

    /**
     * All sixteen parameters share the type Provider, so a swapped pair compiles without complaint,
     * and callers must keep this exact sequence. A null argument throws before any field is
     * assigned.
     */
    public SettingsScreenProvider(Provider api, Provider canShowMapZoomControls, Provider canShowAppLaunchButton, Provider canUseOfflineMaps, Provider getAppTheme, Provider canShowAppThemeButton, Provider canAutoSwitchTheme, Provider getFontScale, Provider canShowOrdersCompact, Provider getSoundVolume, Provider canVibrate, Provider canPlayVoice, Provider isReversedButtonsDialog, Provider isKeepScreenOn, Provider canUseVoip, Provider canShowAssignedOrderShimmer) {
        // Checks run in parameter order, so with several null arguments the exception names the
        // first of them.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(canShowMapZoomControls, "canShowMapZoomControls");
        Intrinsics.checkNotNullParameter(canShowAppLaunchButton, "canShowAppLaunchButton");
        Intrinsics.checkNotNullParameter(canUseOfflineMaps, "canUseOfflineMaps");
        Intrinsics.checkNotNullParameter(getAppTheme, "getAppTheme");
        Intrinsics.checkNotNullParameter(canShowAppThemeButton, "canShowAppThemeButton");
        Intrinsics.checkNotNullParameter(canAutoSwitchTheme, "canAutoSwitchTheme");
        Intrinsics.checkNotNullParameter(getFontScale, "getFontScale");
        Intrinsics.checkNotNullParameter(canShowOrdersCompact, "canShowOrdersCompact");
        Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
        Intrinsics.checkNotNullParameter(canVibrate, "canVibrate");
        Intrinsics.checkNotNullParameter(canPlayVoice, "canPlayVoice");
        Intrinsics.checkNotNullParameter(isReversedButtonsDialog, "isReversedButtonsDialog");
        Intrinsics.checkNotNullParameter(isKeepScreenOn, "isKeepScreenOn");
        Intrinsics.checkNotNullParameter(canUseVoip, "canUseVoip");
        Intrinsics.checkNotNullParameter(canShowAssignedOrderShimmer, "canShowAssignedOrderShimmer");
        this.api = api;
        this.canShowMapZoomControls = canShowMapZoomControls;
        this.appLaunchButton = canShowAppLaunchButton;
        this.canUseOfflineMaps = canUseOfflineMaps;
        this.appTheme = getAppTheme;
        this.appThemeButton = canShowAppThemeButton;
        this.autoSwitchTheme = canAutoSwitchTheme;
        this.fontScale = getFontScale;
        this.canShowOrdersCompact = canShowOrdersCompact;
        this.soundVolume = getSoundVolume;
        this.canVibrate = canVibrate;
        this.canPlayVoice = canPlayVoice;
        this.isReversedButtonsDialog = isReversedButtonsDialog;
        this.isKeepScreenOn = isKeepScreenOn;
        this.voip = canUseVoip;
        this.assignedOrderShimmer = canShowAssignedOrderShimmer;
    }

    /**
     * Forwards to Companion.create, whose own null checks run before the constructor repeats them,
     * so a null argument fails inside Factory.create.
     */
    public static final SettingsScreenProvider create(Provider api, Provider canShowMapZoomControls, Provider canShowAppLaunchButton, Provider canUseOfflineMaps, Provider getAppTheme, Provider canShowAppThemeButton, Provider canAutoSwitchTheme, Provider getFontScale, Provider canShowOrdersCompact, Provider getSoundVolume, Provider canVibrate, Provider canPlayVoice, Provider isReversedButtonsDialog, Provider isKeepScreenOn, Provider canUseVoip, Provider canShowAssignedOrderShimmer) {
        return Companion.create(api, canShowMapZoomControls, canShowAppLaunchButton, canUseOfflineMaps, getAppTheme, canShowAppThemeButton, canAutoSwitchTheme, getFontScale, canShowOrdersCompact, getSoundVolume, canVibrate, canPlayVoice, isReversedButtonsDialog, isKeepScreenOn, canUseVoip, canShowAssignedOrderShimmer);
    }

    /**
     * Sources are resolved in constructor parameter order, not field declaration order, and each
     * value is checked and cast before the next source is asked. The first null or wrongly typed
     * value aborts the call after the earlier sources have already been queried, and no uploader
     * is built.
     */
    @Override
    public UserSettingsUploader get() {
        Factory factory = Companion;
        // The value is cast to Analytics and goes into build's first parameter, also named api.
        Object apiValue = this.api.get();
        // A null from the source throws here. A non-null value of the wrong type passes and fails
        // at the cast below with ClassCastException.
        Intrinsics.checkNotNullExpressionValue(apiValue, "get(...)");
        Analytics analytics = (Analytics) apiValue;
        Object mapZoomControlsValue = this.canShowMapZoomControls.get();
        Intrinsics.checkNotNullExpressionValue(mapZoomControlsValue, "get(...)");
        // The value from canShowMapZoomControls becomes a MapSettings and fills build's second
        // slot.
        MapSettings mapSettings = (MapSettings) mapZoomControlsValue;
        Object appLaunchButtonValue = this.appLaunchButton.get();
        Intrinsics.checkNotNullExpressionValue(appLaunchButtonValue, "get(...)");
        CanShowAppLaunchButton canShowAppLaunchButton = (CanShowAppLaunchButton) appLaunchButtonValue;
        Object offlineMapsValue = this.canUseOfflineMaps.get();
        Intrinsics.checkNotNullExpressionValue(offlineMapsValue, "get(...)");
        CanUseOfflineMaps canUseOfflineMaps = (CanUseOfflineMaps) offlineMapsValue;
        Object appThemeValue = this.appTheme.get();
        Intrinsics.checkNotNullExpressionValue(appThemeValue, "get(...)");
        GetAppTheme getAppTheme = (GetAppTheme) appThemeValue;
        Object appThemeButtonValue = this.appThemeButton.get();
        Intrinsics.checkNotNullExpressionValue(appThemeButtonValue, "get(...)");
        CanShowAppThemeButton canShowAppThemeButton = (CanShowAppThemeButton) appThemeButtonValue;
        Object autoSwitchThemeValue = this.autoSwitchTheme.get();
        Intrinsics.checkNotNullExpressionValue(autoSwitchThemeValue, "get(...)");
        CanAutoSwitchTheme canAutoSwitchTheme = (CanAutoSwitchTheme) autoSwitchThemeValue;
        Object fontScaleValue = this.fontScale.get();
        Intrinsics.checkNotNullExpressionValue(fontScaleValue, "get(...)");
        GetFontScale getFontScale = (GetFontScale) fontScaleValue;
        Object ordersCompactValue = this.canShowOrdersCompact.get();
        Intrinsics.checkNotNullExpressionValue(ordersCompactValue, "get(...)");
        CanShowOrdersCompact canShowOrdersCompact = (CanShowOrdersCompact) ordersCompactValue;
        Object soundVolumeValue = this.soundVolume.get();
        Intrinsics.checkNotNullExpressionValue(soundVolumeValue, "get(...)");
        // Read from the soundVolume field, which holds the constructor's getSoundVolume parameter.
        GetSoundVolume getSoundVolume = (GetSoundVolume) soundVolumeValue;
        Object vibrateValue = this.canVibrate.get();
        Intrinsics.checkNotNullExpressionValue(vibrateValue, "get(...)");
        // The canVibrate value is read as the cached reader and the canPlayVoice value below as
        // the plain one. build takes them in that order as its eleventh and twelfth arguments.
        SoundFlagCachedReader soundFlagCachedReader = (SoundFlagCachedReader) vibrateValue;
        Object playVoiceValue = this.canPlayVoice.get();
        Intrinsics.checkNotNullExpressionValue(playVoiceValue, "get(...)");
        SoundFlagReader soundFlagReader = (SoundFlagReader) playVoiceValue;
        Object reversedButtonsValue = this.isReversedButtonsDialog.get();
        Intrinsics.checkNotNullExpressionValue(reversedButtonsValue, "get(...)");
        IsReversedButtonsDialog isReversedButtonsDialog = (IsReversedButtonsDialog) reversedButtonsValue;
        Object keepScreenOnValue = this.isKeepScreenOn.get();
        Intrinsics.checkNotNullExpressionValue(keepScreenOnValue, "get(...)");
        IsKeepScreenOn isKeepScreenOn = (IsKeepScreenOn) keepScreenOnValue;
        Object voipValue = this.voip.get();
        Intrinsics.checkNotNullExpressionValue(voipValue, "get(...)");
        // The voip field holds the constructor's canUseVoip parameter; its value fills build's
        // fifteenth slot.
        CanUseVoip canUseVoip = (CanUseVoip) voipValue;
        Object shimmerValue = this.assignedOrderShimmer.get();
        Intrinsics.checkNotNullExpressionValue(shimmerValue, "get(...)");
        CanShowAssignedOrderShimmer canShowAssignedOrderShimmer = (CanShowAssignedOrderShimmer) shimmerValue;
        // build's parameters have distinct declared types, so at this call, unlike with the
        // Provider arguments, the compiler checks each position against its type.
        return factory.build(analytics, mapSettings, canShowAppLaunchButton, canUseOfflineMaps, getAppTheme, canShowAppThemeButton, canAutoSwitchTheme, getFontScale, canShowOrdersCompact, getSoundVolume, soundFlagCachedReader, soundFlagReader, isReversedButtonsDialog, isKeepScreenOn, canUseVoip, canShowAssignedOrderShimmer);
    }

    /**
     * create wraps sixteen Provider sources into a SettingsScreenProvider, and build turns already
     * resolved values into a UserSettingsUploader. build is public, so a caller that already holds
     * the values can skip the providers.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Repeats the constructor's null checks in the same order, so a null argument fails here
         * with its parameter name before the constructor runs. The argument order must match the
         * constructor's, because every argument shares the Provider type.
         */
        public final SettingsScreenProvider create(Provider api, Provider canShowMapZoomControls, Provider canShowAppLaunchButton, Provider canUseOfflineMaps, Provider getAppTheme, Provider canShowAppThemeButton, Provider canAutoSwitchTheme, Provider getFontScale, Provider canShowOrdersCompact, Provider getSoundVolume, Provider canVibrate, Provider canPlayVoice, Provider isReversedButtonsDialog, Provider isKeepScreenOn, Provider canUseVoip, Provider canShowAssignedOrderShimmer) {
            Intrinsics.checkNotNullParameter(api, "api");
            Intrinsics.checkNotNullParameter(canShowMapZoomControls, "canShowMapZoomControls");
            Intrinsics.checkNotNullParameter(canShowAppLaunchButton, "canShowAppLaunchButton");
            Intrinsics.checkNotNullParameter(canUseOfflineMaps, "canUseOfflineMaps");
            Intrinsics.checkNotNullParameter(getAppTheme, "getAppTheme");
            Intrinsics.checkNotNullParameter(canShowAppThemeButton, "canShowAppThemeButton");
            Intrinsics.checkNotNullParameter(canAutoSwitchTheme, "canAutoSwitchTheme");
            Intrinsics.checkNotNullParameter(getFontScale, "getFontScale");
            Intrinsics.checkNotNullParameter(canShowOrdersCompact, "canShowOrdersCompact");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(canVibrate, "canVibrate");
            Intrinsics.checkNotNullParameter(canPlayVoice, "canPlayVoice");
            Intrinsics.checkNotNullParameter(isReversedButtonsDialog, "isReversedButtonsDialog");
            Intrinsics.checkNotNullParameter(isKeepScreenOn, "isKeepScreenOn");
            Intrinsics.checkNotNullParameter(canUseVoip, "canUseVoip");
            Intrinsics.checkNotNullParameter(canShowAssignedOrderShimmer, "canShowAssignedOrderShimmer");
            // Passes the sources through unchanged and in the same positions.
            return new SettingsScreenProvider(api, canShowMapZoomControls, canShowAppLaunchButton, canUseOfflineMaps, getAppTheme, canShowAppThemeButton, canAutoSwitchTheme, getFontScale, canShowOrdersCompact, getSoundVolume, canVibrate, canPlayVoice, isReversedButtonsDialog, isKeepScreenOn, canUseVoip, canShowAssignedOrderShimmer);
        }

        /**
         * Parameter names come from create even where the type differs; e.g. canVibrate here is a
         * SoundFlagCachedReader and canShowMapZoomControls a MapSettings. All sixteen are
         * null-checked in order and then passed unchanged, in the same order, to the
         * UserSettingsUploader constructor.
         */
        public final UserSettingsUploader build(Analytics api, MapSettings canShowMapZoomControls, CanShowAppLaunchButton canShowAppLaunchButton, CanUseOfflineMaps canUseOfflineMaps, GetAppTheme getAppTheme, CanShowAppThemeButton canShowAppThemeButton, CanAutoSwitchTheme canAutoSwitchTheme, GetFontScale getFontScale, CanShowOrdersCompact canShowOrdersCompact, GetSoundVolume getSoundVolume, SoundFlagCachedReader canVibrate, SoundFlagReader canPlayVoice, IsReversedButtonsDialog isReversedButtonsDialog, IsKeepScreenOn isKeepScreenOn, CanUseVoip canUseVoip, CanShowAssignedOrderShimmer canShowAssignedOrderShimmer) {
            Intrinsics.checkNotNullParameter(api, "api");
            Intrinsics.checkNotNullParameter(canShowMapZoomControls, "canShowMapZoomControls");
            Intrinsics.checkNotNullParameter(canShowAppLaunchButton, "canShowAppLaunchButton");
            Intrinsics.checkNotNullParameter(canUseOfflineMaps, "canUseOfflineMaps");
            Intrinsics.checkNotNullParameter(getAppTheme, "getAppTheme");
            Intrinsics.checkNotNullParameter(canShowAppThemeButton, "canShowAppThemeButton");
            Intrinsics.checkNotNullParameter(canAutoSwitchTheme, "canAutoSwitchTheme");
            Intrinsics.checkNotNullParameter(getFontScale, "getFontScale");
            Intrinsics.checkNotNullParameter(canShowOrdersCompact, "canShowOrdersCompact");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(canVibrate, "canVibrate");
            Intrinsics.checkNotNullParameter(canPlayVoice, "canPlayVoice");
            Intrinsics.checkNotNullParameter(isReversedButtonsDialog, "isReversedButtonsDialog");
            Intrinsics.checkNotNullParameter(isKeepScreenOn, "isKeepScreenOn");
            Intrinsics.checkNotNullParameter(canUseVoip, "canUseVoip");
            Intrinsics.checkNotNullParameter(canShowAssignedOrderShimmer, "canShowAssignedOrderShimmer");
            // Returns the new uploader directly; this Factory keeps no reference to it.
            return new UserSettingsUploader(api, canShowMapZoomControls, canShowAppLaunchButton, canUseOfflineMaps, getAppTheme, canShowAppThemeButton, canAutoSwitchTheme, getFontScale, canShowOrdersCompact, getSoundVolume, canVibrate, canPlayVoice, isReversedButtonsDialog, isKeepScreenOn, canUseVoip, canShowAssignedOrderShimmer);
        }
    }
}
