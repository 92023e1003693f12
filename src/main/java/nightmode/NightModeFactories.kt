package nightmode

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the map shows the day/night theme button under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class NightModeSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<themebutton.AppThemeButtonPreferences>({ themebutton.AppThemeButtonPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = NightModeSourceFactory(preferencesStore)
    }
}

class NightModeModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<themebutton.AppThemeButtonCache>({ themebutton.AppThemeButtonCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = NightModeModuleFactory(cacheStore)
    }
}

class NightModeRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.themebutton.CanShowAppThemeButton>({ app.themebutton.CanShowAppThemeButton(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = NightModeRepositoryFactory(source, module)
    }
}
