/*
 * Process-wide singleton that follows cellular and Wi-Fi connectivity. Registration creates one
 * ConnectionMonitor per transport, keeps it in a shared set and attaches it to the system.
 * Monitors report back through notifyIfChanged, which may post a ConnectionEvent. The query
 * methods scan the same set, so they return false until registration has run.
 */
package com.telvedex.app.android.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.telvedex.app.android.network.state.ConnectionChange
import com.telvedex.app.android.network.state.ConnectionEvent

object ConnectivityMonitor : ConnectionStatus {

    /**
     * Holds the registered monitors in insertion order. Each registration call adds two new items,
     * one per transport.
     */
    private val connectedCallbacks = mutableSetOf<ConnectionItem>()

    override fun getItems(): Iterable<ConnectionItem> = connectedCallbacks

    /**
     * True while a connected item's network reaches the internet, as the system has validated.
     */
    fun hasValidatedNetwork(): Boolean =
        hasConnectedCapability { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }

    /**
     * True while any transport's item (cellular or Wi-Fi) is connected: every caller reads it as
     * "the device is online" and shows the offline error otherwise.
     */
    fun hasCellularNetwork(): Boolean = hasConnectedCapability { true }

    /**
     * An item counts only if it is connected and is a ConnectionMonitor whose non-null
     * capabilities pass the test. The == true turns a null result into false.
     */
    private fun hasConnectedCapability(test: (NetworkCapabilities) -> Boolean): Boolean =
        connectedCallbacks.any { item ->
            item.isConnected && (item as? ConnectionMonitor)?.networkCapabilities?.let(test) == true
        }

    fun Application.registerConnectivityBroadcaster() {
        registerActivityLifecycleCallbacks(ConnectivityLifecycleCallbacks())

        val networkRequests: List<NetworkRequest> = listOf(
                NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build(),
                NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build()
        )

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        networkRequests.forEach { networkRequest ->
            val connectedCallback = ConnectionMonitor { source, connectionChange ->
                notifyIfChanged(source, connectionChange)
            }

            // The item joins the set before its callback is registered, so it is present when the
            // system first reports that network.
            connectedCallbacks.add(connectedCallback)
            connectivityManager.registerNetworkCallback(networkRequest,
                ConnectionNetworkCallback(connectedCallback)
            )
        }
    }

    // Publishes an event only when the reported state differs from the overall connectivity state.
    private fun notifyIfChanged(item: ConnectionItem, change: ConnectionChange) {
        when (change) {
            is ConnectionChange.ConnectedChange -> {
                val hasNetwork = change.isConnected()
                val currentState = this.isConnected()

                // For example, an overall state of false and a Wi-Fi change reporting connected
                // gives true != false, so one event is posted. A change matching the overall state
                // posts nothing, and changes other than ConnectedChange are ignored.
                val hasConnectionStateChanged = hasNetwork != currentState
                if (hasConnectionStateChanged) {
                    ConnectionLiveData.INSTANCE.setEvent(ConnectionEvent(item.isConnected()))
                }
            }
        }
    }
}
