/*
 * Player video item for a recommended episode, optionally linking back to its EpisodeBean.
 */
package com.branono.memeshorts.model.bean

import com.draledor.player.view.bean.VideoItem

class RecommendVideoItem(val videoUrl: String, val coverUrl: String) :
    VideoItem(videoUrl, "", coverUrl) {
    var item: EpisodeBean? = null
}
