/*
 * Shows a reusable, non-cancelable yes/no dialog. Callers build it with newInstance, which passes
 * the title through fragment arguments, and register the confirm action with setOnConfirm. Cancel
 * only dismisses. Confirm runs the registered block and then dismisses.
 */
package com.branono.memeshorts.profile.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window

import com.draledor.base.base.dialog.BaseBindDialog
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.ext.android.content.screenWidth
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileNormalConfirmLayoutBinding

class NormalConfirmDialog : BaseBindDialog<ProfileNormalConfirmLayoutBinding>() {

    companion object {

        /**
         * The title goes into the arguments Bundle rather than a constructor parameter so it
         * survives fragment recreation.
         */
        fun newInstance(title: String) = NormalConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
            }
        }
    }

    /**
     * This is a plain field and is not stored in the arguments. After the fragment is recreated it
     * is null, and confirm then only dismisses.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.profile_normal_confirm_layout
    }

    override fun initView() {
        super.initView()
        // A missing title argument falls back to empty text instead of failing.
        val title = arguments?.getString("title") ?: ""
        binding.tvTitle.text = title

        binding.tvCancel.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.setOnClickListener {
            // The callback runs before the dismiss, so it can still use the dialog's host while
            // the dialog is attached.
            confirmCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Must be called before the user taps confirm. A later call replaces the earlier block.
     */
    fun setOnConfirm(block: () -> Unit) {
        this.confirmCallback = block
    }


    override fun setupWindow(window: Window) {
        super.setupWindow(window)
        window.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attributes = attributes
            // Width comes from the application context, so it does not need an attached activity.
            // The dialog leaves 48 dp each side; at a dpToPx(48) of 144 on a 1080 px screen, that
            // gives 792 px.
            attributes.width = ApplicationContextHolder.applicationContext.screenWidth -
                ApplicationContextHolder.applicationContext.dpToPx(48) * 2
            setAttributes(attributes)
            setWindowAnimations(R.style.dialog_bottom_to_anim)
        }
        this.isCancelable = false
    }
}
