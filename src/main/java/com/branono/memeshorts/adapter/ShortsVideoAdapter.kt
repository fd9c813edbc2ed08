/*
 * Supplies the short-video list's item layout and view holders, attaching a fixed set of overlay
 * layers to each holder's video view and rewiring their callbacks on every bind. The adapter keeps
 * one optional listener and passes it to each holder after the base bind runs. Each holder's layer
 * callbacks then forward follow-avatar taps and retry taps to that listener.
 */
package com.branono.memeshorts.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.draledor.player.view.bean.VideoItem
import com.draledor.player.view.ui.layer.LoadingLayer
import com.draledor.player.view.ui.layer.PauseLayer
import com.draledor.player.view.ui.video.ShortVideoBaseAdapter
import com.branono.memeshorts.layer.PlayErrorLayer
import com.branono.memeshorts.layer.RecommendVideoInfoLayer
import com.branono.memeshorts.model.bean.EpisodeBean
import com.branono.memeshorts.shorts.R
import com.branono.memeshorts.shorts.databinding.ShortItemVideoBinding

class ShortsVideoAdapter : ShortVideoBaseAdapter() {
    /**
     * Stays null until setFavouriteListener is called, and holders receive null until then, so
     * layer taps do nothing.
     */
    private var favouriteListener: OnFavouriteOrFollowListener? = null

    fun setFavouriteListener(favouriteListener: OnFavouriteOrFollowListener) {
        this.favouriteListener = favouriteListener
    }

    override fun getLayoutId(): Int {
        return R.layout.short_item_video
    }

    override fun customCreateViewHolder(itemView: View): ShortVideoBaseAdapter.ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ShortVideoBaseAdapter.ViewHolder, position: Int) {
        // The base bind runs first. The holder's click lambdas read favouriteListener only when
        // tapped, so setting it afterwards still takes effect.
        super.onBindViewHolder(holder, position)
        (holder as ViewHolder).setFavouriteListener(this.favouriteListener)
    }

    override fun reloadCurrentItem() {
        return
    }


    class ViewHolder(itemView: View) : ShortVideoBaseAdapter.ViewHolder(itemView) {
        private var favouriteListener: OnFavouriteOrFollowListener? = null

        private val binding: ShortItemVideoBinding =
            DataBindingUtil.bind<ViewDataBinding>(itemView) as ShortItemVideoBinding

        /**
         * Layers are added once, when the holder is created, so rebinding a recycled holder reuses
         * them rather than stacking duplicates.
         */
        init {
            videoView.layerHost()?.addLayer(RecommendVideoInfoLayer())
            videoView.layerHost()?.addLayer(PauseLayer())
            videoView.layerHost()?.addLayer(LoadingLayer())
            videoView.layerHost()?.addLayer(PlayErrorLayer())
        }

        override fun bind(position: Int, item: VideoItem) {
            super.bind(position, item)
            // The lookup is by string key. If no layer answers to that key, the result is null and
            // wiring is skipped.
            val layer = videoView.layerHost()?.findLayer<RecommendVideoInfoLayer>("recommend_video_info_layer")
            if (layer != null) {
                layer.setVideoItem(item)
                // Each bind replaces the previous item's click handler with one bound to the new
                // item.
                layer.setOnFollowClickListener { favouriteListener?.onAvatarClick() }
            }


            val error = videoView.layerHost()?.findLayer<PlayErrorLayer>("play_error")
            if (error != null) {
                error.setOnRetryListener {
                    favouriteListener?.onPlayError()
                }
            }
        }

        fun setFavouriteListener(favouriteListener: OnFavouriteOrFollowListener?) {
            this.favouriteListener = favouriteListener
        }
    }

    interface OnFavouriteOrFollowListener {
        fun onFollow(episode: EpisodeBean)

        fun onFavourite(episode: EpisodeBean)

        fun onAvatarClick()

        fun onPlayError()
    }
}
