package com.draledor.player.view.ui.layer.base

import com.bytedance.playerkit.player.playback.VideoLayer

/**
 * Base of the player's layers.
 */
abstract class BaseLayer : VideoLayer() {

    /**
     * Plays the layer's video again through its controller, e.g. after an error. Nothing happens
     * while the video view is not bound to a controller.
     */
    protected fun startPlayback() {
        videoView()?.startPlayback()
    }
}
