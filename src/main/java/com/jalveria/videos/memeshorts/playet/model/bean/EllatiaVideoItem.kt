/*
 * Extends the player's VideoItem with an optional chapter and charge detail, both null until set.
 */
package com.jalveria.videos.memeshorts.playet.model.bean

import com.draledor.player.view.bean.VideoItem
import com.branono.memeshorts.common.model.VideoChargeDetailBean

class EllatiaVideoItem(
    videoUrl: String,
    coverUrl: String,
) : VideoItem(videoUrl, "", coverUrl) {

    var item: ChapterBean? = null

    var detail: VideoChargeDetailBean? = null
}
