/*
 * Feeds short-drama episodes to a video pager base and turns taps on player overlay layers into
 * calls on one OnInteractionListener. Each ViewHolder adds four layers to its player view once,
 * when it is created. On every bind it looks those layers up by name, gives them the episode item
 * and wires their callbacks to private companion helpers. The helpers forward to whatever listener
 * the holder has at tap time. The adapter copies its listener into each holder after the base
 * bind, so a listener set later reaches a row only when that row is bound again.
 */
package com.branono.memeshorts.playet.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.draledor.player.view.bean.VideoItem
import com.draledor.player.view.ui.video.ShortVideoBaseAdapter
import com.branono.memeshorts.common.view.CommonVideoLayer
import com.branono.memeshorts.playet.model.bean.EllatiaVideoItem
import com.branono.memeshorts.playet.ui.layer.PlayerErrorLayer
import com.branono.memeshorts.playet.ui.layer.EllatiaUnLockLayer
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaItemEllatiaVideoBinding
import unnamed.EllatiaVideoInfoLayer

/**
 * 短剧视频列表适配器.
 *
 */
class EllatiaVideoAdapter : ShortVideoBaseAdapter() {

    /**
     * A host implements these callbacks. They are called only from layer callbacks and from
     * reloadCurrentItem, and each call is skipped while no listener is set.
     */
    interface OnInteractionListener {
        fun onNextClick()

        fun onPrevClick()

        fun onReplayClick()

        fun onMoreClick(model: EllatiaVideoItem)

        fun onLoopChanged(isLoop: Boolean)

        /**
         * showActual is true for an error-layer retry or reloadCurrentItem, and false when the
         * info layer reports its empty-url click.
         */
        fun onReloadRequest(showActual: Boolean)

        fun onCoverClick(model: EllatiaVideoItem)

        fun onSubscribeClick(model: EllatiaVideoItem)

        fun onUnlockClick(model: EllatiaVideoItem)

        fun onAdUnlockRequest()

        fun onEpisodeUnlocked(chapter: Int)
    }

    class ViewHolder(itemView: View) : ShortVideoBaseAdapter.ViewHolder(itemView) {
        /**
         * The cast only holds while getLayoutId returns ellatia_item_ellatia_video; any other
         * layout makes it throw.
         */
        private val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as EllatiaItemEllatiaVideoBinding
        /**
         * The helpers read this when a tap happens, not when bind wires the lambdas, so replacing
         * it redirects callbacks that were wired earlier.
         */
        private var interactionListener: OnInteractionListener? = null

        /**
         * Layers are added per holder, not per bind, so a recycled holder keeps the same layer
         * instances and bind only points them at the new item. A player view without a layer host
         * gets no layers, and bind then finds nothing to wire.
         */
        init {
            if (videoView.layerHost() != null) {
                videoView.layerHost()!!.addLayer(EllatiaVideoInfoLayer())
            }
            if (videoView.layerHost() != null) {
                videoView.layerHost()!!.addLayer(CommonVideoLayer())
            }
            if (videoView.layerHost() != null) {
                videoView.layerHost()!!.addLayer(PlayerErrorLayer())
            }
            if (videoView.layerHost() != null) {
                videoView.layerHost()!!.addLayer(EllatiaUnLockLayer())
            }
        }

        override fun bind(position: Int, videoItem: VideoItem) {
            super.bind(position, videoItem)
            // The cast holds only while the base hands this holder EllatiaVideoItem instances; any
            // other VideoItem type throws here.
            val newModel = videoItem as EllatiaVideoItem
            videoView.setDisplayMode(4)
            if (videoView.layerHost() != null) {
                // A null lookup silently skips the wiring below. This name, like "play_error" and
                // "ellatia_unlock", must match what the layer reports.
                val layer = videoView.layerHost()!!.findLayer("ellatia_video_info_layer")
                if (layer != null) {
                    val infoLayer = layer as EllatiaVideoInfoLayer
                    infoLayer.bindSeekTouchView(binding.rlInfoRoot)
                    infoLayer.setVideoItem(videoItem)
                    // Each layer setter maps to a fixed callback: a favourite tap becomes
                    // onCoverClick and a follow tap becomes onUnlockClick, each carrying the item
                    // from this bind.
                    infoLayer.setFavouriteListener { v: View? -> onCoverClickListener(this, newModel, v) }
                    infoLayer.setFollowListener { v: View? -> onUnlockClickListener(this, newModel, v) }
                    infoLayer.setOnEmptyUrlClick { onUnlockDismissed(this) }
                    infoLayer.setEpisodeListener { v: View? -> onMoreClickListener(this, newModel, v) }
                    infoLayer.setShareListener { v: View? -> onSubscribeClickListener(this, newModel, v) }
                    // The collect-tip, subtitle and setting taps pass no item and call
                    // onPrevClick, onNextClick and onReplayClick.
                    infoLayer.setCollectTipListener { v: View? -> onPrevClickListener(this, v) }
                    infoLayer.setSubtitleListener { v: View? -> onNextClickListener(this, v) }
                    infoLayer.setSettingListener { v: View? -> onReplayClickListener(this, v) }
                }
            }
            if (videoView.layerHost() != null) {
                val layer = videoView.layerHost()!!.findLayer("play_error")
                if (layer != null) {
                    val infoLayer = layer as PlayerErrorLayer
                    // A retry from the error layer requests a reload with showActual true.
                    infoLayer.setRetryAction { onReloadRequestListener(this) }
                }
            }
            if (videoView.layerHost() != null) {
                val layer = videoView.layerHost()!!.findLayer("ellatia_unlock")
                if (layer != null) {
                    val ellatiaUnlockLayer = layer as EllatiaUnLockLayer
                    ellatiaUnlockLayer.setVideoItem(newModel)
                    ellatiaUnlockLayer.setOnUnlockChapter { integer: Int? -> onUnlockResultListener(this, integer) }
                    // Auto-pay changes reach the host as onLoopChanged with the same boolean.
                    ellatiaUnlockLayer.setOnAutoPayChanged { isLoop: Boolean -> onLoopChangedListener(this, isLoop) }
                    ellatiaUnlockLayer.setOnUnlockClick { onAdUnlockRequestListener(this) }
                }
            }
        }

        fun setInteractionListener(interactionListener: OnInteractionListener?) {
            this.interactionListener = interactionListener
        }

        /**
         * Each helper ignores its View argument and calls the holder's listener through a safe
         * call, so taps made before a listener is set are dropped.
         */
        companion object {
            private fun onReplayClickListener(holder: ViewHolder, v: View?) {
                holder.interactionListener?.onReplayClick()
            }

            private fun onNextClickListener(holder: ViewHolder, v: View?) {
                holder.interactionListener?.onNextClick()
            }

            private fun onPrevClickListener(holder: ViewHolder, v: View?) {
                holder.interactionListener?.onPrevClick()
            }

            private fun onSubscribeClickListener(holder: ViewHolder, newModel: EllatiaVideoItem, v: View?) {
                holder.interactionListener?.onSubscribeClick(newModel)
            }

            private fun onMoreClickListener(holder: ViewHolder, newModel: EllatiaVideoItem, v: View?) {
                holder.interactionListener?.onMoreClick(newModel)
            }

            /**
             * Uses the same reload callback as the error retry but passes false, which marks the
             * request as coming from the info layer's empty-url click.
             */
            private fun onUnlockDismissed(holder: ViewHolder) {
                holder.interactionListener?.onReloadRequest(false)
            }

            private fun onUnlockClickListener(holder: ViewHolder, newModel: EllatiaVideoItem, v: View?) {
                holder.interactionListener?.onUnlockClick(newModel)
            }

            private fun onCoverClickListener(holder: ViewHolder, newModel: EllatiaVideoItem, v: View?) {
                holder.interactionListener?.onCoverClick(newModel)
            }

            private fun onAdUnlockRequestListener(holder: ViewHolder) {
                holder.interactionListener?.onAdUnlockRequest()
            }

            private fun onLoopChangedListener(holder: ViewHolder, isLoop: Boolean) {
                holder.interactionListener?.onLoopChanged(isLoop)
            }

            /**
             * A null chapter number from the unlock layer is dropped, so onEpisodeUnlocked always
             * receives a number.
             */
            private fun onUnlockResultListener(holder: ViewHolder, integer: Int?) {
                integer?.let { holder.interactionListener?.onEpisodeUnlocked(it) }
            }

            private fun onReloadRequestListener(holder: ViewHolder) {
                holder.interactionListener?.onReloadRequest(true)
            }
        }
    }

    /**
     * Held here and copied into each holder in onBindViewHolder.
     */
    private var interactionListener: OnInteractionListener? = null

    /**
     * Returns this file's holder type so the cast in onBindViewHolder succeeds for every holder
     * this adapter creates.
     */
    override fun customCreateViewHolder(itemView: View): ShortVideoBaseAdapter.ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.ellatia_item_ellatia_video
    }

    fun setOnInteractionListener(listener: OnInteractionListener?) {
        this.interactionListener = listener
    }

    /**
     * Sends the same signal as the error layer's retry, onReloadRequest(true).
     */
    override fun reloadCurrentItem() {
        interactionListener?.onReloadRequest(true)
    }

    /**
     * super runs the holder's bind first. Assigning the listener afterwards still works, because
     * the callbacks read it only when tapped.
     */
    override fun onBindViewHolder(holder: ShortVideoBaseAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ViewHolder).setInteractionListener(interactionListener)
    }
}
