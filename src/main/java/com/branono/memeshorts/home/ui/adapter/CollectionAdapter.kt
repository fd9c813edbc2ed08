/*
 * Binds each Follow into the connect item layout: a cover loaded from its URL, the book name, and
 * an episode label filled from its chapter order.
 */
package com.branono.memeshorts.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemConnectLayoutBinding
import com.branono.memeshorts.home.model.bean.Follow

class CollectionAdapter : BaseQuickAdapter<Follow, BaseDataBindingHolder<HomeItemConnectLayoutBinding>>(R.layout.home_item_connect_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<HomeItemConnectLayoutBinding>,
        item: Follow
    ) {
        holder.dataBinding?.apply {
            ImageLoadHelper.loadRoundedCornersImage(ivCover, item.coverUrl, 6)
            bookName.text = item.bookName
            // chapterOrder is turned into a string before formatting, so the resource's
            // placeholder receives text rather than a number.
            episodeText.text = root.context.getString(R.string.like_episode, item.chapterOrder.toString())
        }
    }
}
