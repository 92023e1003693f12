package app.ordergroups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import base.BaseId
import groups.GroupItems
import groups.GroupType

/**
 * SortZonesActivity: the zones as the GROUPS tab shows them (GroupItemsMemory); a zone moved up or
 * down changes their kept order (ZoneState), which the tab sorts them by from then on.
 */
class SortZonesViewModel(
    private val memoryRepository: GroupItemsMemory,
    private val zoneState: ZoneState,
    private val baseId: BaseId,
) : BaseViewModel() {
    private val zonesData = MutableLiveData(memoryRepository.items(GroupType.ZONES))
    val zones: LiveData<List<GroupItems.GroupItem>> = zonesData

    /** Moves the zone at [index] by [offset] places; a move past either end does nothing. */
    fun move(index: Int, offset: Int) {
        val zones = zonesData.value.orEmpty().toMutableList()
        val target = index + offset
        if (index !in zones.indices || target !in zones.indices) return
        zones.add(target, zones.removeAt(index))
        zonesData.value = zones
        memoryRepository.setItems(GroupType.ZONES, zones)
        launch { zoneState.setKeys(baseId.get(), GroupType.ZONES, zones.map { GroupItems.ItemKey.boxImpl(it.key) }) }
    }
}
