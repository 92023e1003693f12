package com.quararo.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.driver2.MenuItemSelector
import app.driver2.MenuRepository
import app.driver2.SetSwitchMenuItem
import app.ui.ErrorHelper
import com.priravik.driver.R
import com.priravik.remote.dto.MenuDto
import com.priravik.remote.dto.MenuItemDto
import com.priravik.remote.dto.SimpleListItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import menu.MenuNavigation

/**
 * One group of the driver's menu as rows (the menu tab's, MenuFragment, or the one a group entry
 * opens, MenuActivity): a switch goes through MenuItemSelector, a group opens MenuActivity
 * (MenuNavigation), a screen or a web page opens through MenuRouter.
 */
class MenuList(
    private val menuRouter: MenuRouter,
    private val menuNavigation: MenuNavigation,
    private val menuItemSelector: MenuItemSelector,
    private val setSwitchMenuItem: SetSwitchMenuItem,
    private val menuRepository: MenuRepository,
) {
    /** The menu's last load, which a switch's selection waits for. */
    private var loading: Job? = null

    /**
     * Shows the group (null: the menu's first) in the container while the owner lives, and asks the
     * server for the menu each time the owner is resumed (the driver comes back to it).
     */
    fun bind(activity: FragmentActivity, owner: LifecycleOwner, container: ViewGroup, groupId: String?) {
        menuRepository.restore()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) load(activity, owner) })
        // Drawn again once a switch's selection ends too: a switch that flips back leaves the menu as
        // it was, which its flow does not emit again.
        fun render(menu: MenuDto?) {
            val group = menu?.groups?.firstOrNull { groupId == null || it.id == groupId }
            container.removeAllViews()
            group?.items?.forEach { container.addView(row(activity, owner, container, group.id, it) { render(setSwitchMenuItem.menu.value) }) }
        }
        setSwitchMenuItem.menu.onEach(::render).launchIn(owner.lifecycleScope)
    }

    /** Asks the server for the menu as it stands now. */
    fun load(activity: FragmentActivity, owner: LifecycleOwner) {
        loading = owner.lifecycleScope.launch {
            try {
                menuRepository.load()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(activity, ErrorHelper.getErrorMessage(activity, e), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun row(activity: FragmentActivity, owner: LifecycleOwner, container: ViewGroup, groupId: String, item: MenuItemDto,
                    selected: () -> Unit): TextView {
        val inflater = LayoutInflater.from(container.context)
        if (item.type == "SWITCH") {
            val switch = inflater.inflate(R.layout.item_menu_switch, container, false) as CompoundButton
            switch.text = item.title
            switch.isChecked = item.value == "1"
            switch.setOnCheckedChangeListener { _, checked ->
                val inFlight = loading
                owner.lifecycleScope.launch {
                    // The menu's load in flight would put back the value that it brings over the selection.
                    inFlight?.join()
                    menuItemSelector.selectMenuItem(groupId, SimpleListItem(item.id, if (checked) "1" else "0"))
                    selected()
                }
            }
            return switch
        }
        val entry = inflater.inflate(R.layout.item_menu_entry, container, false) as TextView
        entry.text = item.title
        entry.setOnClickListener { open(activity, item) }
        return entry
    }

    private fun open(activity: FragmentActivity, item: MenuItemDto) {
        val value = item.value.orEmpty()
        when (item.type) {
            "GROUP" -> menuNavigation.openMenuGroup(activity, item.id, item.title)
            "WEB" -> menuRouter.openWeb(activity, item.url.orEmpty(), item.title)
            "SCREEN" -> when (item.id) {
                "Preferences" -> menuRouter.openMainPreferencesForResult(activity)
                "Profile" -> menuRouter.openProfileForResult(activity)
                "Commissions" -> menuRouter.openCommissions(activity)
                "MoneyTransfer" -> menuRouter.openMoneyTransferToDriver(activity)
                "Feedback" -> menuRouter.openFeedback(activity)
                "FiltersList" -> menuRouter.openFiltersListForResult(activity)
                "AutoAssignFilters" -> menuRouter.openAutoAssignFiltersForResult(activity)
                "SystemProblems" -> menuRouter.showSystemProblems(activity)
                "SharedIntercity" -> menuRouter.openSharedIntercity(activity, item.value)
                "Refuel" -> menuRouter.openRefuelFlow(activity, value)
                "SocialPages" -> menuRouter.openSocialPages(activity)
                "ActivateCalsavo" -> menuRouter.openActivateCalsavo(activity)
                "ActivateCalsavoPremium" -> menuRouter.openActivateCalsavoPremium(activity, value)
                "TopUpCalsavo" -> menuRouter.openTopUpCalsavo(activity)
                "CashOutCalsavo" -> menuRouter.openCashOutCalsavo(activity)
                "CalsavoId" -> menuRouter.showCalsavoIdDialog(activity.supportFragmentManager, value)
                "GasStations" -> menuRouter.openGasStations(activity)
                "Support" -> menuRouter.openSupport(activity)
                "Replenish" -> menuRouter.openReplenish(activity)
                "Services" -> menuRouter.openServices(activity)
                "ShiftList" -> menuRouter.openShiftList(activity)
            }
        }
    }
}
