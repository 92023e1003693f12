/*
 * Supplies SettingsPresenter instances built from thirteen injected Provider handles. Each get()
 * resolves every provider in constructor order, null-checks each value and casts it to its
 * concrete type. It then passes all thirteen positionally to the shared Companion Factory, whose
 * createSettingsPresenter checks them again and constructs a new presenter. The static create and
 * Factory.create only validate and wrap the providers. Dependency values are therefore fetched at
 * get() time, not while wiring, and each presenter receives whatever the providers return at that
 * moment.
 */
package app.driver;

import Fj.d_2;
import javax.inject.Provider;
import app.font.GetFontScale;
import app.auth.GetCurrentLanguage;
import app.offline.CanUseOfflineMaps;
import app.screen.IsKeepScreenOn;
import app.sound.SoundFlagCachedReader;
import app.sound.SoundFlagReader;
import app.sound.SoundStreamSource;
import app.sound.SoundUriSource;
import app.sound.GetSoundVolume;
import preferences.PreferencesStore;
import app.theme.GetAppTheme;
import app.themebutton.CanShowAppThemeButton;
import app.tiles.OfflineTileSource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPresenterProvider implements d_2 {
    /**
     * Single stateless Factory used both by the static create and by get().
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Fields are alphabetical, not in constructor order, and most drop the get or is prefix of
     * their parameter: getFontScale lands in fontScale and isKeepScreenOn in keepScreenOn. Check
     * by name when adding or moving one.
     */
    private final Provider appTheme;
    private final Provider canPlayVoice;
    private final Provider canShowAppThemeButton;
    private final Provider canUseOfflineMaps;
    private final Provider canVibrate;
    private final Provider currentLanguage;
    private final Provider fontScale;
    private final Provider keepScreenOn;
    private final Provider offlineTileSource;
    private final Provider sharedPreferencesStore;
    private final Provider soundStream;
    private final Provider soundUri;
    private final Provider soundVolume;

    /**
     * Position decides meaning: create, get() and createSettingsPresenter all pass the thirteen
     * values in this same order, from sharedPreferencesStore to getOfflineTileSource.
     */
    public SettingsPresenterProvider(Provider sharedPreferencesStore, Provider getFontScale, Provider canShowAppThemeButton, Provider canPlayVoice, Provider canVibrate, Provider getSoundStream, Provider getSoundVolume, Provider getSoundUri, Provider getAppTheme, Provider getCurrentLanguage, Provider isKeepScreenOn, Provider canUseOfflineMaps, Provider getOfflineTileSource) {
        // Nulls are checked in parameter order, so the exception names the first null argument
        // even when several are null.
        Intrinsics.checkNotNullParameter(sharedPreferencesStore, "sharedPreferencesStore");
        Intrinsics.checkNotNullParameter(getFontScale, "getFontScale");
        Intrinsics.checkNotNullParameter(canShowAppThemeButton, "canShowAppThemeButton");
        Intrinsics.checkNotNullParameter(canPlayVoice, "canPlayVoice");
        Intrinsics.checkNotNullParameter(canVibrate, "canVibrate");
        Intrinsics.checkNotNullParameter(getSoundStream, "getSoundStream");
        Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
        Intrinsics.checkNotNullParameter(getSoundUri, "getSoundUri");
        Intrinsics.checkNotNullParameter(getAppTheme, "getAppTheme");
        Intrinsics.checkNotNullParameter(getCurrentLanguage, "getCurrentLanguage");
        Intrinsics.checkNotNullParameter(isKeepScreenOn, "isKeepScreenOn");
        Intrinsics.checkNotNullParameter(canUseOfflineMaps, "canUseOfflineMaps");
        Intrinsics.checkNotNullParameter(getOfflineTileSource, "getOfflineTileSource");
        // Stored as handles; the constructor resolves none of them.
        this.sharedPreferencesStore = sharedPreferencesStore;
        this.fontScale = getFontScale;
        this.canShowAppThemeButton = canShowAppThemeButton;
        this.canPlayVoice = canPlayVoice;
        this.canVibrate = canVibrate;
        this.soundStream = getSoundStream;
        this.soundVolume = getSoundVolume;
        this.soundUri = getSoundUri;
        this.appTheme = getAppTheme;
        this.currentLanguage = getCurrentLanguage;
        this.keepScreenOn = isKeepScreenOn;
        this.canUseOfflineMaps = canUseOfflineMaps;
        this.offlineTileSource = getOfflineTileSource;
    }

    /**
     * Arguments are positional and all typed Provider, so a reordered call compiles but wires the wrong
     * dependency.
     */
    public static final SettingsPresenterProvider create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13) {
        return Companion.create(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    @Override
    public SettingsPresenter get() {
        // Companion is read once into a local; it is the same shared Factory either way.
        Factory factory = Companion;
        // Providers are resolved one by one in constructor order, and the first null aborts with
        // an exception, so later providers are never called. For example, if canVibrate yields
        // null, the first four have already been resolved and soundStream onward have not.
        Object objGet = this.sharedPreferencesStore.get();
        Intrinsics.checkNotNullExpressionValue(objGet, "get(...)");
        Object objGet2 = this.fontScale.get();
        Intrinsics.checkNotNullExpressionValue(objGet2, "get(...)");
        Object objGet3 = this.canShowAppThemeButton.get();
        Intrinsics.checkNotNullExpressionValue(objGet3, "get(...)");
        // canPlayVoice and canVibrate are later cast to two different types, SoundFlagReader and
        // SoundFlagCachedReader; the names alone do not show which type each must produce.
        Object objGet4 = this.canPlayVoice.get();
        Intrinsics.checkNotNullExpressionValue(objGet4, "get(...)");
        Object objGet5 = this.canVibrate.get();
        Intrinsics.checkNotNullExpressionValue(objGet5, "get(...)");
        // The three sound sources are resolved separately, each to its own type:
        // SoundStreamSource, GetSoundVolume and SoundUriSource.
        Object objGet6 = this.soundStream.get();
        Intrinsics.checkNotNullExpressionValue(objGet6, "get(...)");
        Object objGet7 = this.soundVolume.get();
        Intrinsics.checkNotNullExpressionValue(objGet7, "get(...)");
        Object objGet8 = this.soundUri.get();
        Intrinsics.checkNotNullExpressionValue(objGet8, "get(...)");
        Object objGet9 = this.appTheme.get();
        Intrinsics.checkNotNullExpressionValue(objGet9, "get(...)");
        Object objGet10 = this.currentLanguage.get();
        Intrinsics.checkNotNullExpressionValue(objGet10, "get(...)");
        Object objGet11 = this.keepScreenOn.get();
        Intrinsics.checkNotNullExpressionValue(objGet11, "get(...)");
        Object objGet12 = this.canUseOfflineMaps.get();
        Intrinsics.checkNotNullExpressionValue(objGet12, "get(...)");
        // Last provider resolved; reaching the next line means all thirteen values were non-null.
        Object objGet13 = this.offlineTileSource.get();
        Intrinsics.checkNotNullExpressionValue(objGet13, "get(...)");
        // The casts are checked only at run time: a provider that yields another type throws
        // ClassCastException here, after all thirteen have already been resolved.
        return factory.createSettingsPresenter((PreferencesStore) objGet, (GetFontScale) objGet2, (CanShowAppThemeButton) objGet3, (SoundFlagReader) objGet4, (SoundFlagCachedReader) objGet5, (SoundStreamSource) objGet6, (GetSoundVolume) objGet7, (SoundUriSource) objGet8, (GetAppTheme) objGet9, (GetCurrentLanguage) objGet10, (IsKeepScreenOn) objGet11, (CanUseOfflineMaps) objGet12, (OfflineTileSource) objGet13);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker constructor just forwards to the private one; Companion is built through it.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Validates and wraps the providers only; none is resolved until get().
         */
        public final SettingsPresenterProvider create(Provider sharedPreferencesStore, Provider getFontScale, Provider canShowAppThemeButton, Provider canPlayVoice, Provider canVibrate, Provider getSoundStream, Provider getSoundVolume, Provider getSoundUri, Provider getAppTheme, Provider getCurrentLanguage, Provider isKeepScreenOn, Provider canUseOfflineMaps, Provider getOfflineTileSource) {
            Intrinsics.checkNotNullParameter(sharedPreferencesStore, "sharedPreferencesStore");
            Intrinsics.checkNotNullParameter(getFontScale, "getFontScale");
            Intrinsics.checkNotNullParameter(canShowAppThemeButton, "canShowAppThemeButton");
            Intrinsics.checkNotNullParameter(canPlayVoice, "canPlayVoice");
            Intrinsics.checkNotNullParameter(canVibrate, "canVibrate");
            Intrinsics.checkNotNullParameter(getSoundStream, "getSoundStream");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(getSoundUri, "getSoundUri");
            Intrinsics.checkNotNullParameter(getAppTheme, "getAppTheme");
            Intrinsics.checkNotNullParameter(getCurrentLanguage, "getCurrentLanguage");
            Intrinsics.checkNotNullParameter(isKeepScreenOn, "isKeepScreenOn");
            Intrinsics.checkNotNullParameter(canUseOfflineMaps, "canUseOfflineMaps");
            Intrinsics.checkNotNullParameter(getOfflineTileSource, "getOfflineTileSource");
            return new SettingsPresenterProvider(sharedPreferencesStore, getFontScale, canShowAppThemeButton, canPlayVoice, canVibrate, getSoundStream, getSoundVolume, getSoundUri, getAppTheme, getCurrentLanguage, isKeepScreenOn, canUseOfflineMaps, getOfflineTileSource);
        }

        /**
         * Takes already resolved values, not providers; its null checks repeat those in get(), so
         * a direct caller is held to the same rule.
         */
        public final SettingsPresenter createSettingsPresenter(PreferencesStore sharedPreferencesStore, GetFontScale getFontScale, CanShowAppThemeButton canShowAppThemeButton, SoundFlagReader canPlayVoice, SoundFlagCachedReader canVibrate, SoundStreamSource getSoundStream, GetSoundVolume getSoundVolume, SoundUriSource getSoundUri, GetAppTheme getAppTheme, GetCurrentLanguage getCurrentLanguage, IsKeepScreenOn isKeepScreenOn, CanUseOfflineMaps canUseOfflineMaps, OfflineTileSource getOfflineTileSource) {
            Intrinsics.checkNotNullParameter(sharedPreferencesStore, "sharedPreferencesStore");
            Intrinsics.checkNotNullParameter(getFontScale, "getFontScale");
            Intrinsics.checkNotNullParameter(canShowAppThemeButton, "canShowAppThemeButton");
            Intrinsics.checkNotNullParameter(canPlayVoice, "canPlayVoice");
            Intrinsics.checkNotNullParameter(canVibrate, "canVibrate");
            Intrinsics.checkNotNullParameter(getSoundStream, "getSoundStream");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(getSoundUri, "getSoundUri");
            Intrinsics.checkNotNullParameter(getAppTheme, "getAppTheme");
            Intrinsics.checkNotNullParameter(getCurrentLanguage, "getCurrentLanguage");
            Intrinsics.checkNotNullParameter(isKeepScreenOn, "isKeepScreenOn");
            Intrinsics.checkNotNullParameter(canUseOfflineMaps, "canUseOfflineMaps");
            Intrinsics.checkNotNullParameter(getOfflineTileSource, "getOfflineTileSource");
            // Returns a new presenter on every call; the Factory keeps no state between calls.
            return new SettingsPresenter(sharedPreferencesStore, getFontScale, canShowAppThemeButton, canPlayVoice, canVibrate, getSoundStream, getSoundVolume, getSoundUri, getAppTheme, getCurrentLanguage, isKeepScreenOn, canUseOfflineMaps, getOfflineTileSource);
        }
    }
}
