/*
 * Shows the login screen, where the user can sign in with Google or Facebook or skip, and closes
 * itself once a login succeeds. Button clicks call launchLogin, which passes a provider type to
 * SocialLoginManager; a returned token goes to the matching LoginViewModel method, and an error
 * shows a toast. Activity results are forwarded to SocialLoginManager. The screen finishes on a
 * normal_login_success event and shows a dialog when the view model's cancelled value is true. The
 * terms text holds two tappable spans that open web pages.
 */
package com.branono.memeshorts.login.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.SocialLoginManager
import com.branono.memeshorts.common.view.CancelOrConfirmDialog
import com.branono.memeshorts.login.R
import com.branono.memeshorts.login.databinding.LoginActivityLoginBinding
import com.branono.memeshorts.login.viewmodel.LoginViewModel
import com.therouter.TheRouter

import dagger.hilt.android.AndroidEntryPoint

import livebus.LiveEventBusApi

import ext.clickDebounce

/**
 * 登录页面
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginActivityLoginBinding, LoginViewModel>() {

    override fun onInitView() {
        super.onInitView()
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.main_bg)

        immersionBar
            .statusBarView(binding.statusView)
            .init()

        setupAgreementText()
    }

    /**
     * 设置协议富文本
     */
    private fun setupAgreementText() {
        // Both phrases must appear verbatim inside login_tips in every locale: indexOf returns -1
        // for a missing phrase, and setSpan then throws. Only the first occurrence is found; for
        // the text "Read Terms and Privacy" with the agreement "Terms", agreementStart is 5 and
        // the span covers 5 to 10.
        val text = getString(R.string.login_tips)
        val agreement = getString(R.string.login_tips_agreement)
        val privacyPolicy = getString(R.string.login_tips_privacy_policy)
        val agreementStart = text.indexOf(agreement)
        val privacyStart = text.indexOf(privacyPolicy)
        val spannableString = SpannableString(text)
        val agreementClickable = object : ClickableSpan(){
            override fun onClick(widget: View) {
                TheRouter.build("/common/web")
                    .withString("webUrl", "https://legal.example/service_clause.html")
                    .navigation()
            }

            // super sets the link colour and the underline first, so replacing only the colour
            // afterwards keeps the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.common_page_color_6a6b6c_70)
            }

        }
        val privacyPolicyClickable = object : ClickableSpan(){
            override fun onClick(widget: View) {
                TheRouter.build("/common/web")
                    .withString("webUrl", "https://legal.example/privacy.html")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.common_page_color_6a6b6c_70)
            }

        }
        // End offsets are exclusive, so start plus length covers exactly the phrase.
        spannableString.setSpan(agreementClickable,agreementStart,agreementStart + agreement.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicyClickable,privacyStart,privacyStart + privacyPolicy.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans; the
        // transparent highlight hides the tint that would otherwise stay on the tapped phrase.
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTips.highlightColor = Color.TRANSPARENT
    }

    override fun onPrepare() {
        super.onPrepare()
        // A new dialog is built for every true value, and false shows nothing. The cancel button
        // is hidden and confirm only dismisses, so the dialog only informs the user.
        viewModel.cancelled.observeLiveData { show ->
            if (show) {
                val dialogTitle = getString(R.string.login_account_cancel_title)
                val content = getString(R.string.login_account_cancel_content)
                val confirm = getString(R.string.confirm)
                CancelOrConfirmDialog.Builder(this)
                    .withTitle(dialogTitle)
                    .withContent(content)
                    .withConfirmText(confirm)
                    .withHideCancel(true)
                    .withConfirmListener { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
                    .create()
                    .show()
            }
        }

        // Any String posted on this channel closes the screen; the payload is only logged.
        LiveEventBusApi.channel("normal_login_success", String::class.java)
            .observe(this) {
                AppLogger.debug("loginActivity", "initObservable $it")
                finish()
            }


    }

    override fun onInitListener() {
        super.onInitListener()
        // Skipping closes the screen without any login.
        binding.tvSkip.setOnClickListener {
            finish()
        }

        // Type codes 1 for Google and 2 for Facebook must match the branches in launchLogin's
        // onSuccess.
        binding.clGoogleLogin.clickDebounce {
            // Google sign-out is requested before every Google attempt, but not before Facebook
            // attempts.
            SocialLoginManager.getInstance().signOutGoogle(this)
            launchLogin(1)
        }

        binding.clFacebookLogin.clickDebounce {
            launchLogin(2)
        }
    }

    override val layoutId: Int get() = R.layout.login_activity_login

    fun isStatusBarTransparent(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result goes to SocialLoginManager before the default handling.
        SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    // type：1 为 Google，2 为 Facebook
    private fun launchLogin(type: Int) {
        SocialLoginManager.getInstance().login(type, this, object : SocialLoginManager.LoginCallback {
            override fun onSuccess(token: String) {
                // The token goes to the view model method that matches the type; any other type
                // has no branch, so its token is dropped.
                when (type) {
                    2 -> viewModel.loginWithFacebook(token)
                    1 -> viewModel.loginWithGoogle(token)
                }
            }

            // code is unused; the message s appears in both the toast and the debug log.
            override fun onError(code: Int, s: String) {
                ToastUtil.makeToast(
                    this@LoginActivity, "loginFailed $s", Toast.LENGTH_SHORT, ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()
                ).show()
                AppLogger.debug("loginActivity", "loginFailed $s")
            }
        })
    }

}
