/*
 * Takes a list of books and shows the first as a featured card with cover, title, intro and label.
 * Up to three more books fill fixed slots below it. A null or empty list hides the whole layout.
 * Each filled area gets a debounced click that passes its book to the listener set through
 * bindBookClickListener.
 */
package com.branono.memeshorts.home.ui.section

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.callback.BookDataListener
import ext.clickDebounce
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionItemLayout308Binding

/**
 *  一个主书籍卡片 + 3个书籍布局
 */
class ChannelSection308() : BaseSingleItemAdapter<List<BookData>, DataBindingHolder<HomeSectionItemLayout308Binding>>() {

    /** 书籍点击回调 */
    var bookClickListener: BookDataListener? = null
        private set
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<HomeSectionItemLayout308Binding> {
        return DataBindingHolder(R.layout.home_section_item_layout_308, parent)
    }

    /**
     * 返回指定位置的数据类型（viewType）
     */
    override fun getItemViewType(position: Int, list: List<Any>): Int {
        // The view type is always 308.
        return 308
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeSectionItemLayout308Binding>,
        item: List<BookData>?
    ) {
        val mDataBinding = holder.binding
        // A null or empty list hides llRoot and skips all binding, so the section takes no space.
        if (item.isNullOrEmpty()) {
            mDataBinding.llRoot.visibility = View.GONE
        } else {
            mDataBinding.llRoot.visibility = View.VISIBLE

            // Index 0 is the featured book, and the three slots take indices 1 to 3. Books past
            // index 3 are not shown.
            val featuredBook = item[0]
            // Load featured book cover and title,tag,label
            ImageLoadHelper.loadRoundedCornersImage(mDataBinding.ivCover, featuredBook.coverUrl, 8)
            mDataBinding.clBookDetail.clickDebounce { view ->
                onFeaturedBookClick(this,featuredBook,view )
            }
            //   书名
            mDataBinding.tvTitle.text = featuredBook.bookName
            //  简介
            mDataBinding.tvIntro.text = featuredBook.recommendIntro
            //  标签
            val label = featuredBook.labelStr?.firstOrNull()
            // The label is shown only when the featured book has a non-empty first label;
            // otherwise it is removed with GONE.
            if (label.isNullOrEmpty()) {
                mDataBinding.tvLabel.visibility = View.GONE
            } else {
                mDataBinding.tvLabel.text = label
                mDataBinding.tvLabel.visibility = View.VISIBLE
            }
            // Bind other books to the layouts
            val bookLayouts = arrayOf(
                mDataBinding.bookLayout1,
                mDataBinding.bookLayout2,
                mDataBinding.bookLayout3
            )

            // Slot i shows item[i + 1]. For example, with 3 books, slots 0 and 1 show items 1 and
            // 2, and slot 2 fails the check because 3 >= 3, so it becomes INVISIBLE. INVISIBLE
            // keeps the slot's space, so the layout does not shift the way it would with GONE.
            for (i in bookLayouts.indices) {
                if (i + 1 >= item.size) {
                    bookLayouts[i].root.visibility = View.INVISIBLE
                } else {
                    bookLayouts[i].root.visibility = View.VISIBLE
                    val book = item[i + 1]
                    // Load cover and title
                    ImageLoadHelper.loadRoundedCornersImage(bookLayouts[i].iv, book.coverUrl, 8)
                    bookLayouts[i].tv.text = book.bookName

                   // Here the tag depends only on whether labelStr is null or empty. If the list
                   // is non-empty, the tag is shown with its first entry, even when that entry is
                   // an empty string.
                   if (book.labelStr.isNullOrEmpty()) {
                       bookLayouts[i].tvTag.visibility = View.GONE
                   } else {
                       bookLayouts[i].tvTag.visibility = View.VISIBLE
                       bookLayouts[i].tvTag.text = book.labelStr?.firstOrNull() ?: ""
                   }
                    // The click handler is replaced on each bind, so each slot reports the book it
                    // currently shows.
                    bookLayouts[i].root.clickDebounce { bView ->
                        onBookLayoutClick(this, book, bView)
                    }
                }
            }
        }
    }


    /**
     * Sends the featured book to the listener if one is set; if none is set, the tap does nothing.
     */
    private fun onFeaturedBookClick(section: ChannelSection308,book1: BookData,view: View) {
        // Handle feat book click
        section.bookClickListener?.onBookSelected(book1)
    }

    private fun onBookLayoutClick(section: ChannelSection308,book: BookData,view: View) {
        section.bookClickListener?.onBookSelected(book)
    }



    /**
     * Passing null clears the listener for both the featured card and the slots.
     */
    fun bindBookClickListener(bookClickListener: BookDataListener?) {
        this.bookClickListener = bookClickListener
    }
}
