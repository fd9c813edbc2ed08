/*
 * Keeps the license state in two places: the license ID in MmkvStore and a JSON copy of the
 * license detail in the app's files directory. Fetch results come in through onLicenseFetched or
 * onLicenseFetchFailed, or from the request that refreshLicenseAndReinitVodPlayer makes itself. On
 * an update, the new license is saved and then the outcome goes to every registered listener.
 * Writing the file also calls AppSdkInitializer.onLicenseUpdated, so saves should go through
 * saveLicenseToFile.
 */
package com.branono.memeshorts.common.util.license

import com.google.gson.Gson
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppSdkInitializer
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * License 统一管理类
 *
 * 功能：
 * 1. License 远程获取通知分发
 * 2. License 本地 ID 存储
 * 3. License 本地文件存储与读取（JSON）
 * 4. 上层只需设置监听即可收到成功/失败回调
 */
class LicenseManager private constructor() {

    companion object {
        private const val TAG = "LicenseManager"
        private const val KEY_LICENSE_ID = "key_license_id"
        private const val LICENSE_FILE_NAME = "videLicense.lic"

        /**
         * The instance is created once, on first access, and SYNCHRONIZED makes concurrent first
         * calls share that same instance.
         */
        val instance: LicenseManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LicenseManager()
        }
    }

    private val gson = Gson()
    /**
     * Coroutines launched here run on the main thread, so callbacks from
     * refreshLicenseAndReinitVodPlayer arrive on the main thread.
     */
    private val scope = MainScope()
    /**
     * Listeners are called in the order they were registered.
     */
    private val listeners = mutableListOf<OnLicenseResultListener>()

    // ==================== 监听接口 ====================

    interface OnLicenseResultListener {
        fun onLicenseReady(license: LicenseBeanModel)
        fun onLicenseFailed(errorMsg: String)
    }

    fun addListener(listener: OnLicenseResultListener) {
        // Membership is checked with equals, so registering the same listener twice still gives
        // one callback per result.
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: OnLicenseResultListener) {
        listeners.remove(listener)
    }

    private fun notifySuccess(bean: LicenseBeanModel) {
        listeners.forEach { it.onLicenseReady(bean) }
    }

    private fun notifyFailed(errorMsg: String) {
        listeners.forEach { it.onLicenseFailed(errorMsg) }
    }

    // ==================== License ID 存储 ====================

    /** 获取本地存储的 licenseId */
    fun getStoredLicenseId(): String =
        MmkvStore.getString(KEY_LICENSE_ID) ?: ""

    /** 保存 licenseId 到本地 */
    internal fun saveLicenseId(licenseId: String) {
        MmkvStore.putValue(KEY_LICENSE_ID, licenseId)
    }

    /** 清除本地 licenseId 及 License 文件 */
    suspend fun clearLocalLicense() {
        // The ID is removed first, on the calling thread, and only then is the file deleted on the
        // IO dispatcher; a missing file makes delete return false rather than throw.
        MmkvStore.remove(KEY_LICENSE_ID)
        withContext(Dispatchers.IO) {
            try {
                getLicenseFile().delete()
                AppLogger.debug(TAG, "Local license cleared")
            } catch (e: Exception) {
                AppLogger.debug(TAG, "Clear license failed: ${e.message}")
            }
        }
    }

    // ==================== License 文件存储 ====================

    fun getLicenseFile(): File =
        File(ApplicationContextHolder.applicationContext.filesDir, LICENSE_FILE_NAME)

    /**
     * An empty file counts as no license, which matches the check in loadLicenseFromFile.
     */
    fun hasLocalLicense(): Boolean =
        getLicenseFile().let { it.exists() && it.length() > 0 }

    internal suspend fun saveLicenseToFile(license: LicenseDetail) {
        withContext(Dispatchers.IO) {
            try {
                val json = gson.toJson(license)
                AppLogger.debug(TAG, "License json length: ${json.length}")
                // writeText replaces any earlier content in full instead of appending to it.
                getLicenseFile().writeText(json)
                AppLogger.debug(TAG, "License file saved: ${getLicenseFile().absolutePath}")
                // This line runs only after a successful write; on an exception the SDK is not
                // notified, and the failure is only logged, so callers are never told.
                AppSdkInitializer.onLicenseUpdated()
            } catch (e: Exception) {
                AppLogger.debug(TAG, "Save license file failed: ${e.message}")
            }
        }
    }

    suspend fun loadLicenseFromFile(): LicenseDetail? {
        return withContext(Dispatchers.IO) {
            try {
                val file = getLicenseFile()
                // A missing or zero-length file returns null without any parsing; malformed JSON
                // also ends in null through the catch.
                if (!file.exists() || file.length() <= 0) return@withContext null
                gson.fromJson(file.readText(), LicenseDetail::class.java)
            } catch (e: Exception) {
                AppLogger.debug(TAG, "Load license file failed: ${e.message}")
                null
            }
        }
    }

    // ==================== License 初始化流程 ====================

    /** 初始化 License（触发远程请求，结果通过 listener 回调）*/
    fun initLicense(requestFromServer: (String) -> Unit) {
        // The stored ID is empty when nothing has been saved yet or after clearLocalLicense.
        val licenseId = getStoredLicenseId()
        AppLogger.debug(TAG, "initLicense, stored licenseId=$licenseId")
        // This method does not fetch anything itself: the caller's request must report back
        // through onLicenseFetched or onLicenseFetchFailed, as LicenseViewModel.getLicenseInfo
        // does.
        requestFromServer(licenseId)
    }

    /** 处理远程获取到的 License：有更新时保存到本地，然后通知监听者 */
    fun onLicenseFetched(bean: LicenseBeanModel) {
        if (bean.hasUpdate) {
            AppLogger.debug(TAG, "License has update, saving to local")
            saveLicenseId(bean.license.Id)
            // The file write is launched but not awaited, so listeners are notified before it
            // finishes; the ID, by contrast, is already saved when they are notified.
            scope.launch { saveLicenseToFile(bean.license) }
        } else {
            AppLogger.debug(TAG, "License no update needed")
        }
        // Listeners are told of success whether or not the license changed, and hasUpdate tells
        // them which case it was.
        notifySuccess(bean)
    }

    fun onLicenseFetchFailed(errorMsg: String) {
        AppLogger.debug(TAG, "License fetch failed: $errorMsg")
        notifyFailed(errorMsg)
    }

    /** 
     * 重新获取 License，有更新时保存到本地，结果通过 listener 回调
     */
    fun refreshLicenseAndReinitVodPlayer() {
        // The ID is read before launch, so the request uses the ID that was stored at call time.
        val currentLicenseId = getStoredLicenseId()
        scope.launch {
            try {
                // 通过 Hilt 入口获取 LicenseDataModel
                val entryPoint = EntryPointAccessors.fromApplication(
                    BaseApplication.instance,
                    LicenseModelProviderEntryPoint::class.java
                )
                // The manager is not injected itself, so it takes the model from the application's
                // singleton Hilt component.
                val model = entryPoint.licenseDataModel()

                val licenseBean = model.getLicenseData(currentLicenseId)
                if (licenseBean.hasUpdate) {
                    AppLogger.debug(TAG, "refreshLicenseAndReinitVodPlayer, license has update")
                    saveLicenseId(licenseBean.license.Id)
                    // Here the write is awaited, unlike in onLicenseFetched, so the file and the
                    // SDK update are done before listeners run; write errors are swallowed inside,
                    // so success is still reported.
                    saveLicenseToFile(licenseBean.license)
                } else {
                    AppLogger.debug(TAG, "refreshLicenseAndReinitVodPlayer, license no update")
                }
                notifySuccess(licenseBean)
            } catch (e: Exception) {
                AppLogger.debug(TAG, "refreshLicenseAndReinitVodPlayer failed: ${e.message}")
                // This covers failures of the entry-point lookup and of getLicenseData; a null
                // message falls back to a fixed text.
                notifyFailed(e.message ?: "Unknown error")
            }
        }
    }
}
