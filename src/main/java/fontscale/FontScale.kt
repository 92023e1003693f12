package fontscale

import cache.CacheStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import preferences.ObserveSetting
import preferences.PreferenceKeys
import preferences.PreferencesStore
import preferences.SettingCache
import preferences.SettingPreferences
import preferences.WriteSetting

/** The scale of the app's text (1 is the system's own size). */
data class FontScale(val value: Float) {
    companion object {
        /** The scales the text-size screen offers. */
        val choices = listOf(0.85f, 1f, 1.15f, 1.3f, 1.5f).map { FontScale(it) }
    }
}

/** The stored text scale ("font-scale", 1 while none is stored). */
class FontScalePreferences(preferencesStore: PreferencesStore) :
    SettingPreferences<Float>(preferencesStore, PreferenceKeys.FloatKey("font-scale"), 1f)

/** The cached copy of FontScalePreferences. */
class FontScaleCache(cacheStore: CacheStore) : SettingCache<Float>(cacheStore, "font-scale")

/** Follows the text scale. */
class FontScaleObserver(localRepository: FontScalePreferences, memoryRepository: FontScaleCache) {
    private val scale = ObserveSetting(localRepository, memoryRepository)

    fun observe(): Flow<FontScale> = scale.observe().map { FontScale(it) }
}

/** Stores the text scale. */
class SetFontScale(localRepository: FontScalePreferences, memoryRepository: FontScaleCache) {
    private val scale = WriteSetting(localRepository, memoryRepository)

    suspend operator fun invoke(fontScale: FontScale) = scale.write(fontScale.value)
}
