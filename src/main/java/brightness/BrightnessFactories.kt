package brightness

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the text scale under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class BrightnessSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<fontscale.FontScalePreferences>({ fontscale.FontScalePreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = BrightnessSourceFactory(preferencesStore)
    }
}

class BrightnessModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<fontscale.FontScaleCache>({ fontscale.FontScaleCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = BrightnessModuleFactory(cacheStore)
    }
}

class BrightnessRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.font.GetFontScale>({ app.font.GetFontScale(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = BrightnessRepositoryFactory(source, module)
    }
}
