/*
 * Binds a mixed list of book entries and native ads into vertical cards, choosing a row type per
 * item in getItemViewType and registering one create and bind listener per type in init. Book rows
 * load a cover at a fixed pixel size, a heat count shown in thousands, an optional tag badge and a
 * label line, and they report clicks through itemClickListener. Ad rows inflate an ad frame and
 * pass its container to the ad's own helper, which attaches the prepared native view. The type
 * numbers connect getItemViewType to the registered listeners, so both sides must use the same
 * values.
 */
package com.branono.memeshorts.home.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import coil.size.Size
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.util.DecimalUtils
import com.branono.memeshorts.common.util.ImageLoader2
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionItem311LayoutBinding
import ext.clickDebounce

/**
 * 竖版(311)
 */
class ChannelMutiItemAdapter311 : BaseMultiItemAdapter<Any>() {

    /**
     * Row type keys: getItemViewType returns one of these, and the base adapter uses it to pick
     * the listener registered for that key in init.
     */
    companion object {
        private const val bookItemType = 311
        private const val adItemType = 999
    }

    init {

        // Book rows are bound only when the item is a BookData; any other item mapped to this type
        // leaves the recycled views as they were.
        addItemType(bookItemType,
            object : OnMultiItemAdapterListener<Any, DataBindingHolder<HomeSectionItem311LayoutBinding>> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<HomeSectionItem311LayoutBinding> {
                    val view = LayoutInflater.from(context).inflate(R.layout.home_section_item_311_layout, parent, false)
                    return DataBindingHolder(view)
                }

                override fun onBind(holder: DataBindingHolder<HomeSectionItem311LayoutBinding>, position: Int, item: Any?) {
                    if (item == null) return
                    val convertData = item as? BookData ?: return
                    val binding = holder.binding
                    with(binding) {
                        // The cover is requested at 126 by 168 dp, converted to pixels with the
                        // application context, so the size does not depend on the row's own view
                        // context.
                        val size = Size(
                            ApplicationContextHolder.applicationContext.dpToPx(126),
                            ApplicationContextHolder.applicationContext.dpToPx(168)
                        )
                        ImageLoader2.loadImage(
                            ivCover,
                            convertData.coverUrl,
                            size,
                            8
                        )
                        tvBookName.text = convertData.bookName
                        // A count of zero or less hides the view; any count from 1 to 999 shows
                        // "1k", and larger counts show DecimalUtils.divideHalfUp of the count by
                        // 1000 with 0 as the last argument, followed by "k".
                        tvThermalNum.isGone = convertData.thermalNum <= 0
                        tvThermalNum.text = if (convertData.thermalNum < 1000) {
                            "1k"
                        } else {
                            DecimalUtils.divideHalfUp(convertData.thermalNum.toString(), "1000", 0) + "k"
                        }
                        // The badge is shown only when the icon name is non-empty and AppTextUtils
                        // returns a drawable for it; otherwise it is hidden, so a recycled row
                        // never keeps an old badge.
                        val tagDrawable = AppTextUtils.getTagDrawable(convertData.defaultIconName)
                        if (convertData.defaultIconName.isNotEmpty() && tagDrawable != null) {
                            tvTag.text = convertData.defaultIconName
                            tvTag.visibility = View.VISIBLE
                            tvTag.background = tagDrawable

                        } else {
                            tvTag.visibility = View.GONE
                        }
                        // Only the first label is used; for example labels ["Romance", "CEO"] give
                        // "Romance | " followed by home_total_eps formatted with chapters, and a
                        // null or empty list gives only the episode text.
                        val label = convertData.labelStr?.firstOrNull() ?: ""
                        var labelStr = tvBookLabel.context.getString(R.string.home_total_eps, convertData.chapters)
                        if (label.isNotEmpty()) {
                            labelStr = "$label | $labelStr"
                        }
                        tvBookLabel.text = labelStr

                        // The position is read again when the click happens, not captured at bind
                        // time, so inserts or removals made after binding still resolve to the
                        // right item; NO_POSITION is skipped and only BookData items are reported.
                        root.clickDebounce {
                            val curPos = holder.bindingAdapterPosition
                            if (curPos != RecyclerView.NO_POSITION) {
                                getItem(curPos)?.let {
                                    if (it is BookData) {
                                        itemClickListener?.invoke(it, curPos)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        // Ad rows use a bare ViewHolder because the ad helper, not a binding, fills the inflated
        // frame.
        addItemType(adItemType,
            object : OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    val view = LayoutInflater.from(context).inflate(R.layout.home_item_vertical_ad_layout, parent, false)
                    return object : RecyclerView.ViewHolder(view) {}
                }
                override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
                    if (item == null) return
                    val container = holder.itemView.findViewById<FrameLayout>(R.id.ad_container)
                    // Items that are not NativeAdData are ignored; for others, the ad's own
                    // tpAdUtil attaches its adView into ad_container using the shared waterfall
                    // container layout.
                    val bean = item as? NativeAdData ?: return
                    val tpAdUtil = bean.tpAdUtil
                    val adView = bean.adView
                    tpAdUtil.attachCustomNativeAd(adView, container!!, R.layout.common_native_waterfall_ad_container)
                }
            }
        )
    }

    /**
     * Set by the host to receive the clicked BookData and its current adapter position; clicks are
     * dropped while it is null.
     */
    var itemClickListener: ((BookData, Int) -> Unit)? = null


    /**
     * Only NativeAdData maps to the ad type; every other item, including non-book objects, maps to
     * the book type.
     */
    override fun getItemViewType(position: Int, list: List<Any>): Int {
        val item = list[position]
        return when (item) {
            is NativeAdData -> adItemType
            else -> bookItemType
        }
    }
}
