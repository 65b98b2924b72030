/*
 * Turns each system network callback into a call on the monitor it was built with. Availability
 * and loss set the connected flag, and capability and link-property updates replace the values the
 * monitor holds.
 */
package com.telvedex.app.android.network

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Passes the system's reports about one transport's network on to its ConnectionMonitor.
 */
class ConnectionNetworkCallback(private val monitor: ConnectionMonitor) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        monitor.setConnected(true)
    }

    override fun onLost(network: Network) {
        // The flag goes false before the lost network is handed on, so the monitor already reports
        // disconnected while it handles the loss.
        monitor.setConnected(false)
        monitor.onNetworkLost(network)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        monitor.setNetworkCapabilities(networkCapabilities)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        monitor.setLinkProperties(linkProperties)
    }
}
