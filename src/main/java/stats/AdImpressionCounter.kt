/*
 * Persists counters and small app records in MmkvStore, one key constant per value, through getter
 * and setter pairs that read and overwrite it. getAccumulatedTime adds ApiConfig's live session
 * time to the stored total. The app config is stored as Gson JSON text.
 */
package stats

import com.google.gson.Gson
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.model.AppConfigBean
import config.ApiConfig

/**
 * Counters and small app records kept in MmkvStore, so they outlive the process.
 */
object AdImpressionCounter {

    /**
     * The key strings identify the stored values, so renaming one makes later reads miss what
     * earlier runs saved.
     */
    private const val KEY_COUNT = "ad_impression_count"
    private const val KEY_INSTALL_DATA = "install_data"
    private const val KEY_AF_TIMEOUT_INTERVAL = "af_timeout_interval"
    private const val KEY_ACCUMULATED_TIME = "accumulated_time"
    private const val KEY_NOTIFICATION_HANDLED = "notification_handled"
    private const val KEY_LAST_NOTIFICATION_TIME = "last_notification_time"
    private const val KEY_USER_DATA = "user_data"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_RATING_SUBMITTED = "rating_submitted"
    private const val KEY_APP_CONFIG = "app_config"

    /** Whether the rating dialog has been shown in this process. */
    private var dialogShowing: Boolean = false

    // ========== 广告展示次数 ==========
    fun getCount(): Int = MmkvStore.getInt(KEY_COUNT)

    fun setCount(count: Int) {
        MmkvStore.putValue(KEY_COUNT, count)
    }

    // ========== 归因 ==========
    fun getInstallData(): String = MmkvStore.getString(KEY_INSTALL_DATA) ?: ""

    fun setInstallData(data: String) {
        MmkvStore.putValue(KEY_INSTALL_DATA, data)
    }

    /** How long the attribution upload waits after start, in ms; 2500 until the server says. */
    fun getAfTimeoutInterval(): Long = MmkvStore.getIntOrDefault(KEY_AF_TIMEOUT_INTERVAL, 2500).toLong()

    /**
     * The interval is stored as an Int and widened to Long on read, so values beyond Int range
     * cannot be kept.
     */
    fun setAfTimeoutInterval(interval: Int) {
        MmkvStore.putValue(KEY_AF_TIMEOUT_INTERVAL, interval)
    }

    fun setUserData(data: String) {
        MmkvStore.putValue(KEY_USER_DATA, data)
    }

    // ========== 使用时长 ==========
    /** The time recorded so far plus the current foreground session, in ms. */
    fun getAccumulatedTime(): Long = MmkvStore.getLong(KEY_ACCUMULATED_TIME) + ApiConfig.getSessionTime()

    fun reportTime(durationMs: Long) {
        // Replaces the stored total rather than adding to it; getAccumulatedTime returns this plus
        // the running session, e.g. 60000 stored and 5000 ms into the session gives 65000.
        MmkvStore.putValue(KEY_ACCUMULATED_TIME, durationMs)
    }

    // ========== 通知提示 ==========
    var isNotificationHandled: Boolean
        get() = MmkvStore.getBoolean(KEY_NOTIFICATION_HANDLED, false)
        set(value) {
            MmkvStore.putValue(KEY_NOTIFICATION_HANDLED, value)
        }

    var lastNotificationTime: Long
        get() = MmkvStore.getLong(KEY_LAST_NOTIFICATION_TIME)
        set(value) {
            MmkvStore.putValue(KEY_LAST_NOTIFICATION_TIME, value)
        }

    // ========== 语言 ==========
    fun getLanguage(): String = MmkvStore.getString(KEY_LANGUAGE) ?: "en"

    fun setLanguage(language: String) {
        MmkvStore.putValue(KEY_LANGUAGE, language)
    }

    // ========== 评分 ==========
    fun setDialogShowing(showing: Boolean) {
        // This flag lives only in memory, so it is false again in each new process.
        dialogShowing = showing
    }

    fun setRatingSubmitted(submitted: Boolean) {
        MmkvStore.putValue(KEY_RATING_SUBMITTED, submitted)
    }

    // ========== 应用配置 ==========
    fun saveAppConfig(config: AppConfigBean) {
        // A new Gson per call serialises the whole bean to JSON text under app_config.
        MmkvStore.putValue(KEY_APP_CONFIG, Gson().toJson(config))
    }

    /**
     * Returns null when nothing or an empty string is stored; otherwise Gson rebuilds the bean,
     * and malformed JSON throws to the caller.
     */
    fun getAppConfig(): AppConfigBean? =
        MmkvStore.getString(KEY_APP_CONFIG)?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, AppConfigBean::class.java) }
}
