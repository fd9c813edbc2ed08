/*
 * Shows a loading dialog from common_dialog_loading_layout, with its window placed by an optional
 * gravity argument over a transparent background.
 */
package com.branono.memeshorts.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import com.draledor.base.base.dialog.BaseBindDialog
import com.branono.memeshorts.common.databinding.CommonDialogLoadingLayoutBinding

class LoadingDialog() : BaseBindDialog<CommonDialogLoadingLayoutBinding>() {
    override fun getLayoutId(): Int = R.layout.common_dialog_loading_layout

    // 设置窗口状态
    override fun setupWindow(window: Window) {
        super.setupWindow(window)
        // Bundle.getInt gives 0 for a missing key, so CENTER is used only when no arguments bundle
        // is set.
        window.setGravity(arguments?.getInt("gravity") ?: Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Reassigning the attributes makes the window apply the updated settings.
        window.attributes = window.attributes
    }

    companion object {

        fun newInstance(): LoadingDialog {

            return LoadingDialog()
        }
    }
}
