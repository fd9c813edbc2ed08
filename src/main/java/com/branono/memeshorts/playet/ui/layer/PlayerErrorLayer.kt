/*
 * Shows player errors as a full-size white text overlay that starts playback again when tapped.
 * Its listener is registered on bind and removed on unbind, and unbinding also hides the layer. On
 * an error event the listener stores the exception, then either shows it, refreshes the license
 * before showing it, or calls the retry action without showing anything. dismiss clears the stored
 * exception, so a later show without a new error leaves the text unchanged instead of repeating an
 * old message.
 */
package com.branono.memeshorts.playet.ui.layer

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
import com.draledor.player.view.ui.layer.base.AnimateLayer
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.license.LicenseManager
import com.branono.memeshorts.ellatia.R

class PlayerErrorLayer : AnimateLayer() {

    private var retryAction: (() -> Unit)? = null

    private var playerException: PlayerException? = null

    private val playbackListener = Dispatcher.EventListener { event: Event ->
        when (event.code()) {
            // player error state
            2009 -> {
                val errorEvent = event.cast(StateError::class.java)
                playerException = errorEvent.e
                // This is let on a nullable, so a missing exception arrives as null and falls
                // through to the else branch, which shows the layer.
                playerException?.code.let {
                    when (it) {
                        -30001 -> {
                           // The license is refreshed and the VOD player reinitialised before the
                           // error is shown.
                           LicenseManager.instance.refreshLicenseAndReinitVodPlayer()
                            show()
                        }
                        -499897 -> {//重试
                            // Does nothing if no retry action has been set, and the layer stays
                            // hidden.
                            retryAction?.invoke()
                        }
                        else -> {
                            show()
                        }
                    }
                }

            }

            // Both codes hide the layer, and through the dismiss override they also clear the
            // stored exception.
            10002,
            10003 -> {
                dismiss()
            }
        }
    }

    override fun tag(): String {
        return "play_error"
    }

    fun setRetryAction(block: () -> Unit) {
        retryAction = block
    }

    override fun createView(parent: ViewGroup): View {
        AppLogger.logError("layer --> EllatiaErrorLayer oncreate")
        val view = TextView(parent.context)
        // The text size is in dp, but the margins below are raw pixels.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        lp.marginStart = 100
        lp.marginEnd = 100
        view.layoutParams = lp
        view.setTextColor(Color.WHITE)
        view.gravity = Gravity.START
        view.setOnClickListener { startPlayback() }
        return view
    }

    override fun dismiss() {
        super.dismiss()
        playerException = null
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(playbackListener)
        dismiss()
    }

    override fun show() {
        super.show()
        // The cast is nullable because the view may not have been created yet.
        val message = getView() as TextView?
        if (playerException != null && message != null) {
            val context = message.resources
            // The exception object is the format argument for the string resource, and the result
            // is trimmed before it is shown.
            val msg = context.getString(R.string.ellatia_play_error, playerException)
            message.text = msg.trim()
        }
    }
}
