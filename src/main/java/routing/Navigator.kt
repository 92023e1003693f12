package routing

import androidx.fragment.app.FragmentManager
import navigation.AppNavigator

/** Opens the navigator for an order: the sheet where the driver picks which of its addresses to drive to. */
class Navigator(private val appNavigator: AppNavigator) {
    fun open(fragmentManager: FragmentManager, orderId: Long) = appNavigator.showPickAddressFragment(fragmentManager, orderId)
}
