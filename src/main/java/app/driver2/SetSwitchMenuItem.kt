package app.driver2

import com.priravik.remote.dto.MenuDto
import com.priravik.remote.dto.SimpleListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The driver's menu as the server last gave it (MenuRepository), with its switches as the driver and
 * the server last set them (MenuItemSelector); null until it is loaded.
 */
class SetSwitchMenuItem {
    private val state = MutableStateFlow<MenuDto?>(null)
    val menu: StateFlow<MenuDto?> = state.asStateFlow()

    fun set(menu: MenuDto) {
        state.value = menu
    }

    /** The item of the group that has the given item's id takes its value. */
    fun update(groupId: String, item: SimpleListItem) {
        state.update { menu ->
            menu?.copy(groups = menu.groups.map { group ->
                if (group.id != groupId) group
                else group.copy(items = group.items.map { if (it.id == item.id) it.copy(value = item.value) else it })
            })
        }
    }
}
