package app.ordergroups

import groups.GroupType
import preferences.PreferenceKey
import preferences.PreferenceKeys
import preferences.PreferencesStore

private val FIRST_ZONES = PreferenceKeys.NamedPreferenceKey("first_zones_in_tab_zones")

/**
 * The group that the order list shows first, kept in the app's settings: "first_zones_in_tab_zones"
 * (the zone setting that app.core.AppPreferences reads) puts the zones first.
 */
class OrdersVisibilityPreferences(private val preferencesStore: PreferencesStore) {

    suspend fun readFirstGroup(): GroupType =
        if (preferencesStore.getBoolean(FIRST_ZONES, false)) GroupType.ZONES else GroupType.ORDERS

    /** Moves the setting in from the legacy preferences, where AppPreferences finds it. */
    class OrdersPreferencesKey : PreferenceKey<Boolean>(FIRST_ZONES.name, FIRST_ZONES, false)
}
