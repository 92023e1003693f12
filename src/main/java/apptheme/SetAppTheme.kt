/*
 * Saves a theme by its name, then applies its night mode app-wide.
 */
package apptheme

import androidx.appcompat.app.AppCompatDelegate
import preferences.WriteSetting
import theme.AppTheme
import theme.AppThemeCache
import theme.AppThemePreferences

/** Stores the app's theme and draws the app in it. */
class SetAppTheme(localRepository: AppThemePreferences, memoryRepository: AppThemeCache) {
    private val theme = WriteSetting(localRepository, memoryRepository)

    suspend operator fun invoke(appTheme: AppTheme) {
        // The enum's name is what gets stored, so renaming a constant changes the saved value.
        theme.write(appTheme.name)
        AppCompatDelegate.setDefaultNightMode(appTheme.nightMode)
    }
}
