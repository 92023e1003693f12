package app.driver2

import android.content.SharedPreferences
import app.serialization.appJson
import com.priravik.remote.dto.MenuDto
import network.HttpClient
import network.HttpRequest

/**
 * Gets the driver's menu from the server (GetMenu) into SetSwitchMenuItem, and keeps its last copy
 * in the app's preferences ("pref_cache_menu", which the sign-out clears) to show until the next
 * one comes.
 */
class MenuRepository(
    private val httpClient: HttpClient,
    private val preferences: SharedPreferences,
    private val setSwitchMenuItem: SetSwitchMenuItem,
) {
    fun restore() {
        val cached = preferences.getString(CACHE_KEY, null)
        if (setSwitchMenuItem.menu.value == null && cached != null) {
            setSwitchMenuItem.set(appJson().decodeFromString(MenuDto.serializer(), cached))
        }
    }

    suspend fun load() {
        val body = httpClient.send("GetMenu", HttpRequest()).body ?: throw Exception()
        setSwitchMenuItem.set(appJson().decodeFromString(MenuDto.serializer(), body))
        preferences.edit().putString(CACHE_KEY, body).apply()
    }

    private companion object {
        const val CACHE_KEY = "pref_cache_menu"
    }
}
