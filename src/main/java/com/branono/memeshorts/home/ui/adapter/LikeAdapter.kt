/*
 * Binds liked books with a cover, a name and last-watch text, then runs the shared text effect
 * over three labels and adds a two-colour gradient to the update label.
 */
package com.branono.memeshorts.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemLikeLayoutBinding
import com.branono.memeshorts.home.model.bean.LikeData

class LikeAdapter : BaseQuickAdapter<LikeData, BaseDataBindingHolder<HomeItemLikeLayoutBinding>>(R.layout.home_item_like_layout) {
    override fun convert(
        holder: BaseDataBindingHolder<HomeItemLikeLayoutBinding>,
        item: LikeData
    ) {
        holder.dataBinding?.apply {
            //标题
            bookName.text = item.bookName
            // Unlike HorizontalWatchHistoryAdapter, this passes chapterOrder into the same string
            // resource unchanged, with no 0-to-1 mapping and no zero padding.
            updateText.text = root.context.getString(R.string.home_last_watch, item.chapterOrder)
            TextEffectUtil.applyEffect(bookName)
            TextEffectUtil.applyEffect(updateText)
            TextEffectUtil.applyEffect(playText)
            //图片
            ImageLoadHelper.loadRoundedCornersImage(coverImage, item.coverUrl, 8, 8, 8, 8)
            // This comes after TextEffectUtil.applyEffect(updateText), so updateText is handled by
            // both utilities in that order.
            AppTextUtils.applyGradientText(updateText, "#FF8FE1DA", "#FFE59E38")
        }
    }
}
