/*
 * Puts a play button over the video when the bound controller reports a pause, and removes it on
 * start, completion, error, stop or release. Tapping the button asks the video view to play again.
 * Events reach the layer only between binding and unbinding a playback controller, and unbinding
 * also hides the button.
 */
package com.draledor.player.view.ui.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.PlayerEvent
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.draledor.player.view.R
import com.draledor.player.view.ui.layer.base.BaseLayer

/**
 * Shows a play button while the player is paused; tapping it plays on.
 */
class PauseLayer : BaseLayer() {

    private val playbackListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            PlayerEvent.State.PAUSED -> show()

            PlayerEvent.State.STARTED,
            PlayerEvent.State.COMPLETED,
            PlayerEvent.State.ERROR,
            PlayerEvent.State.STOPPED,
            PlayerEvent.State.RELEASED -> dismiss()
        }
    }

    override fun tag(): String = "pause"

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vevod_pause_layer, parent, false)
        // The layout must contain this id, or this call fails on null; each inflated view gets its
        // own handler.
        view.findViewById<View>(R.id.vevod_pause_play).setOnClickListener { startPlayback() }
        return view
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(playbackListener)
        dismiss()
    }
}
