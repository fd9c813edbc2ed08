/*
 * A loading dialog with a transparent window, positioned by an optional "gravity" int argument and
 * otherwise centered.
 */
package com.branono.memeshorts.common.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import com.draledor.base.base.dialog.BaseBindDialog
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.databinding.CommonDialogLoadingLayoutBinding

class LoadingDialog : BaseBindDialog<CommonDialogLoadingLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.common_dialog_loading_layout

    override fun setupWindow(window: Window) {
        super.setupWindow(window)
        // newInstance sets no arguments, so arguments is null and CENTER is used. A bundle that
        // lacks the key yields 0 from getInt, which is Gravity.NO_GRAVITY.
        window.setGravity(arguments?.getInt("gravity") ?: Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        window.attributes = params
    }

    companion object {

        fun newInstance(): LoadingDialog {
            return LoadingDialog()
        }
    }
}
