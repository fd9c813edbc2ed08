/*
 * Shows one ChannelPageData as a single row, passing its bookList to the nested bookAdapter inside
 * ChannelSection302ViewHolder. Taps on those books go to the listener set through
 * bindBookClickListener. The row reports view type 302 and spans the full width of a staggered
 * grid.
 */
package com.branono.memeshorts.home.ui.section

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.BookDataListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.util.asStaggeredGridFullSpan
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.home.model.bean.ChannelPageData
import com.branono.memeshorts.home.ui.viewholder.ChannelSection302ViewHolder

class ChannelSection302() : BaseSingleItemAdapter<ChannelPageData, ChannelSection302ViewHolder>() {

    /** 书籍点击回调 */
    var bookClickListener: BookDataListener? = null
        private set

    /**
     * 返回指定位置的数据类型（viewType）
     */
    override fun getItemViewType(position: Int, list: List<Any>): Int {
        // The view type is always 302, whatever the position.
        return 302
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): ChannelSection302ViewHolder {
        return ChannelSection302ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ChannelSection302ViewHolder, item: ChannelPageData?) {
        // The click listener is set again on each bind. It reads the tapped book from the nested
        // adapter's current items, so it follows whichever list was submitted last.
        holder.bookAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<BookData> {
            override fun onClick(
                adapter: BaseQuickAdapter<BookData, *>, view: View, position: Int
            ) {
                adapter.items[position].let {
                    bookClickListener?.onBookSelected(it)
                }
            }
        })
        // When the item is null, the null-safe call passes null to submitList.
        holder.bookAdapter.submitList(item?.bookList)
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // When the host RecyclerView uses a staggered grid, this makes the row span every column.
        holder.asStaggeredGridFullSpan()
    }



    /**
     * The listener can be replaced, or cleared with null, at any time, because clicks read the
     * property when the tap happens.
     */
    fun bindBookClickListener(bookClickListener: BookDataListener?) {
        this.bookClickListener = bookClickListener
    }
}
