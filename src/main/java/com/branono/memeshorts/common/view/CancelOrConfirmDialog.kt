/*
 * Builds a centered confirm-or-cancel dialog from options gathered on a Builder. Setters only
 * store values, and nothing takes effect until create() runs, which inflates a fresh layout,
 * attaches it to a new dialog and configures the window. After that, create() copies the stored
 * title, content, button texts and visibility into the views and wires any listeners. Options
 * changed after create() do not reach a dialog already built, so each configuration needs its own
 * create() call.
 */
package com.branono.memeshorts.common.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.branono.memeshorts.common.R

class CancelOrConfirmDialog(context: Context) :
    Dialog(context) {
    /**
     * Every with* setter returns the same Builder, so calls can be chained. Any option left unset
     * keeps the layout's own text or the defaults declared below.
     */
    class Builder(private val context: Context) {
        /**
         * Title and content are public vars, so they can be set directly as well as through
         * withTitle and withContent.
         */
        var title: String? = null
        var content: String? = null
        private var spannableContent: SpannableString? = null
        private var confirmListener: DialogInterface.OnClickListener? = null
        private var cancelListener: DialogInterface.OnClickListener? = null
        private var cancelText: String? = null
        private var confirmText: String? = null
        private var hideCancel: Boolean = false
        /**
         * The default of true lets a tap outside the dialog cancel it unless
         * withCancelOnTouchOutside(false) is called.
         */
        private var cancelOnTouchOutside: Boolean = true

        /**
         * Set the Dialog title from String
         */
        fun withTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Set styled text as the Dialog content
         */
        fun withSpannableContent(spannableContent: SpannableString): Builder {
            this.spannableContent = spannableContent
            return this
        }

        /**
         * Set the listener of the confirm button
         */
        fun withConfirmListener(listener: DialogInterface.OnClickListener): Builder {
            this.confirmListener = listener
            return this
        }

        /**
         * Each call builds a new dialog and inflates a new view tree, so calling it twice gives
         * two independent dialogs.
         */
        fun create(): CancelOrConfirmDialog {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialog = CancelOrConfirmDialog(context)
            // The layout is inflated without a parent, so the layout params passed to
            // addContentView below are what size it: full width and wrapped height.
            val layout =
                inflater.inflate(R.layout.common_dialog_cancel_or_confirm, null)
            dialog.addContentView(
                layout,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
            val window = dialog.getWindow()
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width change only reaches the window once the attributes are written back
            // through setAttributes.
            val windowLayoutParams = window?.attributes
            windowLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.setAttributes(windowLayoutParams)
            window?.setWindowAnimations(com.draledor.base.R.style.dialog_bottom_to_anim)

            // set the title
            if (title != null) {
                val tv = layout.findViewById<TextView>(R.id.tv_title)
                tv.text = title
            }
            // set the dialog content
            if (content != null) {
                val tipContent = layout.findViewById<TextView>(R.id.tv_content)
                tipContent.text = content
            }
            // Plain content is applied first, so if both content and spannable content are set,
            // the spannable text overwrites it.
            if (spannableContent != null) {
                val tipContent = layout.findViewById<TextView>(R.id.tv_content)
                tipContent.text = spannableContent
            }
            val btnCancel = layout.findViewById<Button>(R.id.btn_cancel)
            // The hidden button uses GONE rather than INVISIBLE, so it takes no space in the
            // layout.
            if (hideCancel) {
                btnCancel.visibility = View.GONE
            } else {
                btnCancel.visibility = View.VISIBLE
            }
            if (cancelText != null) {
                btnCancel.text = cancelText
            }
            if (confirmText != null) {
                val confirmBtn = layout.findViewById<Button>(R.id.btn_confirm)
                confirmBtn.text = confirmText
            }
            // set the cancel button listener
            if (cancelListener != null) {
                (layout.findViewById<View>(R.id.btn_cancel) as Button).setOnClickListener { v: View? ->
                    cancelListener?.onClick(
                        dialog,
                        DialogInterface.BUTTON_NEGATIVE
                    )
                }
            }
            // set the confirm button listener
            if (confirmListener != null) {
                (layout.findViewById<View>(R.id.btn_confirm) as Button).setOnClickListener { v: View? ->
                    confirmListener?.onClick(
                        dialog,
                        DialogInterface.BUTTON_POSITIVE
                    )
                }
            }
            // The dialog is returned without being shown, so the caller still has to call show().
            return dialog
        }

        fun withContent(content: String): Builder {
            this.content = content
            return this
        }

        fun withConfirmText(confirmText: String): Builder {
            this.confirmText = confirmText
            return this
        }

        fun withCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun withCancelListener(listener: DialogInterface.OnClickListener): Builder {
            this.cancelListener = listener
            return this
        }

        fun withHideCancel(hideCancel: Boolean): Builder {
            this.hideCancel = hideCancel
            return this
        }

        fun withCancelOnTouchOutside(cancelOnTouchOutside: Boolean): Builder {
            this.cancelOnTouchOutside = cancelOnTouchOutside
            return this
        }

    }
}
