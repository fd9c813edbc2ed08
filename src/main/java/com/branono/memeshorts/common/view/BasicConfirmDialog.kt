/*
 * Shows a confirmation card, centred and full width. newInstance packs the title into the
 * arguments Bundle, initView reads it back, and initListener wires both buttons to dismiss. The
 * confirm action is held only in a field, so setOnConfirm must be called on the instance that is
 * shown.
 */
package com.branono.memeshorts.common.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.draledor.base.base.dialog.BaseBindDialog
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.databinding.AccountBasicConfirmationDialogBinding
import ext.clickDebounce

/**
 * A title with Cancel and Confirm. Either button closes the dialog; Confirm first runs the action
 * given to setOnConfirm.
 */
class BasicConfirmDialog : BaseBindDialog<AccountBasicConfirmationDialogBinding>() {

    /**
     * Stays null until setOnConfirm is called; Confirm then just dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.account_basic_confirmation_dialog

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // Reassigning the attributes is what applies the new width; editing the returned object
        // alone does not reach the window.
        window.attributes = params
    }

    override fun initView() {
        super.initView()
        // A missing arguments Bundle or a missing title key gives an empty title.
        binding.tvTitle.text = arguments?.getString(KEY_TITLE).orEmpty()
    }

    override fun initListener() {
        super.initListener()
        binding.tvCancel.clickDebounce { dismiss() }
        binding.tvConfirm.clickDebounce {
            // Runs before dismiss, while the dialog is still showing.
            onConfirm?.invoke()
            dismiss()
        }
    }

    companion object {
        private const val KEY_TITLE = "title"

        fun newInstance(title: String): BasicConfirmDialog {
            val dialog = BasicConfirmDialog()
            dialog.arguments = Bundle().apply { putString(KEY_TITLE, title) }
            return dialog
        }
    }
}
