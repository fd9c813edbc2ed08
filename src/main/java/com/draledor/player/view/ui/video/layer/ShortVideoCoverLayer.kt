/*
 * Puts the media source's cover image over the video when a data source is bound, when the
 * controller is unbound, or when playback errors or is released. The cover goes away once the
 * first video frame renders. Every route to showing passes through the show override, which loads
 * the cover into an ImageView only when its URL changed.
 */
package com.draledor.player.view.ui.video.layer

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bytedance.playerkit.player.PlayerEvent
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher
import com.draledor.base.util.ImageLoadHelper
import com.draledor.player.view.ui.layer.base.BaseLayer

/**
 * Shows the source's cover until the video renders its first frame, and again once the video has
 * stopped or failed.
 */
class ShortVideoCoverLayer : BaseLayer() {
    /**
     * URL of the last cover loaded. It starts null, so a first source without a cover loads
     * nothing.
     */
    private var shownCover: String? = null

    private val playbackListener = Dispatcher.EventListener { event ->
        when (event.code()) {
            PlayerEvent.Info.VIDEO_RENDERING_START -> dismiss()

            PlayerEvent.State.ERROR,
            PlayerEvent.State.RELEASED -> show()
        }
    }

    override fun tag(): String = "short_video_cover"

    override fun createView(parent: ViewGroup): View = ImageView(parent.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun show() {
        super.show()
        // With no view yet, nothing is loaded and shownCover keeps its value.
        val imageView = getView() as ImageView? ?: return
        val cover = dataSource()?.coverUrl
        // The same cover is loaded once, however often the layer is shown again.
        if (cover != shownCover) {
            shownCover = cover
            // Example: a source with cover a is shown, fails and is shown again, so a is loaded
            // once; binding a source with cover b then loads b.
            ImageLoadHelper.loadImage(imageView, cover)
        }
    }

    override fun onVideoViewBindDataSource(source: MediaSource?) {
        show()
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(playbackListener)
        show()
    }
}
