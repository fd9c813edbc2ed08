/*
 * Sets the video view's keep-screen-on flag while the bound controller reports playback started,
 * and clears it on pause, completion, error, stop or release. It adds no view of its own and
 * listens only while bound to a playback controller.
 */
package com.draledor.player.view.ui.layer

import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.PlayerEvent
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.draledor.player.view.ui.layer.base.BaseLayer

/**
 * Has no view: keeps the screen on while the layer's video plays.
 */
class PlayerConfigLayer : BaseLayer() {

    private val playbackListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            // When videoView() gives null, the flag change is skipped.
            PlayerEvent.State.STARTED -> videoView()?.keepScreenOn = true

            PlayerEvent.State.PAUSED,
            PlayerEvent.State.COMPLETED,
            PlayerEvent.State.ERROR,
            PlayerEvent.State.STOPPED,
            PlayerEvent.State.RELEASED -> videoView()?.keepScreenOn = false
        }
    }

    override fun tag(): String = "player_config"

    override fun createView(parent: ViewGroup): View? = null

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(playbackListener)
        // Cleared on unbind so the screen is not kept on after this controller goes.
        videoView()?.keepScreenOn = false
    }
}
