/*
 * Supplies short-video pages to the player's base adapter. Each view holder adds four layers
 * (info, control, error and unlock) to its video view once, when it is created. On every bind, the
 * holder looks those layers up by key and connects their callbacks to an EllatiaVideoListener. The
 * adapter passes its listener into each holder in onBindViewHolder. The callbacks read the
 * holder's listener only when they fire, so they use whatever listener was last passed in. Retries
 * from the error layer and from reloadCurrentItem report isError as true, while the info layer's
 * reload reports false.
 */
package com.jalveria.videos.memeshorts.playet.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalveria.videos.memeshorts.playet.model.bean.EllatiaVideoItem
import com.jalveria.videos.memeshorts.playet.ui.layer.PlayErrorLayer
import com.jalveria.videos.memeshorts.playet.ui.layer.EllatiaControlLayer
import com.jalveria.videos.memeshorts.playet.ui.layer.EllatiaInfoLayer
import com.jalveria.videos.memeshorts.playet.ui.layer.EllatiaUnlockLayer
import com.draledor.player.view.bean.VideoItem
import com.draledor.player.view.ui.video.ShortVideoBaseAdapter
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaItemEllatiaVideoBinding
import ext.clickWithDebounce

class WatchEllatiaVideoAdapter: ShortVideoBaseAdapter() {

    /**
     * 事件接口
     * onReloadRequested 只需要传入，是否失败重试
     */
    interface EllatiaVideoListener {
        fun onBackClick()
        fun onDetailClick(item: EllatiaVideoItem)

        fun onShareClick(item: EllatiaVideoItem)
        fun onReloadRequested(isError: Boolean)
        fun onUnlockSuccess(ellatiaId: Int)
        fun onItemClick(item: EllatiaVideoItem)
        fun onFollowChanged(isFollowing: Boolean)
    }

    /**
     * Copied into each holder at bind time, so a new listener reaches existing pages only after
     * they are rebound.
     */
    private var listener: EllatiaVideoListener?= null

    override fun getLayoutId(): Int {
        return R.layout.ellatia_item_ellatia_video
    }

    override fun customCreateViewHolder(view: View): ShortVideoBaseAdapter.ViewHolder {
        return ViewHolder(view)
    }

    override fun reloadCurrentItem() {
        // A reload started by the base adapter is reported as an error retry, the same as the
        // error layer's retry button.
        listener?.onReloadRequested(true)
    }

    override fun onBindViewHolder(holder: ShortVideoBaseAdapter.ViewHolder, position: Int) {
        // super binds the item first; setting the listener afterwards still works because the
        // layer lambdas look up listener only when clicked.
        super.onBindViewHolder(holder, position)
        (holder as ViewHolder).setListener(listener)
    }

    fun setListener(listener: EllatiaVideoListener?) {
        this.listener = listener
    }


    class ViewHolder(itemView: View) : ShortVideoBaseAdapter.ViewHolder(itemView) {

        private val binding: EllatiaItemEllatiaVideoBinding =
            DataBindingUtil.bind<ViewDataBinding>(itemView) as EllatiaItemEllatiaVideoBinding
        private var listener: EllatiaVideoListener?= null

        init {
            // Layers are added once per holder; bind finds them by string key, and if a key does
            // not match a layer, findLayer gives null and that block does nothing.
            videoView.layerHost()?.addLayer(EllatiaInfoLayer())
            videoView.layerHost()?.addLayer(EllatiaControlLayer())
            videoView.layerHost()?.addLayer(PlayErrorLayer())
            videoView.layerHost()?.addLayer(EllatiaUnlockLayer())
        }

        override fun bind(
            position: Int,
            item: VideoItem,
        ) {
            super.bind(position, item)
            val videoItem = item as EllatiaVideoItem
            binding.setItem(videoItem)
            binding.tvChapterName.text = videoItem.detail?.chapterName
            // The display mode is set to 4 before the layers are configured and to 3 at the end of
            // bind, so 3 is the mode left in place.
            videoView.setDisplayMode(4)
            videoView.layerHost()?.findLayer<EllatiaInfoLayer>("ellatia_video_info_layer")
                .also {
                    it?.setInfoRoot(binding.rlInfoRoot)
                    it?.bindVideoItem(item)
                    it?.setOnDetailClickListener { listener?.onDetailClick(videoItem) }
                    it?.setOnShareClickListener { listener?.onShareClick(videoItem) }
                    it?.setOnReloadListener { listener?.onReloadRequested(false) }
                    it?.setOnItemClickListener { listener?.onItemClick(videoItem) }
                    it?.setOnBackClickListener { listener?.onBackClick() }
                }

            videoView.layerHost()?.findLayer<PlayErrorLayer>("play_error")
                .also {
                    it?.setOnRetryListener { listener?.onReloadRequested(true) }
                }

            videoView.layerHost()?.findLayer<EllatiaUnlockLayer>("ellatia_unlock")
                .also {
                    it?.bindVideoItem(videoItem)
                    it?.setOnUnlockListener { unlock->
                        unlock?.apply {
                            listener?.onUnlockSuccess(this)
                        }
                    }
                    it?.setOnFollowListener { isFollowing ->
                        listener?.onFollowChanged(isFollowing)
                    }
                }

            // 友好防暴力点击
            val rlInfo = binding.rlInfo
            // The debounce stops repeated taps on the info area from firing onItemClick several
            // times; the info layer's own item click also calls onItemClick.
            rlInfo.clickWithDebounce {
                listener?.onItemClick(videoItem)
            }
            videoView.setDisplayMode(3)
        }

        fun setListener(listener: EllatiaVideoListener?) {
            this.listener = listener
        }
    }
}
