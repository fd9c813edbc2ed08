package config

import android.app.ActivityManager
import android.content.Context
import com.bytedance.playerkit.player.source.Subtitle
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.GlobalUserInfoBean
import com.branono.memeshorts.common.model.enums.UserType
import com.therouter.TheRouter

/**
 * App-wide settings and run state. Values that outlive the process are kept in MmkvStore; the rest
 * are plain fields of this process.
 */
object ApiConfig {

    /** Set (e.g. by tests and the start command) to point the app at another server. */
    private const val API_URL_PROPERTY = "memeshorts.api.url"
    private const val DEFAULT_API_URL = "https://api.example.invalid/"

    private const val KEY_USER_TYPE = "user_type"
    private const val KEY_ADJUST_ID = "adjust_id"

    var playSpeed: Float = 1f
    var mainActive: Boolean = false
    var taskId: Int = 0
    var isFromAppLink: Boolean = false

    private var language: String = "en"
    private var ipv6: String = ""
    private var launchActivity: String = ""
    private var appInForeground: Boolean = false
    private var inSplash: Boolean = false
    private var privacyShowing: Boolean = false
    private var skipSplashAd: Boolean = false
    private var launchReportSkipped: Boolean = false
    private var homeLoaded: Boolean = false
    private var linkTaskId: Int = 0
    private var lastStartTime: Long = 0L
    private var currentSubtitle: Subtitle? = null

    // ========== 服务器地址 ==========
    fun baseUrl(): String = System.getProperty(API_URL_PROPERTY)?.takeIf { it.isNotEmpty() } ?: DEFAULT_API_URL

    fun primaryUrl(): String = baseUrl()

    fun secondaryUrl(): String = baseUrl()

    fun reportDomain(): String = baseUrl()

    // ========== 用户 ==========
    fun getUserType(): UserType =
        if (MmkvStore.getIntOrDefault(KEY_USER_TYPE, UserType.USER_IAP.type) == UserType.USER_IAA.type) UserType.USER_IAA
        else UserType.USER_IAP

    fun setUserType(type: UserType) {
        MmkvStore.putValue(KEY_USER_TYPE, type.type)
    }

    fun getUserInfo(): GlobalUserInfoBean? = TheRouter.get(IUserinfoService::class.java)?.getUserInfo()

    fun getAdjustId(): String = MmkvStore.getString(KEY_ADJUST_ID) ?: ""

    fun setAdjustId(id: String?) {
        MmkvStore.putValue(KEY_ADJUST_ID, id ?: "")
    }

    fun getIpv6(): String = ipv6

    fun setIpv6Address(address: String) {
        ipv6 = address
    }

    fun language(): String = language

    fun setLanguage(lang: String) {
        language = lang
    }

    /** The subtitle the user last picked, as SubtitleManager saves it. */
    fun updateCurrentSubtitle(subtitle: Subtitle) {
        currentSubtitle = subtitle
    }

    // ========== 启动与前后台 ==========
    fun getLaunchActivity(): String = launchActivity

    fun setLaunchActivity(name: String) {
        launchActivity = name
    }

    /** The launch (splash) activity never picks up pending app-link actions when it resumes. */
    fun ignoredActivityName(): String = launchActivity

    fun setAppInForeground(foreground: Boolean) {
        appInForeground = foreground
    }

    fun setInSplash(splash: Boolean) {
        inSplash = splash
    }

    fun setPrivacyShowing(showing: Boolean) {
        privacyShowing = showing
    }

    fun isSkipSplashAd(): Boolean = skipSplashAd

    fun setSkipSplashAd(skip: Boolean) {
        skipSplashAd = skip
    }

    fun isLaunchReportSkipped(): Boolean = launchReportSkipped

    fun setLaunchReportSkipped(skipped: Boolean) {
        launchReportSkipped = skipped
    }

    /** True until the first start of this process has been recorded. */
    fun isColdLaunch(): Boolean = lastStartTime == 0L

    fun setLastStartTime(time: Long) {
        lastStartTime = time
    }

    /** Time since the app last came to the foreground; 0 before the first start. */
    fun getSessionTime(): Long = if (lastStartTime == 0L) 0L else System.currentTimeMillis() - lastStartTime

    // ========== 首页与任务栈 ==========
    fun isHomeLoaded(): Boolean = homeLoaded

    /** The home page lives in MainActivity, so it exists while that screen is active. */
    fun isHomeExist(): Boolean = mainActive

    fun setHomeLoaded(loaded: Boolean) {
        homeLoaded = loaded
    }

    fun getLinkTaskId(): Int = linkTaskId

    fun setLinkTaskId(id: Int) {
        linkTaskId = id
    }

    fun getTaskStackInfo(): String {
        val am = ApplicationContextHolder.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.appTasks.joinToString { task ->
            val info = task.taskInfo
            "${info.taskId}:${info.topActivity?.shortClassName}(${info.numActivities})"
        }
        return "main=$taskId link=$linkTaskId tasks=[$tasks]"
    }
}
