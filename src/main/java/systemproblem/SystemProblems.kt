/*
 * Each call to current() checks the device afresh and returns a new list, with no network ahead of
 * location off; an empty list means neither problem is present.
 */
package systemproblem

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The device's problems that keep the driver from working: no network, location turned off. */
enum class SystemProblem { NO_NETWORK, LOCATION_OFF }

class SystemProblems(private val context: Context) {

    fun current(): List<SystemProblem> {
        val problems = mutableListOf<SystemProblem>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val network = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        // Counts as no network when the service, the active network or its capabilities are
        // missing, because a null result is not equal to true.
        if (network?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) problems += SystemProblem.NO_NETWORK
        val location = context.getSystemService(LocationManager::class.java)
        if (location?.isLocationEnabled != true) problems += SystemProblem.LOCATION_OFF
        return problems
    }
}
