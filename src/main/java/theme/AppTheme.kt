package theme

import androidx.appcompat.app.AppCompatDelegate
import cache.CacheStore
import preferences.PreferenceKeys
import preferences.PreferencesStore
import preferences.ObserveSetting
import preferences.SettingCache
import preferences.SettingPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's colour theme; the night mode AppCompat draws it with. */
enum class AppTheme(val isDark: Boolean, val nightMode: Int) {
    Light(false, AppCompatDelegate.MODE_NIGHT_NO),
    Dark(true, AppCompatDelegate.MODE_NIGHT_YES),
}

/** The stored theme ("app-theme", the theme's name; light while none is stored). */
class AppThemePreferences(preferencesStore: PreferencesStore) :
    SettingPreferences<String>(preferencesStore, PreferenceKeys.Key("app-theme"), AppTheme.Light.name)

/** The cached copy of AppThemePreferences. */
class AppThemeCache(cacheStore: CacheStore) : SettingCache<String>(cacheStore, "app-theme")

/** Follows the app's theme. */
class AppThemeObserver(localRepository: AppThemePreferences, memoryRepository: AppThemeCache) {
    private val names = ObserveSetting(localRepository, memoryRepository)

    fun observe(): Flow<AppTheme> = names.observe().map { themeOf(it) }
}

fun themeOf(name: String): AppTheme = AppTheme.values().firstOrNull { it.name == name } ?: AppTheme.Light
