package app.ordergroups

import groups.GroupItems
import groups.GroupType

/** A row of the GROUPS tab: a group's header (shown whether or not its items are), or one of its items. */
sealed class OrderGroupsRow {
    data class Header(val type: GroupType, val visible: Boolean) : OrderGroupsRow()

    data class Item(val type: GroupType, val item: GroupItems.GroupItem) : OrderGroupsRow()
}
