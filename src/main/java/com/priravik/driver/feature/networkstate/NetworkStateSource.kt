/*
 * Turns ConnectivityManager's default-network callbacks into a cold flow of NetworkState, and each
 * collector gets a registration of its own.
 */
package com.priravik.driver.feature.networkstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The phone's network state while collected: the state at once, then each change of the default
 * network (ConnectivityManager's callback, unregistered when the collection ends).
 */
class NetworkStateSource(private val context: Context) {
    fun observe(): Flow<NetworkState> = callbackFlow {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        fun current(): NetworkState {
            val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            // Connected needs an active network whose capabilities include internet; a null active
            // network gives null capabilities and so Disconnected.
            return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) NetworkState.Connected else NetworkState.Disconnected
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkState.Connected)
            }

            override fun onLost(network: Network) {
                // By the time a network is lost another may already be the default, so the state
                // is read again instead of being taken as Disconnected.
                trySend(current())
            }
        }
        // The first value goes out before registering, so a collector has a state at once;
        // distinctUntilChanged drops a repeated Connected.
        trySend(current())
        connectivity.registerDefaultNetworkCallback(callback)
        awaitClose { connectivity.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
