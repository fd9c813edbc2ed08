/*
 * Shows a titled vertical list of playlet entries, with one row per DiscoverItemData under a
 * common header. Each bind fills in the cover, name, intro and first secondary-category tag,
 * styles the video view, and gives only the first row a top margin. It also makes the whole row
 * open the player with the item's book and chapter ids. The list and the title are fixed at
 * construction, and the section never changes them.
 */
package com.branono.memeshorts.home.ui.section

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.ext.android.setCornerRadius
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemVerticalLayout103Binding
import com.branono.memeshorts.home.model.bean.DiscoverItemData
import com.branono.memeshorts.home.ui.viewholder.CommonHeadLayoutViewHolder
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import com.therouter.TheRouter

class HomeVerticalSection103(
    val data: List<DiscoverItemData>,
    private val title: String
) : Section(
    SectionParameters.builder().headerResourceId(R.layout.home_section_common_head_layout)
        .itemResourceId(R.layout.home_item_vertical_layout_103)
        .build()
) {

    // 导航到页面
    private fun navigateToPlayer(discoverItemData: DiscoverItemData, view: View) {
        // Sends fromRecommend as 1, while the watch-history section sends 0 on the same route.
        TheRouter.build("/watchplaylet/main")
            .withInt("bookId", discoverItemData.bookId)
            .withInt("chapterId", discoverItemData.chapterId)
            .withInt("fromRecommend", 1)
            .navigation()
    }

    /**
     * Sets the header text to the constructor's title, then applies TextEffectUtil to that view;
     * the cast throws for any other holder type.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        super.onBindHeaderViewHolder(holder)
        (holder as CommonHeadLayoutViewHolder).dataBinding?.apply {
            headerTitle?.apply {
                text = title
                TextEffectUtil.applyEffect(this)
            }
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as HomeVerticalSection103ViewHolder).dataBinding?.apply {
            // The position counts within this section's content items, and getContentItemsTotal
            // returns data.size, so the position indexes data directly.
            val item = data[position]
            TextEffectUtil.applyEffect(bookName)
            // Loads the cover with a value of 8 for each of the four corners.
            ImageLoadHelper.loadRoundedCornersImage(coverImage, item.coverUrl, 8, 8, 8, 8)
            bookName.text = item.bookName

            introText.text = item.recommendIntro

            // The video view is restyled on every bind, with a black background and corners of 8
            // dp converted to pixels.
            videoView.setBackgroundColor(ApplicationContextHolder.applicationContext.getColor(android.R.color.black))
            videoView.setDisplayMode(4)
            videoView.selectDisplayView(0)
            videoView.setCornerRadius(ApplicationContextHolder.applicationContext.dpToPx(8).toFloat())


            // Requires rootLayout's parent to be a FrameLayout. Any other parent throws
            // ClassCastException.
            val layoutParams = rootLayout.layoutParams as FrameLayout.LayoutParams
            // Only the first row gets a 16 dp top margin; other rows are reset to 0 because a
            // recycled holder may still carry 16 from an earlier first row.
            if (position == 0) {
                layoutParams.topMargin = rootLayout.context.dpToPx(16)
            } else {
                layoutParams.topMargin = rootLayout.context.dpToPx(0)
            }

            rootLayout.layoutParams = layoutParams

            // A non-clickable video view does not take the tap, which lets rootLayout's listener open
            // the player.
            videoView.isClickable = false

            // Shows only the first secondary category, after "# ": ["Romance", "Drama"] gives "#
            // Romance". An empty list clears the text, so a recycled row does not keep an old tag.
            if (item.video2ndCategory.isNotEmpty()) {
                tagText.text = "# ${item.video2ndCategory.first()}"
            } else {
                tagText.text = ""
            }

            // The listener is replaced on each bind, so it always captures the item currently
            // shown.
            rootLayout.setOnClickListener {
                navigateToPlayer(item, it)
            }
        }

    }

    override fun getContentItemsTotal(): Int = data.size

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return CommonHeadLayoutViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return HomeVerticalSection103ViewHolder(view!!)
    }

    class HomeVerticalSection103ViewHolder(itemView: View) :
        BaseDataBindingHolder<HomeItemVerticalLayout103Binding>(itemView) {
        /**
         * Copied from dataBinding once, when the holder is constructed.
         */
        var binding: HomeItemVerticalLayout103Binding? = dataBinding
    }
}
