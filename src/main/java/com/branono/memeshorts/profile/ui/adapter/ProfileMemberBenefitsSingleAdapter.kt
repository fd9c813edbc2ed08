/*
 * Renders the single member-benefits block: four fixed benefit rows with icons and titles, plus an
 * optional horizontal strip of recommended shorts. Binding always fills the fixed rows. It then
 * shows the strip only when the item has a non-empty recommendBookList, building a fresh
 * horizontal list with its own ProfileMemberVipShortsItemAdapter. Taps in that strip are debounced
 * and sent by onVipShortClick to the playback route with the book's IDs. The adapter also declares
 * FullSpanAdapterType.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.model.MemberBenefitsItemBean
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberItemBenefitsItemLayoutBinding
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberItemBenefitsLayoutBinding
import com.therouter.TheRouter

class ProfileMemberBenefitsSingleAdapter :
    BaseSingleItemAdapter<MemberBenefitsItemBean, DataBindingHolder<ProfileActivityMemberItemBenefitsLayoutBinding>>(),
    FullSpanAdapterType {

    /**
     * The color and stop arrays are paired by index and must stay the same length (four). Because
     * each color is repeated, the first color holds from 0 to 0.15, the second holds from 0.45 to
     * 1, and the blend falls between.
     */
    private fun applyGradientText(tv: TextView) {
        AppTextUtils.applyGradientColors(
            tv,
            intArrayOf(
                context.getColor(R.color.common_page_color_EC008C),
                context.getColor(R.color.common_page_color_EC008C),
                context.getColor(R.color.common_page_color_FC6767),
                context.getColor(R.color.common_page_color_FC6767)
            ), floatArrayOf(0f, 0.15f, 0.45f, 1f)
        )
    }

    private fun onVipShortClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The cast assumes every item in the strip adapter is a BookData. A null item skips
        // navigation.
        val recommendBookList = adapter.getItem(position) as BookData?
        if (recommendBookList != null) {
            // fromRecommend is passed as an Int: 1 when the book is flagged as recommended, 0
            // otherwise.
            TheRouter
                .build("/watchplaylet/main")
                .withString("bookId", recommendBookList.bookId)
                .withString("chapterId", recommendBookList.chapterId)
                .withInt("fromRecommend", if (recommendBookList.isRecommend) 1 else 0)
                .navigation()
        }
    }

    private fun bindBenefitItem(
        binding: ProfileActivityMemberItemBenefitsItemLayoutBinding,
        @DrawableRes resId: Int,
        @StringRes titleRes: Int
    ) {
        // The icon is set as the view's background, not as an image source.
        binding.ivLeft.setBackgroundResource(resId)
        binding.tvTitleBenefits.text = context.getString(titleRes)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ProfileActivityMemberItemBenefitsLayoutBinding> {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(
            R.layout.profile_activity_member_item_benefits_layout,
            parent, false
        )
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ProfileActivityMemberItemBenefitsLayoutBinding>,
        item: MemberBenefitsItemBean?
    ) {

        val binding = holder.binding
        binding.run {
            applyGradientText(tvTitleBenefits)
            applyGradientText(tvTitleVipShorts)

            bindBenefitItem(
                clNoAd, R.mipmap.meme_profile_ic_member_rights_no_ad,
                R.string.profile_member_page_title_benefits_no_ad
            )
            bindBenefitItem(
                clFreeToWatch, R.mipmap.meme_profile_ic_member_rights_free_to_watch,
                R.string.profile_member_page_title_benefits_free_to_watch
            )
            bindBenefitItem(
                clUnlimitedShorts, R.mipmap.meme_profile_ic_member_rights_unlimited_shorts,
                R.string.profile_member_page_title_benefits_unlimited_shorts
            )
            bindBenefitItem(
                clMoreRights, R.mipmap.meme_profile_ic_member_more_rights,
                R.string.profile_member_page_title_benefits_more_rights
            )
            // The fixed rows above are bound even for a null item. Returning here leaves the
            // strip's visibility as last set, or as the layout defines it.
            if (item == null) return
            // The let block ends in an assignment and yields Unit, so the run branch below runs
            // only when recommendBookList is null or empty.
            item.takeUnless { it.recommendBookList.isNullOrEmpty() }?.let {itemBean->
                ivVipShortsBg.isVisible = true
                tvTitleVipShorts.isVisible = true
                recyclerView.isVisible = true
                recyclerView.run {
                    // A new layout manager and child adapter are created on every bind, replacing
                    // any from an earlier bind.
                    layoutManager = LinearLayoutManager(
                        this@ProfileMemberBenefitsSingleAdapter.context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    setHasFixedSize(true)
                    adapter = ProfileMemberVipShortsItemAdapter().apply {
                        // The click passes the child adapter, not this one, so onVipShortClick
                        // reads the BookData from the strip's own list.
                        setOnDebouncedItemClick { adapterView, view, position ->
                            onVipShortClick(adapterView, view, position)
                        }
                        submitList(itemBean.recommendBookList)
                    }
                }
            } ?: run {
                // All three strip views are hidden together, so the title and background never
                // show without the list.
                ivVipShortsBg.isVisible = false
                tvTitleVipShorts.isVisible = false
                recyclerView.isVisible = false
            }
        }
    }
}
