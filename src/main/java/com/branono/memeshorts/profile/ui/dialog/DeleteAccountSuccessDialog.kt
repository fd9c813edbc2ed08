/*
 * Shows a centred dialog whose only action closes the whole app through ActivityStack.exitApp. It
 * plugs into BaseBindDialog by overriding the layout, view and window hooks. Back and outside taps
 * are disabled, so tvClose is the only way out.
 */
package com.branono.memeshorts.profile.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window

import com.draledor.base.base.dialog.BaseBindDialog
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.ext.android.content.screenWidth
import com.draledor.base.util.ActivityStack
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileDialogDeleteAccontSuccessLayoutBinding

class DeleteAccountSuccessDialog : BaseBindDialog<ProfileDialogDeleteAccontSuccessLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.profile_dialog_delete_accont_success_layout
    }

    override fun initView() {
        super.initView()
        AppTextUtils.applyFuturaTypeface(binding.tvTitle)
        binding.tvClose.setOnClickListener {
            // Closing ends the app instead of returning to a previous screen. requireActivity() is
            // safe here because the click can only arrive while the dialog is attached.
            ActivityStack.instance.exitApp(requireActivity())
        }
    }

    override fun setupWindow(window: Window) {
        super.setupWindow(window)
        window.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = attributes
            // Leaves a 37 dp margin on each side. For example, on a 1080 px wide screen where
            // dpToPx(37) returns 111, the width is 1080 - 2 * 111 = 858 px.
            attributes.width =  requireActivity().screenWidth - requireActivity().dpToPx(37) * 2
            setAttributes(attributes)
            setWindowAnimations(com.draledor.base.R.style.dialog_bottom_to_anim)
        }
        // With cancel disabled, the back key and outside touches are ignored, so the user has to
        // press tvClose.
        this.isCancelable = false
    }
}
