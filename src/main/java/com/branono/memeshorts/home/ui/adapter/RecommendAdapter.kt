package com.branono.memeshorts.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.util.ImageLoader
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemRecommendLayoutBinding
import com.branono.memeshorts.home.model.bean.FeaturedBean

class RecommendAdapter : BaseQuickAdapter<FeaturedBean, BaseDataBindingHolder<HomeItemRecommendLayoutBinding>>(R.layout.home_item_recommend_layout) {
    override fun convert(holder: BaseDataBindingHolder<HomeItemRecommendLayoutBinding>, item: FeaturedBean) {
        holder.dataBinding?.apply {
            //标题
            tvBookName.text = item.bookName
            // Counts are shown exactly as the bean holds them, with no formatting here.
            likeCount.text = item.startAgreeNum
            tvUpdate.text = item.ups
            tvIntro.text = item.recommendIntro

            // Text effects run after all texts are set. likeCount gets no effect.
            TextEffectUtil.applyEffect(tvBookName)
            TextEffectUtil.applyEffect(tvUpdate)
            TextEffectUtil.applyEffect(tvIntro)
            ImageLoader.loadRounded(ivCover, item.coverUrl, 8, 8, 8, 8)
        }
    }
}
