/*
 * Runs the settings screen, which covers the auto-unlock toggle, notification access, clearing the
 * cache, rating, switching account and opening account deletion. The two service fields are filled
 * by SettingActivity__TheRouter__Autowired, and every use goes through a null-safe call.
 * onInitView binds the view model and sets the row visibility and click handlers, and
 * onInitListener adds the clear-cache flow. initData loads the cache size once. onResume compares
 * the system notification state with the value stored under "notification_status" to decide
 * whether to show a toast.
 */
package com.branono.memeshorts.profile.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.util.CacheUtil
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.enums.UserType
import com.branono.memeshorts.common.util.ActivityHelper
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.NotificationUtils
import com.branono.memeshorts.common.util.SocialLoginManager
import com.branono.memeshorts.common.view.DisableNotificationTipDialog
import com.branono.memeshorts.common.view.RatingStarDialog
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivitySettingBinding
import com.branono.memeshorts.profile.ui.dialog.NormalConfirmDialog
import com.branono.memeshorts.profile.viewmodel.SettingViewModel
import com.therouter.TheRouter

import dagger.hilt.android.AndroidEntryPoint

import config.ApiConfig

import coil.Coil
import ext.clickDebounce

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ProfileActivitySettingBinding, SettingViewModel>() {
    /**
     * Assigned directly as a plain field by the autowired injector. While it is null, tapping
     * switch account does nothing.
     */
    @JvmField
    var loginService: ILoginService? = null

    /**
     * While this is null, or the user info is null, the auto-unlock toggle starts unselected.
     */
    @JvmField
    var userInfoService: IUserinfoService? = null

    override val layoutId: Int
        get() = R.layout.profile_activity_setting

    override fun onInitView() {
        super.onInitView()
        val ivBg = findViewById<ImageView>(R.id.iv_bg)
        ivBg.setImageResource(R.mipmap.main_bg)
        val userType = ApiConfig.getUserType()
        // Users of type USER_IAA get neither the auto-unlock row nor its divider. Every other type
        // sees both.
        if (userType == UserType.USER_IAA) {
            binding.rlAutoUnlock.visibility = View.GONE
            binding.rlAutoUnlockLine.visibility = View.GONE
        } else {
            binding.rlAutoUnlock.visibility = View.VISIBLE
            binding.rlAutoUnlockLine.visibility = View.VISIBLE
        }
        // Data-binding expressions need a lifecycle owner before they can observe the view model's
        // observable fields.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.llRatingRoot.clickDebounce {
            showRatingDialog()
        }

        // The toggle is selected only when bookAutoPay is exactly true. A null user or a false
        // value leaves it off.
        binding.ivAutoUnlock.setSelected(userInfoService?.getUserInfo()?.bookAutoPay == true)
        binding.ivAutoUnlock.clickDebounce {
            // The requested value is the inverse of what is shown, so an unselected toggle sends
            // 1. The view flips only in successFun, so a failed request leaves the old state on
            // screen.
            val isSelected = if (!binding.ivAutoUnlock.isSelected) 1 else 0
            viewModel.setUserStatus(
                isSelected,
                successFun = {
                    binding.ivAutoUnlock.isSelected = isSelected != 0
                },
                failFun = {

                }
            )
        }
        binding.tvSwitchAccount.clickDebounce {
            loginService?.logout()
        }
        binding.tvLogout.clickDebounce {
            TheRouter.build("/profile/delete_account").navigation()
        }
        binding.rlNotice.clickDebounce {
            // Enabled notifications open a tip dialog. Disabled ones send the user to the system
            // notification page.
            if (NotificationUtils.isNotificationEnabled()) {
                showDisableNotificationTipDialog()
            } else {
                // If no activity handles the notification-settings intent, startActivity throws
                // and the catch opens the app details page instead.
                try {
                    val intent = Intent().apply {
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        // The package is passed under both the standard extra key and the
                        // "app_package"/"app_uid" keys, so more than one settings screen can find
                        // the app.
                        putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        putExtra("android.intent.extra.CHANNEL_ID", applicationInfo.uid)
                        putExtra("app_package", packageName)
                        putExtra("app_uid", applicationInfo.uid)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    // 跳到应用详情
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    override fun onInitListener() {
        super.onInitListener()
        binding.llClearCache.clickDebounce {
            val dialog = NormalConfirmDialog.newInstance(getString(R.string.profile_text_confirm_to_clear_cache)).apply {
                // The file cache is cleared before the app cache. The UI refresh below waits 2000
                // ms, posted on the dialog's root view.
                setOnConfirm {
                    // 先清理文件缓存
                    clearCacheFiles()
                    // 然后清理应用缓存
                    CacheUtil.clearAppCache(this@SettingActivity)
                    // 延迟更新UI
                    this.binding.root.postDelayed({
                        // Two refreshes run here. The view model reloads its size, and tvCacheSize
                        // is also written directly from CacheUtil.
                        this@SettingActivity.viewModel.loadCacheSize()
                        updateCacheDisplay()
                        ToastUtil.makeToast(
                            this.context ?: ApplicationContextHolder.applicationContext,
                            ApplicationContextHolder.applicationContext.getString(R.string.setting_clear_cache_success),
                            Toast.LENGTH_SHORT,
                            ToastUtil.defaultGravity(),
                            ToastUtil.defaultXOffset(),
                            ToastUtil.defaultYOffset()
                        ).show()
                    }, 2000)
                }
            }
            dialog.show(supportFragmentManager, "NormalConfirmDialog_ClearCache")
        }
    }

    // The image files the image loader keeps on disk.
    private fun clearCacheFiles() {
        Coil.imageLoader(this).diskCache?.clear()
    }

    private fun updateCacheDisplay() {
        // The size text is computed synchronously, which does not depend on the view model's
        // reload finishing.
        binding.tvCacheSize.text = CacheUtil.getTotalCacheSize(this)
    }

    override fun initData() {
        super.initData()
        // Runs once at startup. After a clear, the size is refreshed from the delayed callback in
        // onInitListener.
        viewModel.loadCacheSize()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // SocialLoginManager receives the result before super, so login flows started from this
        // screen get their callbacks.
        SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each tap creates a new dialog and replaces this reference. The previous instance is not
     * dismissed here.
     */
    private var disableTipDialog: DisableNotificationTipDialog? = null
    private fun showDisableNotificationTipDialog() {
        disableTipDialog = DisableNotificationTipDialog.newInstance()
        disableTipDialog?.show(
            supportFragmentManager,
            "DisableTipDialog"
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the indicator updates after the user returns from system
        // settings.
        binding.notificationCheck.isSelected = NotificationUtils.isNotificationEnabled()
        val toastResId = if (NotificationUtils.isNotificationEnabled()) {
            R.string.common_notification_toast_enable
        } else {
            R.string.common_notification_toast_disable
        }
        // A toast appears only when the live state differs from the stored one. For example,
        // stored false and now enabled shows the "enable" toast and stores true. The next resume
        // matches, so no toast is shown.
        if (MmkvStore.getBoolean("notification_status") != NotificationUtils.isNotificationEnabled()) {
            // A toast failure is swallowed so that the new state is still stored below.
            try {
                ToastUtil.makeToast(
                    ApplicationContextHolder.applicationContext,
                    ApplicationContextHolder.applicationContext.getString(toastResId),
                    Toast.LENGTH_SHORT,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
            } catch (e : Exception) {

            }
            MmkvStore.putValue("notification_status", NotificationUtils.isNotificationEnabled())
        }
    }

    private fun showRatingDialog() {
        AppLogger.debug("DiscoverFragment -> 收到评分弹窗请求")

        val dialog = RatingStarDialog.newInstance()

        dialog.setSubmitCallback { score, feedback ->
            if (score > 3) {
                ActivityHelper.onHighRating(this)
            }
            viewModel.submitRating(score.toString(), feedback)
        }
        dialog.showDialog(supportFragmentManager, "RatingStarDialog")
    }

    override val titleText: String
        get() = getString(R.string.profile_setting)

    override fun hasSimpleTitle(): Boolean = false
}
