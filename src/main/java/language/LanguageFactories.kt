package language

import javax.inject.Provider
import cache.CacheStore
import preferences.PreferencesStore
import preferences.SettingFactory
import preferences.value

// The permissions wizard's component (DaggerWizardComponent) builds the setting whether calls to clients go over the internet under these names: the stored
// setting, its cached copy and the reader that UserSettingsUploader takes.

class LanguageSourceFactory(preferencesStore: Provider<*>) : SettingFactory<voip.VoipPreferences>({ voip.VoipPreferences(preferencesStore.value<PreferencesStore>()) }) {
    companion object {
        @JvmStatic
        fun create(preferencesStore: Provider<*>) = LanguageSourceFactory(preferencesStore)
    }
}

class LanguageModuleFactory(cacheStore: Provider<*>) : SettingFactory<voip.VoipCache>({ voip.VoipCache(cacheStore.value<CacheStore>()) }) {
    companion object {
        @JvmStatic
        fun create(cacheStore: Provider<*>) = LanguageModuleFactory(cacheStore)
    }
}

class LanguageRepositoryFactory(source: Provider<*>, module: Provider<*>) : SettingFactory<app.voip.CanUseVoip>({ app.voip.CanUseVoip(source.value(), module.value()) }) {
    companion object {
        @JvmStatic
        fun create(source: Provider<*>, module: Provider<*>) = LanguageRepositoryFactory(source, module)
    }
}
