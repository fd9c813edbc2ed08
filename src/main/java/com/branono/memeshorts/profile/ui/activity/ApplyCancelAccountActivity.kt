/*
 * Lets the user apply for account cancellation or revoke an application already made. onInitView
 * hides both panels, and initData asks the view model for the current status. The observed
 * logout-applied flag then shows exactly one panel, and the detail LiveData fills in the date
 * text. Confirming requires the agreement checkbox, whose state is kept only in the view's
 * selected flag, and any apply or revoke result closes the screen. The agreement sentence gets a
 * coloured, clickable span that routes to the common web screen.
 */
package com.branono.memeshorts.profile.ui.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileApplyCancelAccountLayoutBinding
import com.branono.memeshorts.profile.viewmodel.ProfileViewModel
import com.draledor.base.ext.android.ToastUtil
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 注销账号.
 */
@Route( path = "/profile/apply_cancel_account")
@AndroidEntryPoint
class ApplyCancelAccountActivity:Hilt_ApplyCancelAccountActivity<ProfileApplyCancelAccountLayoutBinding, ProfileViewModel>() {
    /**布局文件 */
    override val layoutId = R.layout.profile_apply_cancel_account_layout

    override fun initData() {
        super.initData()
        // The answer arrives through getLogoutApplied and getLogoutDetail, observed in
        // onInitListener; until then both panels stay hidden.
        viewModel.queryLogoutStatus()
    }

    override fun onInitListener() {
        super.onInitListener()
        //查询是否已经申请了注销
        viewModel.getLogoutApplied().observe(this@ApplyCancelAccountActivity){
            // true shows the already-applied panel with the revoke button; false shows the apply
            // panel with the agreement and confirm button.
            if (it) {
                binding.layoutApply.visibility = View.GONE
                binding.layoutApplied.visibility = View.VISIBLE
            }else {
                binding.layoutApply.visibility = View.VISIBLE
                binding.layoutApplied.visibility = View.GONE
            }
        }
        viewModel.getLogoutDetail().observe(this@ApplyCancelAccountActivity){
            binding.tvLogoutDetail.text = getString(R.string.profile_logout_detail_msg,it.date)
        }
        // Any emitted value closes the screen because the value itself is never inspected, and the
        // revoke result below is handled the same way.
        viewModel.getApplyResult().observe(this@ApplyCancelAccountActivity){
            finish()
        }

        viewModel.getRevokeResult().observe(this@ApplyCancelAccountActivity){
            finish()
        }

        // The checkbox state exists only as the view's selected flag, which onConfirmClick reads;
        // it is not saved anywhere else.
        binding.ivAgreementCheck.setOnClickListener { toggleSelected(it) }

        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        binding.btnRevoke.setOnClickListener{ onCancelClick(it) }
    }

    /**
     * 勾选或取消勾选用户协议
     */
    private fun toggleSelected(view: View) {
        view.isSelected = !view.isSelected
    }

    /**
     * 确认注销
     */
    private fun onConfirmClick(view: View) {
        // Without the agreement checked, a short toast is shown and no request is sent.
        if (!binding.ivAgreementCheck.isSelected) {
            val toast = getString(R.string.profile_string_checked_tip)
            ToastUtil.makeToast(this, toast, Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()).show()
            return
        }
        viewModel.applyLogout()
    }

    private fun onCancelClick(view: View) {
        viewModel.revokeLogout()
    }

    override fun onInitView() {
        super.onInitView()


        // 需要高亮的文本
        val agreementText = getString(R.string.profile_user_logout_agreement)

        // 拿到协议中的完整文本内容
        val fullText = getString(R.string.profile_user_agreement_text, agreementText)
        val startIndex = fullText.indexOf(agreementText)

        val spannableString = SpannableStringBuilder(fullText)

        // 设置可点击范围（协议文本）
        val clickableSpan = LogoutAgreementSpan()
        // The span runs from the phrase to the end of the text, so anything the format string
        // places after the phrase is clickable too.
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            fullText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置高亮颜色
        val colorSpan = ForegroundColorSpan(this.getColor(R.color.theme_color))
        spannableString.setSpan(
            colorSpan,
            startIndex,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置点击生效
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        binding.tvAgreement.text = spannableString
        // Both panels stay hidden until the logout-applied flag is first observed.
        binding.layoutApply.visibility = View.GONE
        binding.layoutApplied.visibility = View.GONE
    }

    override val titleText: String get() = getString(R.string.profile_login_out)

    override fun hasSimpleTitle() = true


    /**
     * Opens the logout clause page in the common web screen.
     */
    private class LogoutAgreementSpan : ClickableSpan() {
        /**
         * Clicking only navigates to the web route, passing the clause page as webUrl; no screen
         * state changes.
         */
        override fun onClick(widget: View) {
            TheRouter.build( "/common/web")
                .withString("webUrl", "https://app.example/delete_clause.html")
                .navigation()
        }
    }

}
