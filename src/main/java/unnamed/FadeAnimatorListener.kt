package unnamed

import android.animation.Animator
import android.view.View

/**
 * 控件淡入/淡出动画的监听实现.
 *
 * - 淡出动画结束时，隐藏对应控件；
 * - 在动画启动时，如果是淡入状态则确保控件可见；
 * - 淡出动画被取消时，回调图层更新操控栏显隐状态。
 */
class FadeAnimatorListener(
    private val fadingOut: Boolean,
    private val view: View,
    private val layer: EllatiaVideoInfoLayer
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if (!fadingOut) {
            view.visibility = View.VISIBLE
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        // A cancelled fade-out asks the layer to mark the controls visible, keeping them consistent with
        // the interrupted view.
        if (fadingOut) {
            layer.setControlsVisible(true)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (fadingOut) {
            view.visibility = View.GONE
        }
    }
}
