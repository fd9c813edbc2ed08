package com.branono.memeshorts.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.PlayerEvent
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.branono.memeshorts.common.R
import com.draledor.player.view.ui.layer.base.BaseLayer

/**
 * The layer every video page of the app carries under its own ones: a spinner while the player
 * prepares or buffers. The pages' info layers show the play button while paused.
 */
class CommonVideoLayer : BaseLayer() {

    private val playbackListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            PlayerEvent.State.PREPARING,
            PlayerEvent.Info.BUFFERING_START -> show()

            PlayerEvent.State.PREPARED,
            PlayerEvent.Info.BUFFERING_END,
            PlayerEvent.State.ERROR,
            PlayerEvent.State.STOPPED,
            PlayerEvent.State.RELEASED -> dismiss()
        }
    }

    override fun tag(): String = "common_video"

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.vevod_loading_layer, parent, false)

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(playbackListener)
        dismiss()
    }
}
