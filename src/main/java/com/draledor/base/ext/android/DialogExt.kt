/*
 * Shows a dialog tied to a lifecycle. An observer is registered before show(), and when the owner
 * reaches ON_DESTROY it removes itself and cancels the dialog if the dialog is still showing.
 */
package com.draledor.base.ext.android

import android.annotation.SuppressLint
import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 显示弹窗，并绑定 Lifecycle 自动解绑
 *
 * @param lifecycleOwner LifecycleOwner（会在 ON_DESTROY 时自动解绑）
 */
@SuppressLint("RestrictedApi")
fun Dialog.showWithLifecycle(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                if (this@showWithLifecycle.isShowing) {
                    // cancel() both dismisses the dialog and triggers any cancel listener.
                    this@showWithLifecycle.cancel()
                }
            }
        }
    })

    this.show()
}
