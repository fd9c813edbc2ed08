/*
 * Binds featured books into the recommend layout: the name, like count, update text and intro are
 * copied straight from the bean, three labels get the shared text effect, and the cover is loaded
 * last.
 */
package com.branono.memeshorts.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemRecommendLayoutBinding
import com.branono.memeshorts.home.model.bean.FeaturedBean

class RecommendAdapter : BaseQuickAdapter<FeaturedBean, BaseDataBindingHolder<HomeItemRecommendLayoutBinding>>(R.layout.home_item_recommend_layout) {
    override fun convert(holder: BaseDataBindingHolder<HomeItemRecommendLayoutBinding>, item: FeaturedBean) {
        holder.dataBinding?.apply {
            //标题
            bookName.text = item.bookName
            // startAgreeNum and ups are assigned as text with no formatting, so whatever the bean
            // holds is shown as it is.
            likeCount.text = item.startAgreeNum
            updateText.text = item.ups
            introText.text = item.recommendIntro

            TextEffectUtil.applyEffect(bookName)
            TextEffectUtil.applyEffect(updateText)
            TextEffectUtil.applyEffect(introText)
            ImageLoadHelper.loadRoundedCornersImage(coverImage, item.coverUrl, 8, 8, 8, 8)
        }
    }
}
