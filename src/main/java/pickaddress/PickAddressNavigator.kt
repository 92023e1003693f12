package pickaddress

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.priravik.model.waypoints.Waypoint

/**
 * Where the order's address pickers go (app.navigation.OrderNavigator): the order's addresses for
 * navigation, a point picked on the map (its result comes back to the fragment with request 250),
 * the filters, the device's problems and the auto-assignment filters.
 */
interface PickAddressNavigator {
    fun showPickOrderAddress(fragmentManager: FragmentManager, orderId: Long)

    fun openFiltersList(activity: Activity)

    fun openSystemProblems(context: Context)

    fun openAutoAssignFilters(activity: Activity)

    fun pickAddress(fragment: Fragment, waypoint: Waypoint?, position: Int, flag1: Boolean, flag2: Boolean)
}
