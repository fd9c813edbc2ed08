/*
 * Shows a centered login dialog with a transparent background, offering Google and Facebook
 * sign-in plus skip and close buttons. A social login runs through SocialLoginManager. On success
 * the access token goes to LoginViewModel and the dialog dismisses; on error a toast is shown and
 * it dismisses. The dialog also closes when either login-success event arrives on the event bus.
 * Every dismissal broadcasts close_login_dialog so other observers learn it has gone.
 */
package com.branono.memeshorts.login.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.ext.android.content.screenWidth
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.SocialLoginManager
import com.branono.memeshorts.login.R
import com.branono.memeshorts.login.databinding.LoginDialogLoginBinding
import com.branono.memeshorts.login.viewmodel.LoginViewModel
import stats.AdImpressionCounter
import dagger.hilt.android.AndroidEntryPoint
import livebus.LiveEventBusApi

/**
 * 登录弹窗
 */
@AndroidEntryPoint
class LoginDialog : Hilt_LoginDialog<LoginDialogLoginBinding, LoginViewModel>() {

    companion object {

        fun newInstance(): LoginDialog = LoginDialog()

    }

    override fun getLayoutId(): Int = R.layout.login_dialog_login

    override fun initView() {
        super.initView()
        //监听登录结果
        LiveEventBusApi.channel("visit_login_success", String::class.java).observe(this) {
            //游客登录成功
            onVisitLoginSuccess(it)

        }
        LiveEventBusApi.channel("normal_login_success", String::class.java).observe(this) {
            //相关身份信息登录成功
            onNormalLoginSuccess(it)
        }

        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.tvSkip.setOnClickListener(::onSkipClick)
        // The Facebook row is shown only when the app config exists and facebookLoginShow is true;
        // a null config or a null flag hides it.
        binding.llFacebookLogin.visibility =
            if (AdImpressionCounter.getAppConfig()?.facebookLoginShow == true) View.VISIBLE else View.GONE

        binding.apply {
            llGoogleLogin.setOnClickListener(::onGoogleLoginClick)
            llFacebookLogin.setOnClickListener(::onFacebookLoginClick)
        }
    }

    // type: 1 = Google, 2 = Facebook
    private fun startLogin(type: Int) {
        SocialLoginManager.getInstance().login(type, requireActivity(), object : SocialLoginManager.LoginCallback {
            override fun onSuccess(accessToken: String) {
                // Branches on the type passed to startLogin: 1 sends the token to loginWithGoogle
                // and 2 to loginWithFacebook, while any other value neither logs in nor dismisses.
                // If viewModel is null the login call is skipped, but the dialog still dismisses.
                when (type) {
                    1 -> {
                        viewModel?.loginWithGoogle(accessToken)
                        dismissAllowingStateLoss()
                    }
                    2 -> {
                        viewModel?.loginWithFacebook(accessToken)
                     dismissAllowingStateLoss()
                    }
                }
            }

            override fun onError(type: Int, errorMsg: String) {
                // Falls back to the application context when the fragment has no context, so the
                // failure toast can still be shown.
                val toastContext = context ?: ApplicationContextHolder.applicationContext
                ToastUtil.makeToast(
                    toastContext,
                    "loginFailed $errorMsg",
                    Toast.LENGTH_SHORT,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
                dismissAllowingStateLoss()
                AppLogger.debug("loginActivity", "loginFailed $errorMsg")
            }
        })
    }

    private fun onFacebookLoginClick(view: View) {
        startLogin(2)
    }

    private fun onGoogleLoginClick(view: View) {
        // On every Google tap signOutGoogle runs first, so startLogin(1) begins only after that
        // call returns.
        SocialLoginManager.getInstance().signOutGoogle(requireActivity())
        startLogin(1)
    }

    private fun onSkipClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onNormalLoginSuccess(it: String?) {
        dismissAllowingStateLoss()
    }

    private fun onVisitLoginSuccess(it: String?) {
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, whether from close, skip, a login result or a bus event, and
        // posts the channel name as its own payload.
        LiveEventBusApi.channel("close_login_dialog", String::class.java).post("close_login_dialog")
    }

    override fun setupWindow(window: Window) {
        window.attributes = window.attributes.apply {
            // Subtracts dpToPx(35) once for each side, e.g. if screenWidth is 1080 and dpToPx(35)
            // gives 105, the width is 1080 - 210 = 870.
            width = requireActivity().screenWidth - (requireActivity().dpToPx(35) * 2)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

}
