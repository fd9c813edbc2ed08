/*
 * Drives sign-in and the start-up calls around it: visitor, Facebook and Google login, user info,
 * report switches, app config, install attribution, FCM token and user status uploads. Each public
 * request hands a repository call to liveDataCallBack along with a success handler and an error
 * handler from the lower half. Those handlers write results into UserSession, ApiConfig or
 * AdImpressionCounter and announce them on LiveEventBusApi channels. All three login paths end in
 * handleLoginResult, which sets the session flags and token. After a user-params upload, a
 * main-thread Handler polls for a queued push action until one arrives or ten attempts pass, while
 * resolveAccessToken runs synchronously to refresh a token or fall back to a blocking visitor
 * login.
 */
package com.branono.memeshorts.login.viewmodel

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.FacebookSdk
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.runOnMainDelayed
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.network.error.RetrofitException
import com.draledor.base.util.ActivityStack
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.AppConfigBean
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.ReportConfigBean
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.model.UserAction
import com.branono.memeshorts.common.model.enums.UserType
import com.branono.memeshorts.common.model.report.ReportEnableBean
import com.branono.memeshorts.common.util.AppLinkUtil
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.util.BackupReportUtil
import com.branono.memeshorts.common.util.FacebookEventLogger
import com.branono.memeshorts.login.R
import com.branono.memeshorts.login.model.LoginRepository
import com.branono.memeshorts.login.model.bean.OpenAppConfig
import com.branono.memeshorts.login.model.bean.PushApiResult
import com.branono.memeshorts.login.model.bean.TokenBean
import com.branono.memeshorts.login.model.bean.UserInfoBean
import com.therouter.TheRouter
import app.session.UserSession
import livebus.LiveEventBusApi
import stats.AdImpressionCounter
import config.ApiConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject

/**
 * Injected by Hilt with the login repository and the shared common model; holds retry state and a
 * main-looper Handler whose pending posts are dropped in onCleared.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginModel: LoginRepository,
    private val commonModel: CommonModel
) : BaseViewModel() {

    /** 游客登录 */
    fun visitLogin() {
         // The token lands in onVisitLoginSuccess, which stores it as a visitor session and posts
         // visit_login_success; failures are broadcast on visit_login_failure rather than
         // returned.
         liveDataCallBack(
            block = { loginModel.loginAsVisitor() },
            success = { bean ->
                onVisitLoginSuccess(bean)
            },
            error = {
                onVisitLoginError(it)
            },
        )
    }

    /** 刷新用户信息 */
    fun refreshUserInfo() {
        // On success the info is stored in UserSession before refresh_user_info_success is posted,
        // so listeners can read it when the event arrives.
        liveDataCallBack(
            block = { loginModel.fetchUserInfo() },
            success = { bean ->
                onUserInfoSuccess(bean)
            },
            error = {
                onUserInfoError(it)
            },
        )
    }

    /**
     * Counts push-result fetches since the last reset; onPushApiResult increments it and stops
     * polling once it reaches maxRetryCount.
     */
    var retryCount = 0
        private set

    /**
     * With the count reset to 0, at most 10 fetches run; at the 5 second interval the tenth comes
     * about 50 seconds after polling starts.
     */
    val maxRetryCount = 10

    // DEV 50s Other:5s

    val retryIntervalMillis =
        if (BaseApplication.instance.isRouterDebugEnabled()) 50_000L else 5_000L

    /**
     * Runs both the retry Runnable and the delayed ad-view report on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 登录时账号已注销 */
    private val cancelledState = MutableLiveData<Boolean>()

    /**
     * Emits true when a Facebook or Google login fails with a message containing "accounts
     * cancellation"; nothing here resets it to false.
     */
    val cancelled: LiveData<Boolean> = cancelledState

    /** Facebook登录 */
    fun loginWithFacebook(token: String) {
        // Handled like loginWithGoogle except for the logged "way"; success marks a normal,
        // non-visitor login.
        liveDataCallBack(
            block = { loginModel.loginByThirdParty(token) },
            success = { bean ->
                onFacebookLoginSuccess(bean)
            },
            error = {
                onFacebookLoginError(it)
            },
        )
    }

    /** 谷歌登录 */
    fun loginWithGoogle(token: String) {
        liveDataCallBack(
            block = { loginModel.loginByTripartite(token) },
            success = { bean ->
                onGoogleLoginSuccess(bean)
            },
            error = {
                onGoogleLoginError(it)
            },
        )
    }

    /** 上报事件 */
    fun reportEvent(eventName: String, param: Map<String, Any?>, callBack: (Boolean) -> Unit) {
        // callBack receives isReportPurchase only when the server returns a bean; a null bean or
        // an error never invokes it, so callers must not wait on it.
        liveDataCallBack(
            block = { loginModel.checkAdReportEnable(eventName, param) },
            success = {
                onReportEnable(callBack, it)
            },
            error = {
                onReportError(it)
            },
        )
    }

    /** 上报用户参数 */
    fun setUserParams(param: HashMap<String, String>) {
        // A successful save starts the push-action polling and may schedule an app link, see
        // onSetUserSuccess.
        liveDataCallBack(
            block = { loginModel.saveUser(param) },
            success = {
                onSetUserSuccess(it)
            },
            error = {
                onSetUserError(it)
            },
        )
    }

    fun loadReportConfig() {
        liveDataCallBack(
            block = { loginModel.fetchReportConfig() },
            success = {
                onReportConfigSuccess(it)
            },
            error = {
                onReportConfigError(it)
            },
        )
    }

    /**
     *  获取IPV6
     */
    fun requestIpv6Address() {
        // The address is fetched but onIpv6Success discards it.
        liveDataCallBack(
            block = { loginModel.fetchIpv6Address() },
            success = {
                onIpv6Success(it)
            },
            error = {
                onIpv6Error(it)
            },
        )
    }

    /**
     * 获取开关
     */
    fun requestAppConfig() {
        // A successful answer is saved to AdImpressionCounter and may switch on automatic Facebook
        // app events.
        liveDataCallBack(
            block = { loginModel.fetchAppConfig() },
            success = {
                onAppConfigSuccess(it)
            },
            error = {
                onAppConfigError(it)
            },
        )
    }


    /**
     * 获取拉起开关
     */
    fun loadOpenAppConfig(param: Map<String, Any?>) {
        // The answer sets the user type in ApiConfig and triggers APP_CONFIG_CHANGE.
        liveDataCallBack(
            block = { loginModel.fetchOpenAppConfig(param) },
            success = {
                onOpenAppConfigSuccess(it)
            },
            error = {
                onOpenAppConfigError(it)
            },
        )
    }


    fun sendInstallData(installData: String) {
        liveDataCallBack(
            block = { loginModel.sendInstallData(installData) },
            success = {
                onInstallDataSuccess(it)
            },
            error = {
                onInstallDataError(it)
            },
        )
    }

    fun saveAdjustId(adjustId: String) {
        liveDataCallBack(
            block = { loginModel.saveAdjustId(adjustId) },
            success = {
                onAdjustIdSuccess(it)
            },
            error = {
                onAdjustIdError(it)
            },
        )
    }

    //轮询
    fun scheduleRetry() {
        // Removing first keeps at most one pending retry; posting the same Runnable again would
        // otherwise queue a second fetch.
        cancelRetry()
        mainHandler.postDelayed(retryRunnable, retryIntervalMillis)
    }

    //停止调用
    fun cancelRetry() {
        mainHandler.removeCallbacks(retryRunnable)
    }

    override fun onCleared() {
        // A null token removes every pending callback, both the retry poll and a not yet run
        // ad-view report, so nothing fires for a cleared ViewModel.
        mainHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Only reached through retryRunnable; an error here ends polling because onPushApiError does
     * not reschedule.
     */
    private fun fetchPushResults() {
        liveDataCallBack(
            block = { loginModel.fetchPushApiResults() },
            success = {
                onPushApiResult(it)
            },
            error = {
                onPushApiError(it)
            },
        )
    }

    /**
     * Lets callers restart the poll budget; onSetUserSuccess passes 0 before scheduling.
     */
    fun setRetryCountValue(id: Int) {
        retryCount = id
    }

    /**
     * 刷新用户状态
     */
    fun refreshUserStatus(param: Map<String, Any?>) {
        // The same param map is passed on to the success handler, which reads its "type" entry.
        liveDataCallBack(
            block = { commonModel.refreshUserStatus(param) },
            success = {
                onRefreshUserStatusSuccess(param, it)
            },
            error = {
                onRefreshUserStatusError(it)
            },
        )
    }

    /**
     *  uploadFcmToken
     */

    fun reportFcmToken(param: Map<String, Any?>) {
        liveDataCallBack(
            block = { loginModel.reportFcmToken(param) },
            success = {
                onReportFcmTokenSuccess(it)
            },
            error = {
                onReportFcmTokenError(it)
            },
        )
    }

    // ========================================================================
    //                             Handle
    // ========================================================================

    private fun onInstallDataSuccess(data: ResponseData<*>?) {

    }

    private fun onAdjustIdSuccess(data: ResponseData<*>?) {

    }

    /**
     * Failures of the install-data and adjust-id uploads are neither retried nor shown.
     */
    private fun onInstallDataError(it: Throwable) {

    }

    private fun onAdjustIdError(it: Throwable) {

    }

    private fun onVisitLoginSuccess(bean: TokenBean?) {
        // The delay is 0 when an adjust id is already known and 1 second otherwise;
        // sendPendingAdView rereads the id when the post runs, so an id set during that second is
        // still sent.
        mainHandler.postDelayed({
            sendPendingAdView()
        }, if (ApiConfig.getAdjustId().isNotEmpty()) {
            0L
        } else {
            1000L
        })

        // A missing bean or null interval falls back to 2500.
        AdImpressionCounter.setAfTimeoutInterval(bean?.aFTimeoutInterval ?: 2500)
        AppLogger.debug("logEventToFacebook report $bean")
        // 共同处理登录的特定逻辑
        handleLoginResult(bean, false, false)
    }

    // 处理登录结果的共同逻辑
    private fun handleLoginResult(
        tokenBean: TokenBean?,
        normalLogin: Boolean,
        syncRequest: Boolean,
    ) {
        // 设置用户登录状态
        UserSession.setNormalLogin(normalLogin)
        // The two flags are always opposites, so exactly one of normal and visitor login is set.
        UserSession.setVisitLogin(!normalLogin)
        UserSession.setToken(tokenBean)

        // Normal logins toast and post normal_login_success; visitor logins post
        // visit_login_success unless syncRequest is true, so the synchronous token fallback raises
        // no event.
        if (normalLogin) {
            // 显示Toast信息
            val message = ActivityStack.instance.getTopActivity()
                ?.getString(R.string.login_normal_login_success).toString()
            ToastUtil.makeToast(
                ApplicationContextHolder.applicationContext,
                message,
                Toast.LENGTH_SHORT,
                ToastUtil.defaultGravity(),
                ToastUtil.defaultXOffset(),
                ToastUtil.defaultYOffset()
            ).show()
            // 发送通知
            LiveEventBusApi.channel("normal_login_success", String::class.java).post("normal_login_success")
        } else if (!syncRequest) {
            // 发送通知
            LiveEventBusApi.channel("visit_login_success", String::class.java).post("visit_login_success")
        }
    }


    private fun onVisitLoginError(it: Throwable) {
        AppLogger.debug("visitLogin fail: " + it.message)
        // Server errors carry their own text in msg; other throwables use their message, or the
        // network_error string when that is null.
        val errorMessage = when (it) {
            is RetrofitException.ResponseThrowable -> {
                it.msg

            }

            else -> {
                it.message
                    ?: ApplicationContextHolder.applicationContext.getString(com.draledor.base.R.string.network_error)
            }
        }
        LiveEventBusApi.objectChannel<String>("visit_login_failure").post(errorMessage)
    }

    private fun onReportError(it: Throwable) {
    }

    private fun onUserInfoSuccess(bean: UserInfoBean?) {
        // A null bean is stored and announced too, but the backup report below only runs for a
        // non-null bean.
        UserSession.setUserInfo(bean)
        LiveEventBusApi.channel("refresh_user_info_success", String::class.java).post("refresh_user_info_success")
        val backUpParams = HashMap<String, Any>()
        bean?.let {
            backUpParams["user_id"] = bean.id
            backUpParams["merchant_id"] = bean.merchantId
            backUpParams["spread_id"] = bean.spreadId
            backUpParams["show_id"] = bean.showId
            backUpParams["channel_id"] = bean.channelId
            BackupReportUtil.reportPublicParams(backUpParams)
        }
    }


    private fun onUserInfoError(it: Throwable) {
        AppLogger.debug("userInfo fail: " + it.message)
    }

    private fun onFacebookLoginSuccess(bean: TokenBean?) {
        val facebookMap = HashMap<String, Any>()
        facebookMap["way"] = "Facebook"

        // Facebook Android-新登录事件打点开关，1:开启
        if (bean?.isLoginReport == true && bean.reportType == 1) {
            FacebookEventLogger.instance.logEvent("login", facebookMap)
        }
        // 共同处理登录的特定逻辑
        handleLoginResult(bean, true, false)
    }

    private fun onGoogleLoginSuccess(bean: TokenBean?) {
        val facebookMap = HashMap<String, Any>()
        facebookMap["way"] = "Google"

        // Facebook Android-新登录事件打点开关，1:开启
        if (bean?.isLoginReport == true && bean.reportType == 1) {
            FacebookEventLogger.instance.logEvent("login", facebookMap)
        }
        // 共同处理登录的特定逻辑
        handleLoginResult(bean, true, false)
    }

    private fun onFacebookLoginError(it: Throwable) {
        val message = it.message
        // A null message shows no toast and leaves cancelled untouched; only the log line below
        // runs.
        if (message != null) {
            if (message.contains("accounts cancellation")) {
                cancelledState.value = true
            } else {
                val errorMessage = it.message ?: AppTextUtils.getString2(R.string.login_login_fail)
                ToastUtil.makeToast(
                    ApplicationContextHolder.applicationContext,
                    errorMessage,
                    Toast.LENGTH_SHORT,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
            }
        }
        AppLogger.debug("facebookLogin fail: " + it.message)
    }

    private fun onGoogleLoginError(it: Throwable) {
        val message = it.message
        if (message != null) {
            if (message.contains("accounts cancellation")) {
                cancelledState.value = true
            } else {
                val errorMessage = it.message ?: AppTextUtils.getString2(R.string.login_login_fail)
                ToastUtil.makeToast(
                    ApplicationContextHolder.applicationContext,
                    errorMessage,
                    Toast.LENGTH_SHORT,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
            }
        }
        AppLogger.debug("googleLogin fail: " + it.message)
    }

    private fun onReportEnable(
        callBack: (Boolean) -> Unit,
        bean: ReportEnableBean?,
    ) {
        // A null bean drops the callback, so it runs at most once per response.
        bean?.let { callBack.invoke(it.isReportPurchase) }
    }

    private fun onSetUserError(it: Throwable) {
        AppLogger.debug("set user fail " + it.message)
    }

    private fun onSetUserSuccess(it: UserAction?) {
        // An empty install string skips the upload.
        if (AdImpressionCounter.getInstallData().isNotEmpty()) {
            sendInstallData(AdImpressionCounter.getInstallData())
        }
        // The server queues a user action after the attribution: poll for it, from a fresh count.
        setRetryCountValue(0)
        scheduleRetry()
        AppLogger.debug("AppLinkUtil--->>> set user result: $it")
        val backUpParams = HashMap<String, Any>()
        //1.AppLink
        val fullUrl = it?.actionUrl
        if (it != null && !fullUrl.isNullOrEmpty()) {
            val uri = Uri.parse(fullUrl)
            // 获取 scheme
            val scheme = uri.scheme
            // 获取 host
            val host = uri.host
            // 获取完整字符串，并去掉其中的 scheme://host 部分
            val fullString = uri.toString()
            val prefix = "$scheme://$host"
            val result = fullString.replace(prefix, "")
            it.actionUrl = result
            AppLinkUtil.schedulePendingAction(it)
        }
        //2.回传参数
        it?.let { action ->
            if (action.merchantId != 0) {
                backUpParams["merchant_id"] = action.merchantId
            }
            if (action.spreadId != 0) {
                backUpParams["spread_id"] = action.spreadId
            }
            if (action.showId != 0) {
                backUpParams["show_id"] = action.showId
            }
            if (action.channelId != 0) {
                backUpParams["channel_id"] = action.channelId
            }
            BackupReportUtil.reportPublicParams(backUpParams)
        }
    }

    private fun onReportConfigError(it: Throwable) {
    }

    private fun onReportConfigSuccess(it: ReportConfigBean?) {
        // Facebook 新激活事件打点开关，1:开启
        if (it?.isReport == true && it.reportType == 1) {
            FacebookEventLogger.instance.logEvent("active")
        }
    }

    private fun onRefreshUserStatusError(it: Throwable) {

    }

    private fun onRefreshUserStatusSuccess(param: Map<String, Any?>, it: Any?) {
        // A missing "type" yields 1, which is posted; an entry that is present but null or not an
        // Int, such as a Long or a String, gives null and nothing is posted.
        val type = param.getOrDefault("type", 1) as? Int
        type?.let {
            LiveEventBusApi.channel(
                "event_my_list_need_refresh_data",
                Int::class.java
            ).post(type)
        }
    }

    private fun onReportFcmTokenError(it: Throwable) {

    }

    private fun onReportFcmTokenSuccess(it: Any?) {

    }

    private fun onIpv6Error(it: Throwable) {

    }

    private fun onIpv6Success(it: ResponseData<String>?) {

    }

    private fun onAppConfigSuccess(it: AppConfigBean?) {
        it?.let {
            //Save ConfigBean

            AdImpressionCounter.saveAppConfig(it)

            // Only switches automatic Facebook event logging on; a false flag leaves the current
            // setting unchanged.
            if (it.androidEscalationSdk) {
                FacebookSdk.setAutoLogAppEventsEnabled(true)
            }
        }
    }

    private fun onAppConfigError(it: Throwable) {

    }

    private fun onOpenAppConfigSuccess(it: OpenAppConfig?) {
        it?.let {
            // userIaaType 1 selects USER_IAA; any other value, including 0, selects USER_IAP.
            ApiConfig.setUserType(
                if (it.userIaaType == 1) UserType.USER_IAA else UserType.USER_IAP
            )
            // The payload is an empty string; listeners react to the event itself, not its
            // content.
            LiveEventBusApi.objectChannel<String>("APP_CONFIG_CHANGE").post("")
        }
    }

    private fun onOpenAppConfigError(it: Throwable) {

    }

    private fun onPushApiResult(it: List<PushApiResult>?) {
        // Counted before the check, so the fetch that brings the count to 10 ends polling when it
        // finds nothing usable.
        retryCount++
        if (!it.isNullOrEmpty()) {
            cancelRetry()

            // Only the first result is used; any others in the list are dropped.
            val pushApiUrl = it.first()
            val fullUrl = pushApiUrl.actionUrl
            // An empty actionUrl on the first result falls through to the retry check, so polling
            // resumes as if nothing had arrived.
            if (fullUrl.isNotEmpty()) {
                val uri = Uri.parse(fullUrl)
                // 获取 scheme
                val scheme = uri.scheme
                // 获取 host
                val host = uri.host
                // 获取完整字符串，并去掉其中的 scheme://host 部分
                val fullString = uri.toString()
                val prefix = "$scheme://$host"
                val result = fullString.replace(prefix, "")
                AppLinkUtil.schedulePendingAction(UserAction(result))
                cancelRetry()
                return
            }
        }

        if (retryCount < maxRetryCount) {
            scheduleRetry()
        } else {
            cancelRetry()
        }
    }

    private fun onPushApiError(it: Throwable) {

    }

    /**
     * Declared after the methods that post it, but those only run after construction, by which
     * time this property is initialized.
     */
    private val retryRunnable = Runnable {
        fetchPushResults()
    }

    /**
     * Looked up through TheRouter on first use and may be null, in which case calls through it are
     * skipped.
     */
    private val loginService: ILoginService? by lazy { createLoginService() }

    private val userinfoService: IUserinfoService? by lazy { createUserInfoService() }

    private fun createLoginService(): ILoginService? {
        return TheRouter.get(ILoginService::class.java)
    }

    private fun createUserInfoService(): IUserinfoService? {
        return TheRouter.get(IUserinfoService::class.java)
    }

    private fun sendPendingAdView() {
        val advUrl = ApiConfig.getAdjustId()
        // An empty id means no report; the value is read when the delayed post runs, not when it
        // was scheduled.
        if (advUrl.isNotEmpty()) {
            userinfoService?.recordAdView(advUrl)
        }
    }

    /**
     * token 失效处理
     */
    private fun handleTokenExpired(msg: String) {
        // Only a normal, non-visitor session gets the login screen and the toast; the session is
        // cleared in every case.
        if (UserSession.isNormalLoggedIn()) {
            //可以跳转到登录页面
            val currentActivity = ActivityStack.instance.getTopActivity()
            // The login screen needs a FragmentActivity; any other top activity, or none, gets
            // only the toast.
            if (currentActivity is FragmentActivity) {
                // 重新登录逻辑
                loginService?.launchLogin(currentActivity)
            }
            // Posted through runOnMainDelayed instead of being shown directly, since
            // resolveAccessToken can reach here from whichever thread calls it.
            runOnMainDelayed { showMessage(msg) }
        }
        UserSession.clearSession()
    }

    private fun showMessage(msg: String) {
        ToastUtil.makeToast(
            ApplicationContextHolder.applicationContext,
            msg,
            Toast.LENGTH_SHORT,
            ToastUtil.defaultGravity(),
            ToastUtil.defaultXOffset(),
            ToastUtil.defaultYOffset()
        )
            .show()
    }

    /**
     * 同步请求
     */
    @Throws(IOException::class)
    fun resolveAccessToken(authorization: String): String {
        // Returns the token to use for a request. An empty authorization triggers expiry handling
        // and a blocking visitor login, and the result is "" when that login returns no data.
        return if (authorization.isEmpty()) {
            handleTokenExpired("token is null, please login again")
            val body = loginModel.loginAsVisitorBlocking()
            var bean = body?.data
            if (bean != null) {
                handleLoginResult(bean, false, false)
            }
            bean?.accessToken.orEmpty()
        } else {
            // The refresh answer splits three ways: code -102 leads to the visitor fallback,
            // non-null data is stored and returned, and null data, including a null response, also
            // falls back.
            val result = loginModel.refreshTokenBlocking(authorization)
            if (result != null && result.code == -102) {
                handleTokenExpired(result.msg)
                //游客登录
                val body = loginModel.loginAsVisitorBlocking()
                var bean = body?.data
                if (bean != null) {
                    // syncRequest true keeps visit_login_success from being posted for this
                    // fallback.
                    handleLoginResult(bean, false, true)
                }
                //返回新的token
                bean?.accessToken.orEmpty()

            } else {
                var tokenResult = result?.data
                // Null refresh data is stored as the token before the visitor fallback runs, whose
                // token is then returned.
                UserSession.setToken(tokenResult)
                if (tokenResult == null) {
                    handleTokenExpired("token is null, please login again")
                    //游客登录
                    val body = loginModel.loginAsVisitorBlocking()
                    var bean = body?.data
                    if (bean != null) {
                        handleLoginResult(bean, false, true)
                    }
                    // tokenResult becomes the visitor bean, so a failed visitor login still
                    // returns "".
                    tokenResult = bean
                }
                tokenResult?.accessToken.orEmpty()
            }
        }
    }

}
