/*
 * Drives a vertical short-video list on top of the player's base adapter, giving every item view a
 * recommendation info layer, a common video layer and a play-error layer. The adapter keeps a
 * single listener for follow, favourite and retry actions. onBindViewHolder runs the base binding
 * first and then hands that listener, along with the holder's stored VideoItem, to the info and
 * error layers. The order matters because bindListener reads the videoItem field that bind stores.
 */
package com.branono.memeshorts.shorts.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.draledor.player.view.bean.VideoItem
import com.draledor.player.view.ui.video.ShortVideoBaseAdapter
import com.branono.memeshorts.common.view.CommonVideoLayer
import com.branono.memeshorts.shorts.R
import com.branono.memeshorts.shorts.databinding.ShortsItemVideoBinding
import com.branono.memeshorts.shorts.model.bean.EpisodeBean
import com.branono.memeshorts.shorts.ui.layer.PlayErrorLayer
import com.branono.memeshorts.shorts.ui.layer.RecommendVideoInfoLayer

class ShortsVideoAdapter() : ShortVideoBaseAdapter() {

    private var onFavouriteOrFollowListener: OnFavouriteOrFollowListener? = null

    override fun getLayoutId() = R.layout.shorts_item_video

    interface OnFavouriteOrFollowListener {
        fun onFollow(bean: EpisodeBean)
        fun onFavourite(bean: EpisodeBean)
        fun onRetryPlay()
    }

    /**
     * Only holders bound after this call receive the new listener; rows already on screen keep the
     * old one until they are rebound.
     */
    fun setOnFavouriteOrFollowListener(onFavouriteOrFollowListener: OnFavouriteOrFollowListener) {
        this.onFavouriteOrFollowListener = onFavouriteOrFollowListener
    }

    override fun customCreateViewHolder(view: View): ShortVideoBaseAdapter.ViewHolder {
        return ViewHolder(view)
    }

    /**
     * The cast expects every holder to come from customCreateViewHolder below.
     */
    override fun onBindViewHolder(holder: ShortVideoBaseAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ViewHolder).bindListener(onFavouriteOrFollowListener)
    }

    /**
     * Intentionally does nothing.
     */
    override fun reloadCurrentItem() {
    }

    class ViewHolder(itemView: View) : ShortVideoBaseAdapter.ViewHolder(itemView) {
        private val binding: ShortsItemVideoBinding
        private var listener: OnFavouriteOrFollowListener? = null
        private var videoItem: VideoItem? = null

        init {
            // A view that is not a ShortsItemVideoBinding root makes this cast throw, including
            // when bind returns null.
            binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as ShortsItemVideoBinding
            // Layers are added once, when the holder is created, so recycled holders reuse them.
            // bindListener later looks two of them up by string key.
            videoView.layerHost()?.addLayer(RecommendVideoInfoLayer())
            videoView.layerHost()?.addLayer(CommonVideoLayer())
            videoView.layerHost()?.addLayer(PlayErrorLayer())
        }

        override fun bind(position: Int, videoItem: VideoItem) {
            super.bind(position, videoItem)
            // Stored so that bindListener can pass the current item to the info layer.
            this.videoItem = videoItem
        }

        fun bindListener(listener: OnFavouriteOrFollowListener?) {
            this.listener = listener
            (videoView.layerHost()?.findLayer("recommend_video_info_layer") as? RecommendVideoInfoLayer)
                ?.also { layer ->
                    videoItem?.also {
                        layer.setVideoItem(it)
                    }
                    layer.adapterCallback = listener
                }

            (videoView.layerHost()?.findLayer("play_error") as? PlayErrorLayer)?.setRetryAction{
                // This uses the listener passed into this call rather than the field, so a null
                // listener makes retry do nothing until the row is rebound.
                listener?.onRetryPlay()
            }
        }
    }
}
