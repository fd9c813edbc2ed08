/*
 * Reports network state from the application context's ConnectivityManager, plus a guess at
 * whether a proxy or VPN is in use. Every property recomputes on each read, so values reflect the
 * moment of access. A missing service or no active network reads as false.
 */
package com.draledor.base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import com.draledor.base.ext.android.ApplicationContextHolder
import java.net.NetworkInterface
import java.util.Enumeration

object NetworkUtils {

    val isConnected: Boolean
        get() {
            val info = networkInfo
            return info?.isConnected ?: false
        }

    val isAvailable: Boolean
        get() {
            val info = networkInfo
            return info?.isAvailable ?: false
        }

    val isProxyOrVpnActive: Boolean
        get() = isProxySet || hasVpnInterface

    private val isProxySet: Boolean
        get() {
            val addr = System.getProperty("http.proxyHost")
            val port = System.getProperty("http.proxyPort")
            // A missing port becomes -1, so a proxy counts only when the host is non-empty and a
            // port is set.
            val p = Integer.parseInt(port ?: "-1")
            return !TextUtils.isEmpty(addr) && p != -1
        }

    private val hasVpnInterface: Boolean
        get() = try {
            val en: Enumeration<NetworkInterface>? = NetworkInterface.getNetworkInterfaces()

            // A VPN is assumed when an interface that is up, has at least one address, and is
            // named tun0 or ppp0. Any exception while enumerating interfaces gives false.
            en?.toList()?.any { intf ->
                intf.isUp
                        && intf.interfaceAddresses.size != 0
                        && ("tun0" == intf.name || "ppp0" == intf.name)
            } ?: false
        } catch (th: Throwable) {
            th.printStackTrace()
            false
        }

    private val networkInfo: NetworkInfo?
        get() {
            // The as? cast turns an unexpected service type into null instead of throwing.
            val cm = ApplicationContextHolder.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return cm?.activeNetworkInfo
        }

    /**
     * 判断是否是wifi连接
     *
     */
    fun isWifiConnected(context: Context): Boolean {
        // Uses the given context rather than ApplicationContextHolder.
        val connectivityManager =  context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only an active network of type TYPE_WIFI counts; no active network returns false.
        if (connectivityManager.activeNetworkInfo != null) {
            if (connectivityManager.activeNetworkInfo!!.type == ConnectivityManager.TYPE_WIFI) {
                return true
            }
        }
        return false
    }

}
