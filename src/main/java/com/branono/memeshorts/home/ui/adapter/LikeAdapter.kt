package com.branono.memeshorts.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.util.ImageLoader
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
            tvBookName.text = item.bookName
            // Unlike the watch history row, chapterOrder goes into home_last_watch as it is, with
            // no 0 -> 1 mapping and no zero padding.
            tvUpdate.text = context.getString(R.string.home_last_watch, item.chapterOrder)
            TextEffectUtil.applyEffect(tvBookName)
            TextEffectUtil.applyEffect(tvUpdate)
            TextEffectUtil.applyEffect(tvPlay)
            //图片
            ImageLoader.loadRounded(ivCover, item.coverUrl, 8, 8, 8, 8)
            // Colours are #AARRGGBB strings that run from #FF8FE1DA to #FFE59E38, fully opaque at
            // both ends. The gradient is applied after tvUpdate's text effect.
            TextEffectUtil.applyGradient(tvUpdate, "#FF8FE1DA", "#FFE59E38")
        }
    }
}
