/*
 * Binds watch-history books into rows that show a rounded cover, the book name and a formatted
 * last-watched episode label. The adapter keeps no state of its own; every value comes from the
 * bound BookData.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileItemRecentlyWatchedLayoutBinding

class ProfileWatchHistoryAdapter :
    BaseQuickAdapter<BookData, DataBindingHolder<ProfileItemRecentlyWatchedLayoutBinding>>() {
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ProfileItemRecentlyWatchedLayoutBinding> {
        return DataBindingHolder(
            LayoutInflater.from(context).inflate(R.layout.profile_item_recently_watched_layout, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ProfileItemRecentlyWatchedLayoutBinding>, position: Int, item: BookData?
    ) {
        item ?: return
        holder.binding.run {
            ImageLoadHelper.loadRoundedCornersImage(ivCover, item.coverUrl, 8)
            tvBookName.text = item.bookName
            // A chapterOrder of 0 is shown as episode 1, so the label never reads episode 00.
            var chapterOrder: Int = item.chapterOrder
            if (chapterOrder == 0) {
                chapterOrder = 1
            }
            // Single digits get a leading zero before going into the format string: 7 becomes
            // "07", while 12 stays "12".
            tvLastWatch.text = context.getString(
                R.string.profile_history_item_episode,
                if (chapterOrder < 10) "0$chapterOrder" else "$chapterOrder"
            )
        }
    }
}
