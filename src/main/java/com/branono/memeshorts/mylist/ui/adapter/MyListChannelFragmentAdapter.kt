/*
 * Lists BookData entries as cards showing a rounded cover, a bold title with the current keyword
 * highlighted, an optional first label, the episode count and the last-watched episode. The
 * keyword is stored in the adapter and read on every bind, so updateKeyWordAndData sets it before
 * submitting the new list.
 */
package com.branono.memeshorts.mylist.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.mylist.R
import com.branono.memeshorts.mylist.databinding.MylistChannelItemLayoutBinding
import com.draledor.base.util.ImageLoadHelper

class MyListChannelFragmentAdapter : BaseQuickAdapter<BookData, DataBindingHolder<MylistChannelItemLayoutBinding>>() {

    /**
     * Empty until updateKeyWordAndData is called; it is passed unchanged to highlightKeyword for
     * every row.
     */
    private var currentKeyWord: String = ""

    fun updateKeyWordAndData(keyWord: String, newData: List<BookData>) {
        currentKeyWord = keyWord
        submitList(newData)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<MylistChannelItemLayoutBinding> {
        // Uses the parent's layout params without attaching the view; the RecyclerView attaches it
        // itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.mylist_channel_item_layout,
            parent,
            false
        )
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MylistChannelItemLayoutBinding>,
        position: Int,
        item: BookData?,
    ) {
        if (item == null) return
        with(holder.binding) {
            ImageLoadHelper.loadRoundedCornersImage(ivCover, item.coverUrl, 12)
            AppTextUtils.applyDefaultBoldTypeface(tvTitle)
            tvTitle.text = AppTextUtils.highlightKeyword(currentKeyWord, item.bookName)
            // Only the first label is shown. A null array, an empty array or an empty first entry
            // all hide the label view.
            val labelContent = item.labelStrArr?.firstOrNull()
            if (labelContent.isNullOrEmpty()) {
                tvLabel.visibility = View.GONE
            }else{
                tvLabel.text = labelContent
                tvLabel.visibility = View.VISIBLE
            }
            tvAllEpisode.text = context.getString(R.string.mylist_item_all_episode_text, item.chapters)
            // A chapterOrder of 0 is shown as episode 1; any other value, such as 5, is shown
            // unchanged.
            tvLastWatch.text = context.getString(R.string.mylist_last_watch, if(item.chapterOrder==0) 1 else item.chapterOrder)
        }
    }
}
