package preferences

import cache.CacheStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * One stored setting of the settings screens: its PreferencesStore key and the value it has while
 * none is stored.
 */
open class SettingPreferences<T : Any>(
    private val preferencesStore: PreferencesStore,
    private val key: PreferenceKeys<T>,
    private val defaultValue: T,
) {
    suspend fun get(): T = preferencesStore.get(key, defaultValue)

    suspend fun set(value: T) = preferencesStore.set(key, value)

    fun observe(): Flow<T> = preferencesStore.observe(key, defaultValue)
}

/** An on/off setting stored under its name. */
open class BooleanPreferences(preferencesStore: PreferencesStore, name: String, defaultValue: Boolean) :
    SettingPreferences<Boolean>(preferencesStore, PreferenceKeys.NamedPreferenceKey(name), defaultValue)

/** The in-memory copy of a setting, in the app's CacheStore under the setting's name. */
open class SettingCache<T : Any>(cacheStore: CacheStore, name: String) {
    private val cache = cacheStore.cache(name)

    @Suppress("UNCHECKED_CAST")
    fun get(): T? = cache.get() as T?

    fun set(value: T) = cache.set(value)

    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<T?> = cache.observe() as Flow<T?>
}

/** Reads a setting: the cached value, else the stored one, which is then cached. */
open class ReadSetting<T : Any>(
    private val localRepository: SettingPreferences<T>,
    private val memoryRepository: SettingCache<T>?,
) {
    suspend fun read(): T {
        memoryRepository?.get()?.let { return it }
        return localRepository.get().also { memoryRepository?.set(it) }
    }
}

/**
 * Follows a setting as it changes: storage is read into the cache once when the cache holds
 * nothing, then the cache is followed (the store itself for a setting without a cache).
 */
open class ObserveSetting<T : Any>(
    private val localRepository: SettingPreferences<T>,
    private val memoryRepository: SettingCache<T>?,
) {
    fun observe(): Flow<T> {
        val memory = memoryRepository ?: return localRepository.observe()
        return flow {
            if (memory.get() == null) {
                memory.set(localRepository.get())
            }
            emitAll(memory.observe().filterNotNull().distinctUntilChanged())
        }
    }
}

/** Stores a setting's new value, then caches it, so later reads through either give it. */
open class WriteSetting<T : Any>(
    private val localRepository: SettingPreferences<T>,
    private val memoryRepository: SettingCache<T>?,
) {
    suspend fun write(value: T) {
        localRepository.set(value)
        memoryRepository?.set(value)
    }
}

/** Turns an on/off setting to one fixed value. */
open class SetSetting(
    localRepository: SettingPreferences<Boolean>,
    memoryRepository: SettingCache<Boolean>?,
    private val value: Boolean,
) : WriteSetting<Boolean>(localRepository, memoryRepository) {
    suspend operator fun invoke() = write(value)
}
