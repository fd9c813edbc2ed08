/*
 * Pairs each TradPlus video player it creates with its own VideoView and later places that view
 * into an ad container. createPlayer must run before attachVideo for the same player, because
 * attachVideo looks the view up by player and does nothing for a player it does not know.
 */
package com.quatetix.ad.tradplus

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.VideoView
import com.tradplus.ads.base.common.TPVideoAdPlayer

class VideoPlayerManager {
    val dataName: String = "TradPlusData"
    private var player: VideoViewAdPlayer? = null
    private var viewMap: HashMap<Any?, Any?>? = HashMap()
    /**
     * Each call adds a new player-to-view entry to the map, while the player field keeps only the
     * latest player.
     */
    fun createPlayer(isMuted: Boolean, context: Context): TPVideoAdPlayer? {
        val videoView = VideoView(context)
        player = VideoViewAdPlayer(videoView, isMuted)
        viewMap!!.put(player, videoView)
        return player
    }

    fun attachVideo(videoAdPlayer: TPVideoAdPlayer?, container: ViewGroup?, adContainer: ViewGroup) {
        if(viewMap!=null&&viewMap!!.containsKey(videoAdPlayer)){
            val videoView = viewMap!![videoAdPlayer]
            if(videoView is VideoView){
                val videoViewNew = videoView
                // A view can have only one parent, so it is detached before being added again.
                if (videoViewNew.parent != null){
                    // 获取父视图并移除子视图
                    (videoViewNew.parent as ViewGroup).removeView(videoViewNew)
                }

                // 创建VideoView的布局参数
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                // The video fills adContainer and is centered in it; container is added after the
                // video, so it sits above the video in child order.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

                // 将VideoView添加到容器中
                adContainer.addView(videoViewNew,layoutParams)

                // 将附加视图添加到广告容器中
                adContainer.addView(container)
            }
        }

    }
}
