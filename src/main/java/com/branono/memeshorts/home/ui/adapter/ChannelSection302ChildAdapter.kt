/*
 * Binds BookData items into fixed-size book cards for a child list, drawing a cover, name, heat
 * count in thousands, an optional tag badge and a label line with the episode count. View holders
 * come from a data-binding layout, and binding reads nothing but the item and shared helpers.
 */
package com.branono.memeshorts.home.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import coil.size.Size
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.util.DecimalUtils
import com.branono.memeshorts.common.util.ImageLoader2
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionItem302LayoutBinding

class ChannelSection302ChildAdapter : BaseQuickAdapter<BookData, DataBindingHolder<HomeSectionItem302LayoutBinding>>() {

    /**
     * Computed once per adapter from the application context, so every card requests the cover at
     * the same 111 by 148 dp size converted to pixels.
     */
    private val coverSize : Size = Size(
        ApplicationContextHolder.applicationContext.dpToPx(111),
        ApplicationContextHolder.applicationContext.dpToPx(148)
    )

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeSectionItem302LayoutBinding> {
        return DataBindingHolder(R.layout.home_section_item_302_layout, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeSectionItem302LayoutBinding>,
        position: Int,
        item: BookData?
    ) {
        // A null item leaves the recycled card unchanged.
        if (item == null) return
        val binding = holder.binding
        with(binding) {


            ImageLoader2.loadImage(
                ivCover, item.coverUrl, coverSize,
                8
            )
            tvBookName.text = item.bookName

            // Hidden when the count is zero or less; counts from 1 to 999 read "1k", and larger
            // counts show DecimalUtils.divideHalfUp of the count by 1000 with 0 as the last
            // argument, plus "k".
            tvThermalNum.isGone = item.thermalNum <= 0
            tvThermalNum.text = if (item.thermalNum < 1000) {
                "1k"
            } else {
                DecimalUtils.divideHalfUp(item.thermalNum.toString(), "1000", 0) + "k"
            }
            // The badge appears only with a non-empty icon name and a drawable found for it, and
            // it is hidden otherwise so recycled cards drop an earlier badge.
            val tagDrawable = AppTextUtils.getTagDrawable(item.defaultIconName)
            if (item.defaultIconName.isNotEmpty() && tagDrawable != null) {
                tvTag.text = item.defaultIconName
                tvTag.visibility = View.VISIBLE
                tvTag.background = tagDrawable

            } else {
                tvTag.visibility = View.GONE
            }
            // For example labels ["Drama"] give "Drama | " followed by home_total_eps formatted
            // with chapters; a null or empty list leaves only the episode text.
            val label = item.labelStr?.firstOrNull() ?: ""
            var labelStr = tvBookLabel.context.getString(R.string.home_total_eps, item.chapters)
            if (label.isNotEmpty()) {
                labelStr = "$label | $labelStr"
            }
            tvBookLabel.text = labelStr
        }
    }
}
