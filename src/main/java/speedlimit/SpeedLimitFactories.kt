package speedlimit

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether dialogs show their buttons in reversed order under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class SpeedLimitSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<reversedbuttons.ReversedButtonsPreferences>({ reversedbuttons.ReversedButtonsPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = SpeedLimitSourceFactory(preferencesStore)
    }
}

class SpeedLimitModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<reversedbuttons.ReversedButtonsCache>({ reversedbuttons.ReversedButtonsCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = SpeedLimitModuleFactory(cacheStore)
    }
}

class SpeedLimitRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.dialogs.IsReversedButtonsDialog>({ app.dialogs.IsReversedButtonsDialog(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = SpeedLimitRepositoryFactory(source, module)
    }
}
