/*
 * Reads the Play install referrer, guarded by the "get_install_data" MMKV flag.
 * fetchInstallReferrer connects the client, and an OK setup leads to handleInstallReferrer. That
 * method stores the referrer in AdImpressionCounter and, for utm referrers without adjust_reftag,
 * triggers a default attribution upload through AppLinkUtil. The flag is set before the read, and
 * a DeadObjectException clears it so the next fetch connects again. One instance is shared through
 * getInstance.
 */
package com.branono.memeshorts.common.util

import android.os.DeadObjectException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.base.BaseApplication
import stats.AdImpressionCounter

/**
 * 处理谷歌安装引用的工具类
 * 用于处理应用安装时的referrer信息，并进行相关的统计上报
 */
class GoogleInstallReferrerUtil {

    // 延迟初始化的安装引用客户端
    private val referrerClient: InstallReferrerClient by lazy {
        // The client is built on first access, from the application context.
        buildClient()
    }

    // 标记是否已完成与安装引用服务的连接
    var installReferrerFetched = false

    /**
     * 构建安装引用客户端实例
     * 使用Builder模式创建InstallReferrerClient
     *
     * @return 构建好的InstallReferrerClient实例
     */
    private fun buildClient(): InstallReferrerClient {
        return InstallReferrerClient.newBuilder(BaseApplication.instance).build()
    }

    /**
     * 启动安装引用信息获取流程
     * 如果之前已经连接过则直接处理安装引用，否则启动连接获取
     */
    fun fetchInstallReferrer() {
        // Set after any setup response, OK or not. A later call then goes to
        // handleInstallReferrer, which exits unless the client is ready.
        if (installReferrerFetched) {
            handleInstallReferrer()
            return
        }

        // 检查本地缓存，避免重复获取
        if (MmkvStore.getBoolean("get_install_data", false)) {
            // Once the flag is stored, later fetches skip the connection.
            return
        }

        // 启动与Google服务的连接获取安装引用信息
        referrerClient.startConnection(object : InstallReferrerStateListener {
            /**
             * 安装引用设置完成回调
             * @param responseCode 响应码，0表示成功，其他表示失败
             */
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                AppLogger.debug("GoogleInstallReferrerUtil  onInstallReferrerSetupFinished responseCode:$responseCode")

                // Set before the response code is checked, so a failed setup also counts as
                // fetched.
                installReferrerFetched = true

                // 只有响应成功时才处理安装引用信息
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    handleInstallReferrer()
                }
            }

            /**
             * 安装引用服务断开连接时的回调（当前未实现具体逻辑）
             */
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    /**
     * 处理获取到的安装引用信息
     * 解析referrer URL并进行相应的统计上报
     */
    fun handleInstallReferrer() {
        // 检查客户端是否准备就绪
        if (!referrerClient.isReady()) {
            // Returns without touching the flag when the client is not connected.
            return
        }

        // 标记已获取安装引用信息，避免重复处理
        MmkvStore.putValue("get_install_data", true)

        // 尝试获取安装引用数据
        try {
            // The flag is already true here. Only the DeadObjectException path resets it to false
            // for another attempt.
            val response: ReferrerDetails = referrerClient.installReferrer
            val referrerUrl: String = response.installReferrer

            // 将referrer信息保存到全局单例中供其他地方使用
            AdImpressionCounter.setInstallData(referrerUrl)

            // 处理包含UTM参数的referrer（常用于广告追踪）
            if (referrerUrl.contains("utm_source=") &&
                !referrerUrl.contains("adjust_reftag")) {
                // 发送归因数据给归因服务
                AppLinkUtil.sendUserParams(AppLinkUtil.SOURCE_DEFAULT, "")
            }

            // Example: "utm_source=google-play&utm_medium=organic" has no adjust_reftag, so a
            // default attribution upload was triggered above.
            AppLogger.debug("GoogleInstallReferrerUtil referrerUrl $referrerUrl")

        } catch (e: DeadObjectException) {
            // Handle the case when the app is disconnected from the Play Store
            // 当与应用商店连接断开时重置标志
            MmkvStore.putValue("get_install_data", false)
        }
    }

    /**
     * 伴生对象，实现单例模式
     */
    companion object {
        const val TAG = "GoogleInstallReferrerUtil"

        /**
         * 延迟初始化的单例实例
         * 使用LazyThreadSafetyMode.SYNCHRONIZED确保线程安全
         */
        @get:JvmName("lazyInstance")
        private val instance: GoogleInstallReferrerUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED mode builds the instance at most once, even when first accessed from
            // several threads.
            GoogleInstallReferrerUtil()
        }

        /**
         * 获取GoogleInstallReferrerUtil单例实例
         *
         * @return GoogleInstallReferrerUtil单例实例
         */
        fun getInstance(): GoogleInstallReferrerUtil {
            return instance
        }
    }
}
