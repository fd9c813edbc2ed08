/*
 * Player video item that can carry the episode it plays; item starts null.
 */
package com.branono.memeshorts.shorts.model.bean

import com.draledor.player.view.bean.VideoItem

class RecommendVideoItem(videoUrl: String, coverUrl: String) : VideoItem(videoUrl, "", coverUrl) {
    var item: EpisodeBean? = null
}
