/*
 * Reports how the device reaches the internet at the moment of each call; nothing is watched
 * between calls, so a caller wanting changes must call again.
 */
package connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The device's connection to the internet as analytics reports it: "wifi", "cellular", "other" or "none". */
class ObserveConnection(private val context: Context) {
    operator fun invoke(): String {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val network = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        // A missing service or active network, or a network without the internet capability, all
        // yield "none"; a network with both Wi-Fi and cellular transports reports "wifi", since
        // that branch is checked first.
        return when {
            network?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true -> "none"
            network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "other"
        }
    }
}
