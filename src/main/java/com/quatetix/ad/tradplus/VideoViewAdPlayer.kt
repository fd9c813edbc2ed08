package com.quatetix.ad.tradplus

import android.widget.VideoView
import com.tradplus.ads.base.common.TPVideoAdPlayer

/**
 * Plays TradPlus media-video ads in the app's own VideoView; a muted player silences each prepared media.
 */
class VideoViewAdPlayer(private val videoView: VideoView, private val muted: Boolean) : TPVideoAdPlayer {

    init {
        videoView.setOnPreparedListener { mediaPlayer ->
            if (muted) {
                mediaPlayer.setVolume(0f, 0f)
            }
        }
    }

    override fun playAd() {
        videoView.start()
    }

    override fun stopAd() {
        videoView.stopPlayback()
    }

    override fun release() {
        videoView.stopPlayback()
        videoView.setOnPreparedListener(null)
    }
}
