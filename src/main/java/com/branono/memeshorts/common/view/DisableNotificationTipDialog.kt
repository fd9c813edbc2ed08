/*
 * A centered, full-width dialog on a transparent window background, whose only action, the
 * tvCollect button, dismisses it. Because setupWindow does not call super, it replaces the base
 * window setup entirely.
 */
package com.branono.memeshorts.common.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.draledor.base.base.dialog.BaseBindDialog
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.databinding.CommonDisableNotificationTipLayoutBinding
import ext.clickDebounce

class DisableNotificationTipDialog : BaseBindDialog<CommonDisableNotificationTipLayoutBinding>() {

    override fun getLayoutId() = R.layout.common_disable_notification_tip_layout

    /**
     * Assigning the attributes back is what applies the MATCH_PARENT width. The transparent
     * background lets the layout's own shape show.
     */
    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    override fun initView() {
        super.initView()
        binding.tvCollect.clickDebounce(action = ::dismissOnClick)

    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    companion object {

        fun newInstance(): DisableNotificationTipDialog = DisableNotificationTipDialog()
    }
}
