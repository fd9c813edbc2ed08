/*
 * Binds DiscoverItemData entries into the pages of a youth Banner carousel. Each page inflates its
 * own home_item_banner view. Binding loads the cover with radius 10, shows category and plot only
 * when they are non-empty, and makes the image open the player with the entry's book and chapter
 * ids through clickDebounce.
 */
package com.branono.memeshorts.home.ui.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.model.bean.DiscoverItemData
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter
import ext.clickDebounce

/**
 * 轮播图适配器
 */
class ImageBannerAdapter(val data: List<DiscoverItemData>) :
    BannerAdapter<DiscoverItemData, ImageBannerViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageBannerViewHolder {
        // Inflates with attachToRoot false, leaving the banner to attach the view.
        val view: View =
            LayoutInflater.from(parent?.context).inflate(
                R.layout.home_item_banner,
                parent,
                false
            )
        return ImageBannerViewHolder(view)
    }

    override fun onBindView(
        holder: ImageBannerViewHolder?,
        data: DiscoverItemData,
        position: Int,
        size: Int,
    ) {
        holder?.dataBinding?.apply {

            ImageLoadHelper.loadRoundedCornersImage(iv, data.coverUrl, 10)
            // Visibility is set in both branches because holders are reused across pages, and a
            // reused holder could otherwise keep an earlier page's state.
            if (!data.category.isNullOrEmpty()) {
                categoryText.text = data.category
                categoryText.visibility = View.VISIBLE
            } else {
                categoryText.visibility = View.GONE
            }
            if (!data.plot.isNullOrEmpty()) {
                plotText.text = data.plot
                plotText.visibility = View.VISIBLE
            } else {
                plotText.visibility = View.GONE
            }
            // The click handler is set again on every bind, so it always uses the current page's
            // data.
            iv.clickDebounce {
                TheRouter.build("/watchplaylet/main")
                    .withInt("bookId", data.bookId)
                    .withInt("chapterId", data.chapterId)
                    .withInt("fromRecommend", 1)
                    .navigation()
            }
        }
    }
}
