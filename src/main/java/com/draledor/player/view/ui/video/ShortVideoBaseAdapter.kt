/*
 * Backs a RecyclerView with an owned, mutable list of VideoItem entries and gives each row a
 * VideoView for its item. onCreateViewHolder inflates the subclass's layout and passes it to
 * customCreateViewHolder, and each holder builds its layer host once. onBindViewHolder then binds
 * the item at that position as a media source. The list mutators change the list first and then
 * send the matching notification, and playback stops whenever a holder is detached or recycled.
 */
package com.draledor.player.view.ui.video

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.draledor.player.view.R
import com.draledor.player.view.bean.VideoItem
import com.draledor.player.view.ui.layer.PlayerConfigLayer
import com.draledor.player.view.ui.video.layer.ShortVideoCoverLayer

abstract class ShortVideoBaseAdapter: RecyclerView.Adapter<ShortVideoBaseAdapter.ViewHolder>() {


    abstract fun getLayoutId(): Int

    abstract fun customCreateViewHolder(view: View): ViewHolder

    abstract fun reloadCurrentItem()
    
    
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: VideoView = itemView.findViewById(R.id.video_view)

        // Runs once per holder, so the cover and config layers are added before the host is
        // attached, and the display settings are applied before any data source is bound.
        init {
            val host = VideoLayerHost(videoView.context)
            host.addLayer(ShortVideoCoverLayer())
            host.addLayer(PlayerConfigLayer())
            host.attachToVideoView(videoView)
            videoView.setDisplayMode(4)
            videoView.selectDisplayView(0)
            videoView.setPlayScene(1)
        }

        open fun bind(position: Int, videoItem: VideoItem) {
            // With no source bound yet (a fresh holder), the item's source is bound and the method
            // returns without comparing ids.
            val mediaSource = videoView.getDataSource() ?: run {
                val source = VideoItem.toMediaSource(videoItem, false)
                videoView.bindDataSource(source)
                return
            }
            // A recycled holder keeps its old source, so playback is stopped and the source
            // replaced only when the item's vid differs from the bound mediaId; rebinding the same
            // item leaves playback running.
            if(!TextUtils.equals(videoItem.vid, mediaSource.mediaId)) {
                videoView.stopPlayback()
                val source = VideoItem.toMediaSource(videoItem, false)
                videoView.bindDataSource(source)
            }
        }
    }

    private val mItems = mutableListOf<VideoItem>()


    /**
     * Throws for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): VideoItem {
        return mItems[position]
    }


    /**
     * Replaces the data list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(videoItems: List<com.draledor.player.view.bean.VideoItem>?) {
        // A null list leaves the adapter empty rather than failing.
        mItems.clear()
        if (videoItems != null) {
            mItems.addAll(videoItems)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the current data list.
     */
    val items: List<com.draledor.player.view.bean.VideoItem>? get() {
        return mItems
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(getLayoutId(), parent, false)
        return customCreateViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Inserts new items at the start of the list.
     *
     * @param videoItems items to insert
     */
    fun prependItems(videoItems: List<com.draledor.player.view.bean.VideoItem>?) {
        if (videoItems != null && videoItems.isNotEmpty()) {
            // Inserting at 0 shifts every existing item: prepending 2 items to a list of 5 moves
            // old position 0 to position 2.
            mItems.addAll(0, videoItems)
            notifyItemRangeInserted(0, videoItems.size)
        }
    }
    
    /**
     * Appends new items to the end of the list.
     *
     * @param videoItems items to append
     */
    fun appendItems(videoItems: List<com.draledor.player.view.bean.VideoItem>?) {
        if (videoItems != null && videoItems.isNotEmpty()) {
            // Taken before addAll, so it is the index of the first new item: appending 3 items to
            // 4 notifies positions 4 through 6.
            val startPosition = mItems.size
            mItems.addAll(videoItems)
            // Only notify the newly added range when the list already had items
            if (startPosition > 0) {
                val newItemCount = videoItems.size
                notifyItemRangeInserted(startPosition, newItemCount)
            } else {
                notifyDataSetChanged()
            }
        }
    }
    
    /**
     * Replaces the item at the given position.
     *
     * @param position position to replace
     * @param videoItem new item
     */
    fun replaceItem(position: Int, videoItem: com.draledor.player.view.bean.VideoItem) {
        // Out-of-range positions are ignored and nothing is notified.
        if (position >= 0 && position < mItems.size) {
            mItems[position] = videoItem
            notifyItemChanged(position)
        }
    }
    
    /**
     * Removes the item at the given position.
     *
     * @param position position to remove
     */
    fun deleteItem(position: Int) {
        if (position >= 0 && position < mItems.size) {
            mItems.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Stops the row's player as soon as it leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.videoView.stopPlayback()
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.videoView.stopPlayback()
    }

    
}
