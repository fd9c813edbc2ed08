/*
 * Shows each BookData as a card with a rounded cover, title, intro and an optional first label.
 * Taps go to the listener set through bindBookClickListener. Clicks are debounced, and a null item
 * sends nothing. Margins are set per position, so the last card gets a larger bottom gap than the
 * others.
 */
package com.branono.memeshorts.home.ui.section

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.BookDataListener
import ext.clickDebounce
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionItemLayout305Binding

class ChannelSection305 : BaseQuickAdapter<BookData, DataBindingHolder<HomeSectionItemLayout305Binding>>() {

    /** 书籍点击回调 */
    var bookClickListener: BookDataListener? = null
        private set

    /**
     * 返回指定位置的数据类型（viewType）
     */
    override fun getItemViewType(position: Int, list: List<BookData>): Int {
        // Every row in this adapter reports view type 305.
        return 305
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<HomeSectionItemLayout305Binding> {
        return DataBindingHolder(R.layout.home_section_item_layout_305, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeSectionItemLayout305Binding>, position: Int, item: BookData?
    ) {
        val mDataBinding = holder.binding
        //  封面
        ImageLoadHelper.loadRoundedCornersImage(mDataBinding.ivCover, item?.coverUrl, 8)
        //   书名
        mDataBinding.tvTitle.text = item?.bookName
        //  简介
        mDataBinding.tvIntro.text = item?.recommendIntro
        //  标签
        val label = item?.labelStr?.firstOrNull()
        // The label is shown only when labelStr has a non-empty first entry. Otherwise it is
        // hidden, so a recycled view does not keep a label from an earlier book.
        if (label.isNullOrEmpty()) {
            mDataBinding.tvLabel.visibility = View.GONE
        } else {
            mDataBinding.tvLabel.text = label
            mDataBinding.tvLabel.visibility = View.VISIBLE
        }

        // 点击事件
        mDataBinding.root.clickDebounce { view ->
            notifyBookClicked(item, this, view)
        }

        //  将 LayoutParams 转换成 RecyclerView.LayoutParams
        mDataBinding.clRoot.layoutParams.apply {
            // This cast only works when clRoot is the view placed directly in the RecyclerView.
            // Any other parent gives a different LayoutParams type and the cast throws.
            this as RecyclerView.LayoutParams
            // For example, with 5 items, position 4 gets 18dp and positions 0 to 3 get 10dp. A
            // margin is only recalculated when its position is bound again.
            if (position == items.size - 1) {
                bottomMargin = context.dpToPx(18)
            } else {
                bottomMargin = context.dpToPx(10)
            }
        }
    }

    /**
     * When data is null, no callback runs. When data is present, the book goes to the listener if
     * one is set.
     */
    private fun notifyBookClicked(data: BookData?, section: ChannelSection305, view: View) {
        data?.let {
            section.bookClickListener?.onBookSelected(data)
        }
    }


    /**
     * Passing null clears the listener, and later taps then do nothing.
     */
    fun bindBookClickListener(bookClickListener: BookDataListener?) {
        this.bookClickListener = bookClickListener
    }
}
