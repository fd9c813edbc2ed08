/*
 * Shows a centered, full-width privacy confirmation dialog that cannot be cancelled, whose text
 * carries clickable links to the user agreement and the privacy policy. initView formats the
 * message, finds each link label in it and attaches a clickable span and a theme-colored span to
 * it. A link click opens the shared web route with that document's address. Agree runs the
 * callback supplied through setConfirmCallback, while disagree dismisses the dialog and ends the
 * process.
 */
package com.branono.memeshorts.main.ui

import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.draledor.base.base.dialog.BaseBindDialog
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.main.R
import com.branono.memeshorts.main.databinding.MainDialogPrivacyConfirmBinding
import com.therouter.TheRouter
import ext.clickDebounce

/**
 *@ Describe：隐私协议确认弹窗
 */
class PrivacyConfirmDialog : BaseBindDialog<MainDialogPrivacyConfirmBinding>() {
    /**
     * Stays null until setConfirmCallback is called, and agreeing does nothing while it is null.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.main_dialog_privacy_confirm

    override fun initView() {
        super.initView()
        val userAgreement = getString(R.string.main_user_agreement)
        val privacyPolicy = getString(R.string.main_privacy_policy)
        // The labels are placed by the format arguments, but their positions are found afterwards
        // by indexOf, so the argument order does not affect the spans.
        val fullText =
            getString(R.string.main_user_agreement_and_privacy_content, privacyPolicy, userAgreement)

        // Only the first occurrence of each label is linked; if a label is absent from the
        // formatted text, indexOf gives -1 and setSpan throws.
        val userStartIndex = fullText.indexOf(userAgreement)
        // End is exclusive. A label of length 6 found at index 10 spans 10 to 16.
        val userEndIndex = userStartIndex + userAgreement.length
        val privacyStartIndex = fullText.indexOf(privacyPolicy)
        val privacyEndIndex = privacyStartIndex + privacyPolicy.length

        val spannable = SpannableString(fullText)
        val baseColorSpan =
            ForegroundColorSpan(AppTextUtils.getColor2(com.draledor.base.R.color.color_text_black_333333))
        val linkColorSpan = ForegroundColorSpan(AppTextUtils.getColor2(R.color.theme_color))
        // Separate span instances are needed because attaching one span object a second time moves
        // it rather than duplicating it.
        val linkColor2Span = ForegroundColorSpan(AppTextUtils.getColor2(R.color.theme_color))
        // The base color covers the whole text, and the link color spans set afterwards over the
        // label ranges tint the links.
        spannable.setSpan(baseColorSpan, 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            UserAgreementSpan(),
            userStartIndex,
            userEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            PrivacyPolicySpan(),
            privacyStartIndex,
            privacyEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            linkColorSpan,
            userStartIndex,
            userEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            linkColor2Span,
            privacyStartIndex,
            privacyEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not respond.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = spannable
    }

    override fun initListener() {
        super.initListener()
        binding.btnAgree.clickDebounce {
            // The dialog is not dismissed here, so closing it is left to the callback.
            confirmCallback?.invoke()
        }

        binding.btnDisagree.clickDebounce {
            dismissAllowingStateLoss()
            // Declining dismisses the dialog and then kills the app's own process.
            Process.killProcess(Process.myPid())
        }
    }

    fun setConfirmCallback(callback: () -> Unit) {
        confirmCallback = callback
    }

    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        // A transparent background lets only the layout's own drawing show around the content.
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.setWindowAnimations(com.draledor.base.R.style.dialog_bottom_to_anim)
        // Back presses and outside touches cannot close the dialog, so the user must pick agree or
        // disagree.
        setCancelable(false)
    }

    internal class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Sends the agreement address to the web route under the "webUrl" key.
            TheRouter.build("/common/web")
                .withString("webUrl", "https://www.app.example/service_clause.html")
                .navigation()
        }
    }

    internal class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            TheRouter.build("/common/web")
                .withString("webUrl", "https://www.app.example/privacy.html")
                .navigation()
        }
    }
}
