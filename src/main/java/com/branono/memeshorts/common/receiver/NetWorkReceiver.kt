/*
 * Handles connectivity-change broadcasts by sorting the active network into Wi-Fi, mobile or none,
 * and reacts only when that class changes. The companion keeps the last seen type and the per-type
 * timestamps as static state shared by every receiver instance. Each instance has its own flag
 * that swallows the first transition it sees. A broadcast that falls in the same second as the
 * last recorded Wi-Fi, mobile or no-network change is dropped. Switching to mobile shows a toast
 * and logs, while Wi-Fi and loss of network only log.
 */
package com.branono.memeshorts.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.util.AppLogger
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 广播接收器，监听网络连接的变化（比如wifi刚被打开，或者wifi刚被关闭...）
 */
class NetWorkReceiver : BroadcastReceiver() {

    companion object {
        // 当前的网络连接状态，默认是-3，因为定义的-1表示没有网络
        private var lastNetworkType = -3

        // wifi的类型
        private const val TYPE_WIFI = 0

        // 数据网络类型
        private const val TYPE_MOBILE = 1

        // 没有网络的类型
        private const val TYPE_NONE = -1

        private const val LOG_TAG = "TAG"

        // 上次各网络类型变化的时间
        private var lastNoNetworkTime = 0L
        /**
         * Each holds a currentTimestamp() value with one-second resolution, so equality with the
         * current value means the same second.
         */
        private var lastMobileTime = 0L
        private var lastWifiTime = 0L

        // 判断网络类型
        fun getNetworkType(context: Context): Int {
            // A null or disconnected network, or a connected type other than Wi-Fi or mobile such
            // as Ethernet, maps to TYPE_NONE.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            var isConnected = false
            if (activeNetwork != null && activeNetwork.isConnected) {
                isConnected = true
            }
            if (isConnected) {
                // The !! cannot throw, because isConnected is true only when activeNetwork is
                // non-null.
                if (activeNetwork!!.type == ConnectivityManager.TYPE_WIFI) {
                    return TYPE_WIFI
                } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    return TYPE_MOBILE
                }
            }

            return TYPE_NONE
        }
    }

    /**
     * The flag belongs to the instance. In the Wi-Fi and mobile branches the shared type and time
     * are saved before the early return, so a later broadcast of the same type is not seen as a
     * change.
     */
    private var skipFirstEvent = true
    override fun onReceive(context: Context, intent: Intent) {
        // 监听网络变化
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // 与上次变化处于同一秒的广播不处理

            val currentTime = currentTimestamp()
            // If the last Wi-Fi change was stored as value T, any broadcast whose
            // currentTimestamp() is also T is ignored, even if the network type changed in
            // between.
            if (currentTime != lastWifiTime && currentTime != lastMobileTime && currentTime != lastNoNetworkTime) {
                val networkType = getNetworkType(context)
                if (networkType == TYPE_WIFI && lastNetworkType != TYPE_WIFI) {
                    // wifi的广播接收
                    lastWifiTime = currentTime
                    lastNetworkType = networkType
                    if(skipFirstEvent){
                        skipFirstEvent=false
                        return
                    }

                    AppLogger.logError(LOG_TAG, "wifi：$currentTime")
                } else if (networkType == TYPE_MOBILE && lastNetworkType != TYPE_MOBILE) {
                    // 数据流量的广播
                    lastMobileTime = currentTime
                    lastNetworkType = networkType
                    if(skipFirstEvent){
                        skipFirstEvent=false
                        return
                    }
                    // The toast uses the application context and ToastUtil's default position
                    // rather than the receiver's context.
                    val message = context.getString(R.string.network_change_tip)
                    val gravity = ToastUtil.defaultGravity()
                    val xOffset = ToastUtil.defaultXOffset()
                    val yOffset = ToastUtil.defaultYOffset()
                    ToastUtil.makeToast(
                        ApplicationContextHolder.applicationContext, message, Toast.LENGTH_SHORT,
                        gravity, xOffset, yOffset
                    ).show()
                    AppLogger.logError(LOG_TAG, "数据网络：$currentTime")
                } else if (networkType == TYPE_NONE && lastNetworkType != TYPE_NONE) {
                    // 无网络的广播
                    if(skipFirstEvent){
                        skipFirstEvent=false
                        return
                    }
                    // The time and type are stored only after the skip check. A skipped no-network
                    // event therefore leaves lastNetworkType as it was, and the next no-network
                    // broadcast is handled as a new change.
                    lastNoNetworkTime = currentTime
                    lastNetworkType = networkType
                    AppLogger.logError(LOG_TAG, "无网络：$currentTime")
                }
                // 其他情况可以理解为不考虑
            }
        }
    }

    /**
     * 获得当前时间
     * @return yyyyMMddhhmmss 格式的数字
     */
    fun currentTimestamp(): Long {
        // The 14-digit result fits in a Long. hh is the 12-hour field (01–12), so the same clock
        // time in the morning and in the afternoon gives the same value.
        val sdf = SimpleDateFormat("yyyyMMddhhmmss")
        val date = Date()
        return sdf.format(date).toLong()
    }
}
