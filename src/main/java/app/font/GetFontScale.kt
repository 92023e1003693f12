/*
 * Reads the text-scale setting through ReadSetting, over the preferences store and its cache, and
 * wraps the value in FontScale.
 */
package app.font

import fontscale.FontScale
import fontscale.FontScaleCache
import fontscale.FontScalePreferences
import preferences.ReadSetting

/** Reads the text scale. */
class GetFontScale(localRepository: FontScalePreferences, memoryRepository: FontScaleCache) {
    private val scale = ReadSetting(localRepository, memoryRepository)

    suspend fun read(): FontScale = FontScale(scale.read())
}
