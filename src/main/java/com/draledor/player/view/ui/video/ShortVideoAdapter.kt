/*
 * Supplies the short-video item layout to the base adapter and wraps each inflated view in a
 * holder that keeps the base holder's player setup unchanged.
 */
package com.draledor.player.view.ui.video

import android.view.View
import com.draledor.player.view.R

class ShortVideoAdapter : ShortVideoBaseAdapter() {
    
    class ViewHolder(itemView: View) : ShortVideoBaseAdapter.ViewHolder(itemView)
    
    override fun getLayoutId(): Int {
        return R.layout.vevod_short_video_item
    }
    
    override fun customCreateViewHolder(view: View): ShortVideoBaseAdapter.ViewHolder {
        return ViewHolder(view)
    }
    
    override fun reloadCurrentItem() {
        // Nothing to reload for short videos
    }

}
