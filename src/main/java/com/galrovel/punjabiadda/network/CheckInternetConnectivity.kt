package com.galrovel.punjabiadda.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells the pages whether to load or show the no_network_connectivity layout.
 */
object CheckInternetConnectivity {

    @Suppress("DEPRECATION")
    fun checkConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
