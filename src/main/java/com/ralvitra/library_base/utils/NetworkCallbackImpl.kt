/*
 * Tracks whether the device is on Wi-Fi, on another network or offline by registering itself as
 * the default-network callback. Each change is passed to an optional listener. The
 * ConnectivityManager and the current state are kept in the companion object, so every instance
 * shares them.
 */
package com.ralvitra.library_base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

class NetworkCallbackImpl(val context: Context): ConnectivityManager.NetworkCallback() {

    /**
     * Only the instance that finds the shared manager still null registers itself, and only on API
     * 24 (N) or later. Later instances reuse the manager without registering.
     */
    private fun getManager(): ConnectivityManager {
        if(mConnectivityManager == null){
            mConnectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                mConnectivityManager!!.registerDefaultNetworkCallback(this)
            }
        }
        return mConnectivityManager!!
    }

    companion object{
        private const val TAG = "NetworkCallbackImpl"
        private var mConnectivityManager: ConnectivityManager? = null
        // 0: no network, 1: wifi, 2: other network
        var aCurrentNetWork = 0
    }

    init {
        getManager()
    }

    var mBindNetWorkBack: ((Int)->Unit)? = null

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        val networkCapabilities = getManager().getNetworkCapabilities(network)
        // Null capabilities count as "other network". For example, a cellular network gives 2 and
        // a Wi-Fi network gives 1.
        aCurrentNetWork = if(networkCapabilities != null &&
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
            1
        }else{
            2
        }
        // The listener is assigned after construction. Changes delivered before it is set update
        // aCurrentNetWork but reach no callback.
        mBindNetWorkBack?.invoke(aCurrentNetWork)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        LogUtils.printLogDefault(TAG, "onLost")
        aCurrentNetWork = 0
        mBindNetWorkBack?.invoke(aCurrentNetWork)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        LogUtils.printLogDefault(TAG, "onCapabilitiesChanged")
    }
}
