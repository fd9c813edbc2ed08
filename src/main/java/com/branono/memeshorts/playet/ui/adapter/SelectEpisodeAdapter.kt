/*
 * Lists a drama's chapters as episode cells. The cell at selectedIndex is marked through its root
 * view's selected state, and a lock icon shows on cells still locked for the current user.
 */
package com.branono.memeshorts.playet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.common.model.enums.UserType
import com.branono.memeshorts.playet.model.bean.ChapterInfoBean
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaItemSelectEpisodeBinding
import config.ApiConfig

/**
 * 选集适配器.
 *
 */
class SelectEpisodeAdapter : BaseQuickAdapter<ChapterInfoBean, DataBindingHolder<EllatiaItemSelectEpisodeBinding>>() {
    /**
     * Compared with each holder's bindingAdapterPosition and starts at the first cell. Both
     * selectIndex and direct writes only store the value, so cells change their look only when
     * they are rebound.
     */
    var selectedIndex: Int = 0

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<EllatiaItemSelectEpisodeBinding> =
        DataBindingHolder(LayoutInflater.from(context).inflate(R.layout.ellatia_item_select_episode, parent, false))

    override fun onBindViewHolder(
        holder: DataBindingHolder<EllatiaItemSelectEpisodeBinding>,
        position: Int,
        item: ChapterInfoBean?,
    ) {
        val binding = holder.binding
        binding.model = item
        binding.root.isSelected = selectedIndex == holder.bindingAdapterPosition
        // The condition groups as (item read) or (IAA user). An unread chapter for a non-IAA user
        // shows the lock; a read chapter, or any chapter for an IAA user, hides it. A null item
        // shows the lock unless the user is IAA.
        binding.imgLock.visibility =
            if (item != null && item.isRead || ApiConfig.getUserType() == UserType.USER_IAA) View.GONE else View.VISIBLE

    }

    fun selectIndex(index: Int) {
        selectedIndex = index
    }
}
