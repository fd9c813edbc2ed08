/*
 * Builds a pulse effect: two animators move scaleX and scaleY between from and to, play together
 * in one AnimatorSet and reverse without end.
 */
package com.quatetix.admanger.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object ScaleAnimator {
    fun createPulseAnimator(
        view: View,
        from: Float = 0.9f,
        to: Float = 1f
    ): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }
        // The set is returned unstarted. The caller must start it and cancel it, because the
        // infinite repeat never ends by itself.
        return AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            // Set on the AnimatorSet, this duration overrides both children, so each leg takes 900
            // ms and a full pulse takes 1800 ms.
            duration = 900
        }
    }
}
