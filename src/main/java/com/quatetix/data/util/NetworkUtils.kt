/*
 * Classifies the active connection as a single bit flag, checks it against a mask of allowed
 * types, and handles HTTP redirects. getNetworkType feeds both isNetworkAvailable and
 * isNetworkTypeAllowed. isRedirect decides whether a response code is followed, and getRedirectUrl
 * then makes its Location header absolute.
 */
package com.quatetix.data.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import java.net.HttpURLConnection
import java.net.URL

/**
 * Network state and redirects. Network types are bit flags; ReportConfig.networkType may combine several.
 */
object NetworkUtils {

    const val TYPE_NONE = 0
    const val TYPE_MOBILE = 1
    const val TYPE_WIFI = 1 shl 1
    const val TYPE_OTHER = 1 shl 2
    /**
     * All eight low bits are set, so any of the three real types passes the mask test.
     */
    const val TYPE_ALL = 0xFF

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        return getNetworkType(context) != TYPE_NONE
    }

    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return TYPE_NONE
        val network = cm.activeNetwork ?: return TYPE_NONE
        val caps = cm.getNetworkCapabilities(network) ?: return TYPE_NONE
        // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transport counts as
        // TYPE_WIFI.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
            else -> TYPE_OTHER
        }
    }

    @JvmStatic
    fun isNetworkTypeAllowed(networkType: Int, allowedTypes: Int): Boolean {
        // Example: TYPE_MOBILE (1) under mask TYPE_WIFI (2) gives 1 and 2 = 0, so it is refused;
        // TYPE_NONE is refused even under TYPE_ALL.
        return networkType != TYPE_NONE && (networkType and allowedTypes) != 0
    }

    @JvmStatic
    fun isRedirect(code: Int): Boolean {
        return code == HttpURLConnection.HTTP_MOVED_PERM
                || code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_SEE_OTHER
                || code == 307
                || code == 308
    }

    /**
     * The Location header resolved against the request URL, or null when there is none.
     */
    @JvmStatic
    fun getRedirectUrl(connection: HttpURLConnection, url: String): String? {
        val location = connection.getHeaderField("Location")
        if (TextUtils.isEmpty(location)) return null
        return try {
            URL(URL(url), location).toString()
        } catch (e: Exception) {
            Logger.printStackTrace(e)
            null
        }
    }
}
