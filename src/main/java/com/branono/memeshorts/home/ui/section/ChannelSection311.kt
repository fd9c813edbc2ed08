/*
 * Shows each BookData as a tile with the book name, an optional styled tag, and a line joining the
 * first label with a total-episodes string. The cover is loaded at a fixed 126 by 168 dp target
 * size. The adapter sets no click handling itself.
 */
package com.branono.memeshorts.home.ui.section

import android.content.Context
import android.view.View
import android.view.ViewGroup
import coil.size.Size
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.util.ImageLoader2
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionItem311LayoutBinding

class ChannelSection311() : BaseQuickAdapter<BookData, DataBindingHolder<HomeSectionItem311LayoutBinding>>() {
    /**
     * Computed once per adapter from the application context and converted to pixels, so every
     * bind asks for the same image size.
     */
    private val imageSize = Size(
        ApplicationContextHolder.applicationContext.dpToPx(126),
        ApplicationContextHolder.applicationContext.dpToPx(168),
    )

    /**
     * 返回指定位置的数据类型（viewType）
     */
    override fun getItemViewType(position: Int, list: List<BookData>): Int {
        return 311
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeSectionItem311LayoutBinding>,
        position: Int,
        item: BookData?
    ) {
        // A null item leaves the holder as it is, so the view still shows whatever an earlier bind
        // put there.
        if (item == null) return
        val mDataBinding = holder.binding
        mDataBinding.ivCover.let { iv ->
            ImageLoader2.loadImage(
                iv,
                item.coverUrl,
                imageSize,
                8
            )
        }
        mDataBinding.tvBookName.setText(item.bookName)
        val tagDrawable = AppTextUtils.getTagDrawable(item.defaultIconName)
        // The tag needs both a non-empty defaultIconName and a drawable from AppTextUtils. If
        // either is missing, the tag is hidden.
        if (item.defaultIconName.isNotEmpty() && tagDrawable != null) {
            mDataBinding.tvTag.visibility = View.VISIBLE
            mDataBinding.tvTag.text = item.defaultIconName
            mDataBinding.tvTag.background = tagDrawable
        } else {
            mDataBinding.tvTag.visibility = View.GONE
        }
        // With label "X", the text becomes "X | " followed by the formatted episode string. With a
        // missing or empty label, it is just the episode string.
        val label = item.labelStr?.firstOrNull() ?: ""
        val chapter = mDataBinding.tvBookLabel.context.getString(
            R.string.home_total_eps,
            item.chapters
        )
        mDataBinding.tvBookLabel.text = if (label.isNotEmpty()) "${label} | ${chapter}" else chapter
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeSectionItem311LayoutBinding> {
        return DataBindingHolder(R.layout.home_section_item_311_layout, parent)
    }
}
