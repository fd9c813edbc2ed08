/*
 * Wraps a player video item with chapter and video info and times its URL: the clock starts at
 * construction, isUrlExpired checks it, and updateUrlLoadTime restarts it.
 */
package com.branono.memeshorts.playet.model.bean

import com.bytedance.playerkit.player.source.Subtitle
import com.draledor.player.view.bean.VideoItem

class EllatiaVideoItem(videoUrl: String, coverUrl: String, list: List<Subtitle> = listOf()) :
    VideoItem(videoUrl, "", coverUrl, list) {

    var item: ChapterInfoBean? = null
    var videoInfo: VideoInfoBean? = null
    
    private var urlLoadTime: Long = System.currentTimeMillis()

    companion object {
        // Video URLs are treated as expired after 29 minutes (in milliseconds)
        const val VIDEO_EXPIRE_TIME = 1740000
    }
    
    fun isUrlExpired(): Boolean {
        val elapsedTime = System.currentTimeMillis() - urlLoadTime
        // The comparison is strict, so exactly 1,740,000 ms elapsed still counts as valid and one
        // more millisecond counts as expired.
        return elapsedTime > VIDEO_EXPIRE_TIME
    }
    
    fun updateUrlLoadTime() {
        urlLoadTime = System.currentTimeMillis()
    }

}
