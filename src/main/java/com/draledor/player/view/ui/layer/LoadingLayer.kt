/*
 * Keeps a loading view up between the controller's buffering-start and buffering-end events, and
 * also takes it down when playback errors, stops or is released, so a failed or ended video does
 * not leave it showing. The layer hears these events only while it is bound to a playback
 * controller.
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
 * Shows a spinner while the player buffers.
 */
class LoadingLayer : BaseLayer() {

    private val playbackListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            PlayerEvent.Info.BUFFERING_START -> show()

            PlayerEvent.Info.BUFFERING_END,
            PlayerEvent.State.ERROR,
            PlayerEvent.State.STOPPED,
            PlayerEvent.State.RELEASED -> dismiss()
        }
    }

    override fun tag(): String = "loading"

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.vevod_loading_layer, parent, false)

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(playbackListener)
        // Hidden on unbind, because the end events from this controller will no longer arrive.
        dismiss()
    }
}
