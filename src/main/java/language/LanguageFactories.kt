package language

import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether calls to clients go over the internet under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class LanguageSourceFactory(preferencesStore: Yl.a_2<*>) : SettingFactory<voip.VoipPreferences>({ voip.VoipPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Yl.a_2<*>) = LanguageSourceFactory(preferencesStore)
    }
}

class LanguageModuleFactory(cacheStore: Yl.a_2<*>) : SettingFactory<voip.VoipCache>({ voip.VoipCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Yl.a_2<*>) = LanguageModuleFactory(cacheStore)
    }
}

class LanguageRepositoryFactory(source: Yl.a_2<*>, module: Yl.a_2<*>) : SettingFactory<app.voip.CanUseVoip>({ app.voip.CanUseVoip(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Yl.a_2<*>, module: Yl.a_2<*>) = LanguageRepositoryFactory(source, module)
    }
}
