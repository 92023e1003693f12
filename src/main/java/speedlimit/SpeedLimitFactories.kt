package speedlimit

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether dialogs show their buttons in reversed order under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class SpeedLimitSourceFactory(preferencesStore: Provider<*>) : SettingFactory<reversedbuttons.ReversedButtonsPreferences>({ reversedbuttons.ReversedButtonsPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = SpeedLimitSourceFactory(preferencesStore)
    }
}

class SpeedLimitModuleFactory(cacheStore: Provider<*>) : SettingFactory<reversedbuttons.ReversedButtonsCache>({ reversedbuttons.ReversedButtonsCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = SpeedLimitModuleFactory(cacheStore)
    }
}

class SpeedLimitRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.dialogs.IsReversedButtonsDialog>({ app.dialogs.IsReversedButtonsDialog(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = SpeedLimitRepositoryFactory(source, module)
    }
}
