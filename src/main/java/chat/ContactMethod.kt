package chat

import askmode.AskMode
import cache.CacheStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import preferences.ObserveSetting
import preferences.PreferenceKeys
import preferences.PreferencesStore
import preferences.SettingCache
import preferences.SettingPreferences
import preferences.WriteSetting

/** The stored chat contact method ("chat-contact-method", the mode's name; ASK while none is stored). */
class ContactMethodPreferences(preferencesStore: PreferencesStore) :
    SettingPreferences<String>(preferencesStore, PreferenceKeys.Key("chat-contact-method"), AskMode.ASK.name)

/** The cached copy of ContactMethodPreferences. */
class ContactMethodCache(cacheStore: CacheStore) : SettingCache<String>(cacheStore, "chat-contact-method")

/** Follows the chat contact method. */
class ContactMethodObserver(localRepository: ContactMethodPreferences, memoryRepository: ContactMethodCache) {
    private val names = ObserveSetting(localRepository, memoryRepository)

    fun observe(): Flow<AskMode> = names.observe().map { name -> AskMode.values().firstOrNull { it.name == name } ?: AskMode.ASK }
}

/** Stores the chat contact method. */
class SetContactMethod(localRepository: ContactMethodPreferences, memoryRepository: ContactMethodCache) {
    private val names = WriteSetting(localRepository, memoryRepository)

    suspend operator fun invoke(mode: AskMode) = names.write(mode.name)
}
