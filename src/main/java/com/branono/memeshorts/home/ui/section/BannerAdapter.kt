/*
 * Binds discover items into banner pages. Each page shows a cover, a name and an intro, and
 * tapping it routes to the player with the item's book and chapter ids. A null holder or item is
 * treated as absent, so binding skips the missing parts instead of failing.
 */
package com.branono.memeshorts.home.ui.section

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.util.TextEffectUtil
import com.therouter.TheRouter
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.model.bean.DiscoverItemData
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<DiscoverItemData>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<DiscoverItemData>?,
        data: DiscoverItemData?,
        position: Int,
        pageSize: Int
    ) {
        val root = holder?.findViewById<ConstraintLayout>(R.id.root)
        val coverImageView = holder?.findViewById<ImageView>(R.id.iv)
        val bookNameView = holder?.findViewById<TextView>(R.id.tv_book_name)
        val introView = holder?.findViewById<TextView>(R.id.tv_intro)

        val coverUrl = data?.coverUrl
        // The cover loads only when both the image view and a non-null cover URL exist.
        if (coverImageView != null && coverUrl != null) {
            ImageLoadHelper.loadImage(coverImageView, coverUrl)
        }

        // A null name or intro becomes an empty string, and the text effect is applied to the name
        // after its text is set.
        if (bookNameView != null && introView != null) {
            val bookName = data?.bookName ?: ""
            bookNameView.text = bookName

            val intro = data?.recommendIntro ?: ""
            introView.text = intro

            TextEffectUtil.applyEffect(bookNameView)
        }


        root?.setOnClickListener {
            openWatchPlayer(data, it)
        }
    }

    companion object {
        private fun openWatchPlayer(data: DiscoverItemData?, v: View?) {
            // A missing book or chapter id is sent as 0, and fromRecommend is always 1 from this
            // banner.
            TheRouter.build("/watchplaylet/main")
                .withInt("bookId", data?.bookId?:0)
                .withInt("chapterId", data?.chapterId?:0)
                .withInt("fromRecommend",1)
                .navigation();
        }
    }
}
