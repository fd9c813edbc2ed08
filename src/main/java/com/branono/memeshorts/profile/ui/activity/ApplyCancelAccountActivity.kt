package com.branono.memeshorts.profile.ui.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileApplyCancelAccountLayoutBinding
import com.branono.memeshorts.profile.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 注销账号.
 */
@Route( path = "/profile/apply_cancel_account")
@AndroidEntryPoint
class ApplyCancelAccountActivity:BaseLoginActivity<ProfileApplyCancelAccountLayoutBinding, ProfileViewModel>() {
    /**布局文件 */
    override fun getLayoutId() = R.layout.profile_apply_cancel_account_layout

    /**是否需要沉浸式状态 */
    override fun isImmersive() = true

    /**
     * Ask for the current logout status first; the observer below then picks which layout to show.
     */
    override fun initData() {
        super.initData()
        getViewModel().queryLogoutStatus()
    }

    override fun observeData() {
        super.observeData()
        //查询是否已经申请了注销
        getViewModel().getLogoutApplied().observe(this@ApplyCancelAccountActivity){
            if (it) {
                getBinding().layoutApply.visibility = View.GONE
                getBinding().layoutApplied.visibility = View.VISIBLE
            }else {
                getBinding().layoutApply.visibility = View.VISIBLE
                getBinding().layoutApplied.visibility = View.GONE
            }
        }
        getViewModel().getLogoutDetail().observe(this@ApplyCancelAccountActivity){
            // Fills the date from the logout detail into the message string.
            getBinding().tvLogoutDetail.text = getString(R.string.profile_logout_detail_msg,it.date)
        }
        // Any emitted result closes the screen; the value itself is not read.
        getViewModel().getApplyResult().observe(this@ApplyCancelAccountActivity){
            finish()
        }

        getViewModel().getRevokeResult().observe(this@ApplyCancelAccountActivity){
            finish()
        }

        // The checkbox state lives only in the view's isSelected flag, which onConfirmClick reads.
        getBinding().ivAgreementCheck.setOnClickListener { toggleSelected(it) }

        getBinding().btnConfirm.setOnClickListener { onConfirmClick(it) }
        getBinding().btnRevoke.setOnClickListener{ onCancelClick(it) }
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
        // The logout request goes out only after the agreement is ticked; otherwise show a tip and
        // stop.
        if (!getBinding().ivAgreementCheck.isSelected) {
            val toast = getString(R.string.profile_string_checked_tip)
            com.draledor.base.ext.android.makeToast(this, toast, Toast.LENGTH_SHORT).show()
            return
        }
        getViewModel().applyLogout()
    }

    private fun onCancelClick(view: View) {
        getViewModel().revokeLogout()
    }

    override fun setupAgreementText() {
        super.setupAgreementText()


        // 需要高亮的文本
        val agreementText = getString(R.string.profile_user_logout_agreement)

        // 拿到协议中的完整文本内容
        val fullText = getString(R.string.profile_user_agreement_text, agreementText)
        // Both spans run from the first occurrence of the agreement text to the end of fullText,
        // so any text after it is also clickable.
        val startIndex = fullText.indexOf(agreementText)

        val spannableString = SpannableStringBuilder(fullText)

        // 设置可点击范围（协议文本）
        val clickableSpan = LogoutAgreementSpan()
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
        getBinding().tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        getBinding().tvAgreement.text = spannableString
        // Hide both layouts until the logout status arrives and the observer shows one of them.
        getBinding().layoutApply.visibility = View.GONE
        getBinding().layoutApplied.visibility = View.GONE
    }

    override fun getLogoutLabel()= getString(R.string.profile_login_out)


    /**
     * Opens the logout clause page in the common web screen through ARouter.
     */
    private class LogoutAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build( "/common/web")
                .withString("webUrl", "https://app.example/delete_clause.html")
                .navigation()
        }
    }

}
