package com.branono.memeshorts.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.draledor.base.base.activity.BaseBindActivity
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppSdkInitializer
import com.branono.memeshorts.main.R
import com.branono.memeshorts.main.databinding.MainActivitySplashBinding
import livebus.LiveEventBusApi

open class BaseSplashActivity : BaseBindActivity<MainActivitySplashBinding>() {

    /**
     * Public JvmField so the injector can assign it directly.
     */
    @JvmField
    var loginService: ILoginService? = null

    @JvmField
    var userInfoService: IUserinfoService? = null

    private var shouldSwitchHome: Boolean = false
    override val layoutId: Int get() = R.layout.main_activity_splash

    /**
     * 是否支持右滑关闭页面
     */
    fun isSwipeBackEnabled(): Boolean{
        return false
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 禁用系统返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back skips super, so the default back handling never runs here.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replace the stored intent so handleJumpIntent reads this one, not the intent that first
        // started the activity.
        setIntent(intent)
    }
    /**
     * Reads the jump extras of the current intent.
     *
     * jump_type 3 switches to the home fragment; any other type hands jump_url on as app link data.
     */
    fun handleJumpIntent() {
        val intent = intent ?: return
        if (intent.hasExtra("jump_type")){
            // Reset for each intent carrying jump_type, so a type 3 from an earlier intent does
            // not switch home again.
            shouldSwitchHome = false
            MmkvStore.putValue("show_recommend",false)
            val jumpUrl = intent.getStringExtra("jump_url") ?: ""
            val jumpType = intent.getStringExtra("jump_type") ?: "0"
            AppLogger.debug("jump_type = $jumpType, jump_url = $jumpUrl")
            sendMsgId(intent.getStringExtra("msg_id") ?: "")
            // A non-numeric jump_type such as "abc" is not type 3 and takes the app link branch. A
            // jump_type that is present but not a String reads as "0" and takes the app link
            // branch.
            if (jumpType.toIntOrNull() == 3) {
                shouldSwitchHome = true
            } else {
                val bundle = Bundle()
                bundle.putString("target_url", jumpUrl)
                // Attached to the same intent before handleLaunchIntent, which then finds
                // target_url under al_applink_data.
                intent.putExtra("al_applink_data", bundle)
            }
        }else{
            shouldSwitchHome = false
            MmkvStore.putValue("show_recommend",true)
        }
       if (shouldSwitchHome){
           // Only the event matters; the payload is empty and it fires after 500 ms.
           LiveEventBusApi.channel("switch_home_fragment", String::class.java).postDelay("", 500)
       }
        AppSdkInitializer.handleLaunchIntent(intent)
    }

    private fun sendMsgId(msgId: String) {
        // An empty id marks nothing, and a null userInfoService skips the call.
        if (msgId.isNotEmpty()){
            userInfoService?.markMessageRead(msgId)
        }
    }
}
