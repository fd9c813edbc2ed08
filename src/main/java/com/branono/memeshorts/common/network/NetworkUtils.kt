package com.branono.memeshorts.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.draledor.base.ext.android.ApplicationContextHolder
import java.util.Locale

/**
 * SIM 国家与当前网络类型，用于请求头。
 */
object NetworkUtils {

    /** ISO country code of the SIM, upper case; empty without a SIM. */
    fun getSimCountry(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return tm?.simCountryIso.orEmpty().uppercase(Locale.ROOT)
    }

    /** WIFI, MOBILE, ETHERNET, OTHER or NONE for the active network. */
    fun getNetworkType(): String {
        val cm = ApplicationContextHolder.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val caps = cm?.getNetworkCapabilities(cm.activeNetwork) ?: return "NONE"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }
}
