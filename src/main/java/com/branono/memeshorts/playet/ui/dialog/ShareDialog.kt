/*
 * Shows a share link in a full-screen dialog with a transparent background and lets the user copy
 * it. newInstance puts the link into the arguments, and initView reads it back and wires three
 * debounced buttons, while setupWindow sizes the window. Copy and cancel run the dismiss callback
 * before dismissing; the close button dismisses without it.
 */
package com.branono.memeshorts.playet.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.draledor.base.base.dialog.BaseBindDialog
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogShareLayoutBinding
import ext.clickDebounce

class ShareDialog : BaseBindDialog<EllatiaDialogShareLayoutBinding>() {
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Falls back to empty when the argument is missing.
     */
    private var shareLink: String = ""

    fun getDismissCallback(): (() -> Unit)? {
        return dismissCallback
    }

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    companion object {
        fun newInstance(shareLink: String): ShareDialog {
            val dialog = ShareDialog()
            val bundle = Bundle()
            bundle.putString("shareLink", shareLink)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ellatia_dialog_share_layout
    }

    override fun initView() {
        super.initView()
        shareLink = arguments?.getString("shareLink")?:""
        binding.tvShareLink.text = shareLink
        // The order is callback, then copy, then dismiss; the copy uses requireActivity, so it
        // runs while the dialog is still attached.
        binding.btnCopy.clickDebounce {
            dismissCallback?.invoke()
            copyToClipboard(shareLink)
            this@ShareDialog.dismiss()
        }
        binding.btnCancel.clickDebounce {
            dismissCallback?.invoke()
            this@ShareDialog.dismiss()
        }
        binding.shareClose.clickDebounce {
            this@ShareDialog.dismiss()
        }
    }


    override fun setupWindow(window: Window) {
        super.setupWindow(window)
        // Gravity comes from a "gravity" argument, falling back to CENTER only when there are no
        // arguments.
        window.setGravity(arguments?.getInt("gravity") ?: Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        // Full width and height with a transparent background leave the layout to decide what is
        // visible.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    /**
     * Replaces the primary clip with a plain-text clip whose label defaults to "Copied Text".
     */
    fun copyToClipboard(text: String, label: String = "Copied Text") {
        val clipboard = requireActivity()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }
}
