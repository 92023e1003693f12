/*
 * Reads the stored theme name through a setting reader over preferences and cache, then maps it
 * with themeOf.
 */
package app.theme

import preferences.ReadSetting
import theme.AppTheme
import theme.AppThemeCache
import theme.AppThemePreferences
import theme.themeOf

/** Reads the app's theme. */
class GetAppTheme(localRepository: AppThemePreferences, memoryRepository: AppThemeCache) {
    private val name = ReadSetting(localRepository, memoryRepository)

    suspend fun read(): AppTheme = themeOf(name.read())
}
