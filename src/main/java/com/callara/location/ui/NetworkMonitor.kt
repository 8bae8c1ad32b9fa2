package com.callara.location.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import app.AppContextHolder

/**
 * Whether the device has a usable network. isActive holds the state when first observed and then
 * every change the system reports, while it has observers.
 */
object NetworkMonitor {

    val isActive: LiveData<Boolean> = object : LiveData<Boolean>() {
        private val connectivityManager: ConnectivityManager
            get() = AppContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(true)
            }

            override fun onLost(network: Network) {
                postValue(false)
            }
        }

        override fun onActive() {
            @Suppress("DEPRECATION")
            value = connectivityManager.activeNetworkInfo?.isConnected == true
            connectivityManager.registerDefaultNetworkCallback(callback)
        }

        override fun onInactive() {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
