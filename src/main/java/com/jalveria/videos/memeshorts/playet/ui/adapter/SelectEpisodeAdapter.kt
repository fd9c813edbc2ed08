/*
 * Binds the episode chips of a chapter picker. The row whose bindingAdapterPosition equals
 * selectedPosition is marked selected, and the lock code picks which lock icon shows.
 * setSelectedIndex only stores the index, so the old and new rows must be rebound before the
 * change shows.
 */
package com.jalveria.videos.memeshorts.playet.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalveria.videos.memeshorts.playet.model.bean.ChapterBean
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.WatchplayletItemSelectEpisodeBinding

/**
 *  @ProjectName:    memeshorts
 */
class SelectEpisodeAdapter : BaseQuickAdapter<ChapterBean,
        BaseDataBindingHolder<WatchplayletItemSelectEpisodeBinding>>(R.layout.watchplaylet_item_select_episode) {
    var selectedPosition = 0

    override fun convert(helper: BaseDataBindingHolder<WatchplayletItemSelectEpisodeBinding>,
                         item: ChapterBean) {
        val binding = helper.dataBinding ?: return


        binding.setItem(item)
        // For example, with selectedPosition 3, only the row bound at adapter position 3 gets the
        // selected state.
        binding.root.isSelected = selectedPosition == helper.bindingAdapterPosition
        item.let {
            when (item.lock) {
                0 -> {// 0我免费
                    binding.ivUnlocked.visibility = View.GONE
                    binding.ivLocked.visibility = View.GONE
                }

                1 -> {// 1已解锁
                    binding.ivUnlocked.visibility = View.VISIBLE
                    binding.ivLocked.visibility = View.GONE
                }

                2 -> {// 2锁
                    binding.ivUnlocked.visibility = View.GONE
                    binding.ivLocked.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }

    }

    fun setSelectedIndex(index: Int) {
        selectedPosition = index
    }
}
