package com.draledor.player.view.bean

import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Subtitle
import com.bytedance.playerkit.player.source.Track

/**
 * One page of the short video list: the play URL, the video id, the cover and the subtitle tracks.
 */
open class VideoItem(
    val url: String,
    vid: String,
    val cover: String,
    val subtitles: List<Subtitle> = emptyList(),
) {
    /**
     * Items made from a play URL come with an empty vid; the URL stands in for it, so rebinding the
     * same item keeps its source and a new URL gets a new one.
     */
    val vid: String = vid.ifEmpty { url }

    companion object {
        /**
         * A URL source of the item's play URL, or with [playByVid] a source of its vid that the
         * player resolves itself. Both carry the cover and the subtitle tracks.
         */
        @JvmStatic
        fun toMediaSource(item: VideoItem, playByVid: Boolean): MediaSource {
            val type = if (playByVid) MediaSource.SOURCE_TYPE_ID else MediaSource.SOURCE_TYPE_URL
            val source = MediaSource(item.vid, type)
            source.coverUrl = item.cover
            if (!playByVid) {
                val track = Track()
                track.trackType = Track.TRACK_TYPE_VIDEO
                track.url = item.url
                source.tracks = mutableListOf(track)
            }
            source.subtitles = item.subtitles
            return source
        }
    }
}
