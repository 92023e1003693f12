package brightness

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the text scale under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class BrightnessSourceFactory(preferencesStore: Provider<*>) : SettingFactory<fontscale.FontScalePreferences>({ fontscale.FontScalePreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = BrightnessSourceFactory(preferencesStore)
    }
}

class BrightnessModuleFactory(cacheStore: Provider<*>) : SettingFactory<fontscale.FontScaleCache>({ fontscale.FontScaleCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = BrightnessModuleFactory(cacheStore)
    }
}

class BrightnessRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.font.GetFontScale>({ app.font.GetFontScale(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = BrightnessRepositoryFactory(source, module)
    }
}
