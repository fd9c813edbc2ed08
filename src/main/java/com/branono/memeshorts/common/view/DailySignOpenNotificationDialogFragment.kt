/*
 * Shows a centered, full-width dialog that asks the user to turn on notifications. It has a close
 * button, a decline button and a button that opens the system notification settings for this app.
 * Every dismissal reaches onDismiss, which runs the caller-supplied onDismissAction. Callers can
 * use the companion's shouldShowReminder to decide whether to show the dialog at all, based on
 * AdImpressionCounter.lastNotificationTime.
 */
package com.branono.memeshorts.common.view

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.databinding.AccountFragmentOpenNotificationDialogBinding
import com.branono.memeshorts.common.util.AppTextUtils
import stats.AdImpressionCounter
import ext.clickDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailySignOpenNotificationDialogFragment : Hilt_DailySignOpenNotificationDialogFragment<AccountFragmentOpenNotificationDialogBinding>() {

    /**
     * Defaults to a no-op. Assign it before showing, because onDismiss runs it for every
     * dismissal, including ones not caused by the buttons here.
     */
    var onDismissAction: () -> Unit = ::doNothing

    override fun getLayoutId() = R.layout.account_fragment_open_notification_dialog

    /**
     * Runs the base setup first, then overrides gravity, background and width. The width change is
     * written into the copied attributes and then reassigned, because reassigning is what applies
     * it to the window.
     */
    override fun setupWindow(window: Window) {
        super.setupWindow(window)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    override fun initListener() {
        super.initListener()
        // The close and decline buttons behave the same way: each only dismisses, which then
        // reaches onDismissAction.
        binding.ivClose.clickDebounce(action = ::dismissOnCloseClick)
        binding.disableNotification.clickDebounce(action = ::dismissOnDisableClick)
        binding.tvOpenNotification.clickDebounce(action = ::openNotificationSettings)
    }

    override fun initView() {
        super.initView()
        binding.dialogContent.text = AppTextUtils.buildAgreementText(
            getString(R.string.common_notification_dialog_content),
            "Meme", "Shorts", R.color.black )
    }

    /**
     * Calls super first, so the fragment finishes its own dismissal before the callback runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction()
    }

    private fun doNothing() {}

    private fun dismissOnCloseClick(view: View) {
        dismiss()
    }

    private fun dismissOnDisableClick(view: View) {
        dismiss()
    }
    /**
     * Tries the per-app notification settings screen first, passing the package name and uid under
     * several extra keys. If startActivity throws, for example because no activity handles that
     * action, it falls back to the app details page, addressed by a package: URI built from the
     * package name.
     */
    private fun openNotificationSettings(view: View) {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                // 直接跳转当前 App 的通知设置
                putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                putExtra("android.intent.extra.CHANNEL_ID", requireContext().applicationInfo.uid)
                putExtra("app_package", requireContext().packageName)
                putExtra("app_uid", requireContext().applicationInfo.uid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            // 退化为应用详情页
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
            startActivity(intent)
        }

    }

    companion object {

        fun newInstance(): DailySignOpenNotificationDialogFragment = DailySignOpenNotificationDialogFragment()

        /**
         * Compares elapsed milliseconds with 86,400,000 (24 × 60 × 60 × 1000). A last time 25
         * hours ago gives 90,000,000 and returns true. Exactly 24 hours returns false because the
         * comparison is strict.
         */
        fun shouldShowReminder(): Boolean {
            // more than one day (in milliseconds) has passed
            return System.currentTimeMillis() - AdImpressionCounter.lastNotificationTime > 86400000L
        }
    }
}
