package app.ordergroups

import groups.GroupItems
import groups.GroupType
import preferences.PreferenceKeys
import preferences.PreferencesStore

/**
 * The kept order of a group's items (the zones' as SortZonesActivity leaves it), per base, in the
 * app's settings: the item keys one a line under "<group>-group-item-keys-<base id>".
 */
class ZonePreferences(private val preferencesStore: PreferencesStore) {

    suspend fun readKeys(baseId: Long, groupType: GroupType): List<GroupItems.ItemKey> =
        preferencesStore.getString(key(baseId, groupType), "").lines().filter { it.isNotEmpty() }.map { GroupItems.ItemKey.boxImpl(it) }

    suspend fun writeKeys(baseId: Long, groupType: GroupType, keys: List<GroupItems.ItemKey>) =
        preferencesStore.putString(key(baseId, groupType), keys.joinToString("\n") { it.unboxImpl() })

    private fun key(baseId: Long, groupType: GroupType) =
        PreferenceKeys.Key("${groupType.name.lowercase()}-group-item-keys-$baseId")
}
