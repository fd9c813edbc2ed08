/*
 * Collects install attribution and routes deep-link actions, with delayed work posted to the main
 * thread through mainHandler. Facebook links, Adjust links, deferred links and a fallback timer
 * all reach sendUserParams. That method posts setUserParams, which uploads one parameter map and
 * then latches userParamsSet, so later sources are dropped until the flag is cleared. initAdjust
 * starts the SDK and the Adjust ad id lookup, and retryRunnable keeps polling until ApiConfig
 * holds an id or the retry limit is reached. Deep-link actions go through schedulePendingAction,
 * which checks the top activity and then either routes the action, drops it, or parks it in
 * pendingAction.
 */
package com.branono.memeshorts.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.LogLevel
import com.facebook.applinks.AppLinkData
import com.facebook.bolts.AppLinks
import com.draledor.base.base.activity.BaseBindActivity
import com.draledor.base.util.ActivityStack
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.UserAction
import com.therouter.TheRouter
import stats.AdImpressionCounter
import config.ApiConfig
import java.net.URLEncoder

object AppLinkUtil {

    /**
     * These codes are sent as the string "type" field of the uploaded map, so "0", "1" or "2".
     */
    const val SOURCE_DEFAULT = 0
    const val SOURCE_FACEBOOK = 1
    const val SOURCE_ADJUST = 2

    /** Adid 重试配置 */
    var retryCount = 0
    /**
     * With the defaults, retryRunnable first runs 15 s after initAdjust and then every 60 s. The
     * tenth run ends the loop at about 9 min 15 s. retryCount is never reset here, so calling
     * initAdjust again allows fewer runs.
     */
    const val MAX_RETRY_COUNT = 10
    var retryIntervalMillis = 60 * 1000L

    /** 是否已发送过用户参数 */
    var userParamsSet: Boolean = false

    /** 待处理的深链接动作 */
    private var pendingAction: UserAction? = null

    /** 忽略深链接处理的 Activity 列表 */
    val ignoredActivities: MutableList<String> = mutableListOf()

    /** 深链接延迟处理的 Activity 列表 */
    val delayingActivities: MutableList<String> = mutableListOf()

    /**
     * Stays true until delaySetUser first runs. After that, scheduleDelaySetUser waits only 100
     * ms.
     */
    private var shouldDelayUserSet: Boolean = true

    /**
     * Bound to the main looper, so every posted callback in this object runs serially on the UI
     * thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The lazy value is resolved once and a null result is cached too. uploadParams and
     * recordAdView are then skipped silently for the rest of the process.
     */
    private val userInfoService: IUserinfoService? by lazy {
        fetchUserInfoService()
    }


    /** Adjust的AdId重试Runnable */
    val retryRunnable = object : Runnable {
        override fun run() {
            // fetchAdid answers asynchronously, so the check below usually still sees an empty id
            // on this same run.
            if (ApiConfig.getAdjustId().isEmpty()) {
                fetchAdid()
            }
            // Example: on the third run with no id yet, retryCount becomes 3, which is below 10,
            // so the runnable reposts itself.
            retryCount++
            if (ApiConfig.getAdjustId().isNotEmpty() || retryCount >= MAX_RETRY_COUNT) {
                return
            }
            mainHandler.postDelayed(this, retryIntervalMillis)
        }
    }

    /**
     * fetch Facebook的 deferredDeeplink
     */
    fun fetchFacebookDeferredLink() {
        // A null result or a missing targetUri returns without sending anything.
        AppLinkData.fetchDeferredAppLinkData(BaseApplication.instance) { deep ->
            // 处理获取到的链接
            val url = deep?.targetUri ?: return@fetchDeferredAppLinkData
            if (!url.toString().isEmpty()) {
                AppLogger.debug("AppLinkUtil--->>> fetch Facebook DeferredDeeplink: $url")
                sendUserParams(SOURCE_FACEBOOK, url.toString())
            }
        }
    }


    /**
     * 调度延迟设置用户参数的 Handler 任务
     */
    fun scheduleDelaySetUser() {
        // The first call waits for the AdImpressionCounter timeout. Once delaySetUser has run,
        // later calls fire after 100 ms.
        mainHandler.postDelayed(
            { delaySetUser() },
            if (shouldDelayUserSet) AdImpressionCounter.getAfTimeoutInterval() else 100L
        )
    }


    /**
     * 发送用户相关的参数信息
     * @param source 参数来源标识（SOURCE_DEFAULT / SOURCE_FACEBOOK / SOURCE_ADJUST）
     * @param attributionData 归因数据（可为任意类型）
     */
    fun sendUserParams(source: Int, attributionData: Any) {
        // Without a stored Adjust id, the upload waits 1 s so the "adId" field has a chance to be
        // filled. It can still be empty after the wait.
        mainHandler.postDelayed(
            { setUserParams(source, attributionData) },
            if (ApiConfig.getAdjustId().isNotEmpty()) 0 else 1000L
        )
    }

    /**
     * 调度执行待处理的深链接动作
     * @param action 需要立即执行的UserAction，若为null则处理当前pendingAction（延迟1秒）
     */
    fun schedulePendingAction(action: UserAction?) {
        // 如果传入了action则立即处理，否则延迟1秒处理pendingAction
        mainHandler.postDelayed(
            {
                // With a null action, processPendingAction falls back to pendingAction. If nothing
                // is parked, it returns.
                processPendingAction(action)
            },
            if (action != null) 0 else 1000L // 传入action时立即执行（0延迟），否则延迟1秒
        )
    }

    /**
     * 打开深链接的处理函数
     * 根据Intent中的深链接信息参数用户标识数据
     * @param context 上下文环境
     * @param intent 包含深链接数据的Intent对象
     */
    fun openDeeplink(context: Context, intent: Intent?) {
        if (intent == null) return
        AppLogger.debug("AppLinkUtil--->>> openDeeplink start")

        // 尝试从Intent中提取Facebook App Links的深链接数据
        val analyticsBundle = AppLinks.getAppLinkData(intent)

        // 如果包含Facebook App Links数据，处理Facebook链接
        if (analyticsBundle != null && analyticsBundle.containsKey("target_url")) {
            // orEmpty covers a present key whose value is null.
            val facebookUrl = analyticsBundle.getString("target_url").orEmpty()
            if (facebookUrl.isNotEmpty()) {
                AppLogger.debug("AppLinkUtil--->>> fetch FaceBook link: $facebookUrl")
                sendUserParams(SOURCE_FACEBOOK, facebookUrl)
            }
        } else {
            // 否则处理Adjust的深链接
            // 获取Intent中的数据URI
            val data = intent.data
            // Reached whenever the Facebook bundle or its target_url key is missing. The raw
            // Intent URI is URL-encoded as one string before sending, whereas Facebook URLs are
            // sent unencoded.
            AppLogger.debug("AppLinkUtil--->>> fetch Adjust link: $data")

            // 处理非空的URI数据
            data?.let {
                // 编码URI并发送用户参数
                val encodeData = URLEncoder.encode(it.toString(), "UTF-8")
                sendUserParams(SOURCE_ADJUST, encodeData)
            }

            // 使用Adjust SDK处理深链接
            Adjust.processDeeplink(
                AdjustDeeplink(data), context
            )
        }
    }

    /**
     * 初始化 Adjust SDK
     */
    fun initAdjust() {
        // The router debug flag picks both the sandbox environment and verbose SDK logging.
        val debugMode = BaseApplication.instance.isRouterDebugEnabled()
        val environment =
            if (debugMode) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION

        val adjustConfig = AdjustConfig(BaseApplication.instance, "YOUR_ADJUST_APP_TOKEN", environment)

        if (debugMode) {
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
        }

        // Listeners are set on the config before initSdk so the SDK sees them from the start.
        adjustConfig.setOnAttributionChangedListener { attribution ->
            onAttributionChanged(attribution)
        }
        adjustConfig.setOnDeferredDeeplinkResponseListener { uri ->
            onDeferredDeeplink(uri)
        }

        Adjust.initSdk(adjustConfig)

        // 获取Adjust归因数据
        Adjust.getAttribution { attribution ->
            val attrMap = attribution?.toMap()
            AppLogger.debug("AppLinkUtil--->>> getAttribution $attrMap")
            // The ad id is requested from three places: this attribution callback, attribution
            // changes, and the direct call and retry loop below. onAdjustIdReceived ignores
            // repeats of a stored id.
            fetchAdid()
        }

        // 尝试获取Adjust AdId
        fetchAdid()
        // 延迟重试获取AdId
        mainHandler.postDelayed(retryRunnable, 15_000L)
    }

    /**
     * 上报用户归因参数（仅首次生效）
     */
    private fun setUserParams(source: Int, attributionData: Any) {
        // The check and the latch happen inside one lock, so concurrent callers cannot both
        // upload.
        synchronized(this) {
            if (!userParamsSet) {
                // "adId" is an empty string when no Adjust id has been stored yet.
                val userParams = hashMapOf(
                    "type" to source.toString(),
                    "attributionData" to attributionData.toString(),
                    "sfjm" to "4",
                    "installData" to AdImpressionCounter.getInstallData(),
                    "adId" to ApiConfig.getAdjustId()
                )
                // 记录设置用户参数的日志
                AppLogger.debug("AppLinkUtil--->>> set user param : $userParams")
                AppLogger.logError("AppLinkUtil--->>> set user ipv6 : ${ApiConfig.getIpv6()}")
                // The flag latches before the upload call, so a null service still counts as sent
                // and nothing retries it.
                userParamsSet = true
                userInfoService?.uploadParams(userParams)
            }
        }
    }

    /**
     * 处理待执行的深链接动作
     * @param action 当前传入的动作，若为null则使用pendingAction
     */
    private fun processPendingAction(action: UserAction?) {
        // Guards pendingAction against callers on other threads.
        synchronized(this) {
            // 1. 优先取传入的 action，没有则取 pendingAction
            val targetAction = action ?: pendingAction ?: return
            // Without any top activity the call returns and leaves pendingAction untouched.
            val lastActivity = ActivityStack.instance.getTopActivity() ?: return

            // 2. 过滤掉不需要执行跳转的页面
            if (shouldIgnoreProcess(lastActivity)) return

            // 3. 若当前页不适合立即跳转，则暂存
            if (shouldDelayProcess(lastActivity)) {
                // A parked action runs only on a later schedulePendingAction(null). A non-null
                // action passed in the meantime is routed instead, and pendingAction is cleared,
                // which drops the parked one.
                pendingAction = targetAction
                return
            }

            // 4. 执行跳转逻辑
            TheRouter.build(targetAction.actionUrl).navigation()
            // Cleared only after navigation, so an action is routed at most once from here.
            pendingAction = null
        }
    }

    /**
     * 判断是否忽略本次深链接处理
     * @param lastActivity 栈顶 Activity
     * @return true 表示需要忽略
     */
    private fun shouldIgnoreProcess(lastActivity: Activity): Boolean {
        // Matching uses the simple class name, so same-named classes in different packages match
        // alike.
        val ignore = lastActivity.javaClass.simpleName in ignoredActivities
        if (ignore) {
            // Ignoring also throws away any parked action, not just the current one.
            pendingAction = null
        }
        AppLogger.debug("AppLinkUtil--->>> shouldIgnoreProcess $ignore")

        return ignore
    }

    /**
     * 判断是否需要延时处理深链接：首页不存在时需要延迟，否则以下 Activity 不直接执行：
     * - 已销毁的 Activity
     * - 首页还未加载完成
     * - 非 BaseBindActivity 类型
     * - 延迟处理列表中的页面
     * @param lastActivity 栈顶 Activity
     * @return true 表示需要延迟处理
     */
    private fun shouldDelayProcess(lastActivity: Activity): Boolean {
        AppLogger.debug("AppLinkUtil--->>> 首页是否存在:" + ApiConfig.isHomeExist())
        // A missing home page delays before any other check is made.
        if (!ApiConfig.isHomeExist()) {
            return true
        }
        val isDestroyed = lastActivity.isDestroyed
        // True while the home page has not finished loading.
        val isHomeEnter = !ApiConfig.isHomeLoaded()
        val notBaseBindActivity = lastActivity !is BaseBindActivity<*>
        val shouldDelay = lastActivity.javaClass.simpleName in delayingActivities
        // Any one reason is enough to delay. For example, a live BaseBindActivity that is not in
        // the list is still delayed while home is unloaded.
        val shouldDelay1 =
            isDestroyed || isHomeEnter || notBaseBindActivity || shouldDelay
        AppLogger.debug("AppLinkUtil--->>> shouldDelay $isDestroyed $isHomeEnter $notBaseBindActivity  $shouldDelay")
        return shouldDelay1
    }

    /**
     * 延迟设置用户参数（归因）
     */
    private fun delaySetUser() {
        AppLogger.debug("AppLinkUtil--->>> delaySetUser")
        // Sends default attribution with no data. It only uploads if no earlier source has already
        // latched userParamsSet.
        sendUserParams(SOURCE_DEFAULT, "")
        shouldDelayUserSet = false
    }

    private fun onAttributionChanged(attribution: AdjustAttribution?) {
        val attrMap = attribution?.toMap()
        AppLogger.debug("AppLinkUtil--->>> AttributionChanged $attrMap")
        // A changed attribution may come with a new ad id, so the id is fetched again.
        fetchAdid()
    }

    private fun onDeferredDeeplink(uri: Uri?): Boolean {
        AppLogger.debug("AppLinkUtil--->>> fetch Adjust DeferredDeeplink: $uri")
        uri?.let {
            val encodeUrl = URLEncoder.encode(it.toString(), "UTF-8")
            sendUserParams(SOURCE_ADJUST, encodeUrl)
        }
        // Returning false tells the Adjust SDK not to open the deferred link itself. The link is
        // only sent as attribution data.
        return false
    }

    /**
     * 从 Adjust SDK 获取当前设备的 AdId
     */
    private fun fetchAdid() {
        // The callback is asynchronous, and a null adid is discarded in onAdjustIdReceived.
        Adjust.getAdid { adid ->
            onAdjustIdReceived(adid)
        }
    }

    /**
     * 处理获取到的 Adjust AdId
     * @param adJusId AdId字符串，若与已保存的相同则忽略
     */
    private fun onAdjustIdReceived(adJusId: String?) {
        // A null id is dropped without logging.
        if (adJusId == null) return
        // 若已保存相同的adid，直接返回
        if (ApiConfig.getAdjustId().isNotEmpty() && ApiConfig.getAdjustId() == adJusId) return
        // 记录获取到的adid
        AppLogger.debug("AppLinkUtil--->>> adJusId: $adJusId")
        // Stores the new id first, so retryRunnable and sendUserParams see it as non-empty.
        ApiConfig.setAdjustId(adJusId)
        userInfoService?.recordAdView(adJusId)
    }

    /** 获取 userinfoservice */
    private fun fetchUserInfoService(): IUserinfoService? {
        // TheRouter may return null here; the failure is logged and null is returned to the lazy
        // holder.
        return TheRouter.get(IUserinfoService::class.java).also {
            if (it == null) {
                AppLogger.logError("AppLinkUtil--->>> IUserinfoService 获取失败，TheRouter未初始化或Service未注册")
            }
        }
    }
}
