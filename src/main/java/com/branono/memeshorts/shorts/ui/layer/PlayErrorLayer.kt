/*
 * Shows a full-size white text overlay describing the latest player error, driven by events from
 * the bound PlaybackController. The listener is added on bind and removed on unbind. For a
 * StateError event it stores the error and then, depending on the error code, runs the retry
 * callback, refreshes the license and shows, or just shows; codes 10002 and 10003 dismiss it.
 * show() formats the stored error into the text and dismiss() clears it, so an error is held only
 * between those calls.
 */
package com.branono.memeshorts.shorts.ui.layer

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.playerkit.player.PlayerException
import com.bytedance.playerkit.player.event.StateError
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.draledor.player.view.ui.layer.base.BaseLayer
import com.branono.memeshorts.common.util.license.LicenseManager
import com.branono.memeshorts.shorts.R

/**
 * 播放错误提示层
 */
class PlayErrorLayer : BaseLayer() {

    /**
     * 播放错误信息
     *
     */
    private var playerError : PlayerException ? = null

    /**
     *  重试操作
     *
     */
    private var retryAction : (() -> Unit)? = null

    /**
     *  播放事件监听器
     *
     */
    private val playbackListener = Dispatcher.EventListener { event: Event ->
        when (event.code()) {

            // 播放状态错误
            2009->{
                // The error is kept in a field so that show() can format it into the text.
                playerError = event.cast(StateError::class.java).e
                when(playerError?.code){
                    // 触发重试
                    -499897->{
                        // For this code the layer stays hidden, and nothing happens if no retry
                        // action was set.
                        retryAction?.invoke()
                    }
                    // 刷新证书并重新初始化播放器
                    -30001->{
                        LicenseManager.instance.refreshLicenseAndReinitVodPlayer()
                        // show() runs right after the refresh call returns, while playerError is
                        // still set, so the error text appears.
                        show()
                    }
                    else -> show()
                }
            }
            // Either code hides the layer, and dismiss() also clears the stored error.
            10002,10003 -> {
                dismiss()
            }

        }
    }

    /**
     * 设置重试事件
     *
     * @param block 操作重试事件
     */
    fun setRetryAction(block : () -> Unit){
        retryAction = block
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(playbackListener)
        // Dismissing here clears playerError, so a later show() does not format an error from the
        // old controller.
        dismiss()
    }

    override fun createView(parent: ViewGroup): View {
        val view = TextView(parent.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,8f)
            layoutParams = (FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))
                .apply {
                    // These margins are in pixels, unlike the text size, which is set in dp.
                    marginStart = 100
                    marginEnd = 100
                }
            setTextColor(Color.WHITE)
            gravity = Gravity.LEFT
            setOnClickListener {
                startPlayback()
            }
        }
        return view
    }

    override fun show() {
        super.show()
        with(getView() as TextView?){
            // With no stored error, or when getView() returns null, the text is left as it was.
            if (playerError != null && this != null){
                // The PlayerException object itself is the format argument for the string
                // resource, and trim() drops surrounding whitespace.
                text = resources.getString(R.string.shorts_play_error,playerError).trim()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        playerError = null
    }
    override fun tag(): String = "play_error"

}
