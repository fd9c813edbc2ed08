package com.draledor.player.view.ui.layer.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * A layer that can fade in when shown.
 */
abstract class AnimateLayer : BaseLayer() {
    private var animator: Animator? = null

    /**
     * Shows the layer, fading it in over 300 ms when [animate] is true, otherwise at once.
     */
    fun animateShow(animate: Boolean) {
        animator?.cancel()
        show()
        val view = getView() ?: return
        if (!animate) {
            view.alpha = 1f
            return
        }
        view.alpha = 0f
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300).also { it.start() }
    }

    override fun dismiss() {
        // A fade still running would leave a half-faded view to show next time.
        animator?.cancel()
        animator = null
        getView()?.alpha = 1f
        super.dismiss()
    }
}
