package nightmode

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether the map shows the day/night theme button under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class NightModeSourceFactory(preferencesStore: Provider<*>) : SettingFactory<themebutton.AppThemeButtonPreferences>({ themebutton.AppThemeButtonPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = NightModeSourceFactory(preferencesStore)
    }
}

class NightModeModuleFactory(cacheStore: Provider<*>) : SettingFactory<themebutton.AppThemeButtonCache>({ themebutton.AppThemeButtonCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = NightModeModuleFactory(cacheStore)
    }
}

class NightModeRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.themebutton.CanShowAppThemeButton>({ app.themebutton.CanShowAppThemeButton(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = NightModeRepositoryFactory(source, module)
    }
}
