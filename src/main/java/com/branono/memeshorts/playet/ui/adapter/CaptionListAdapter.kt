/*
 * Shows subtitle tracks as rows of description text, coloring the row whose language id matches
 * the stored selection with the theme color and every other row white. Callers change the
 * selection through setSelectedLanguageId, which repaints all rows. No row is highlighted until it
 * is called, because the field starts at -1.
 */
package com.branono.memeshorts.playet.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.bytedance.playerkit.player.source.Subtitle
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.SubtitleSelectPopLayoutMpBinding

/**
 * 字幕选择列表adapter.
 *
 */
class CaptionListAdapter : BaseQuickAdapter<Subtitle, DataBindingHolder<SubtitleSelectPopLayoutMpBinding>>() {
    // 当前选中的字幕语言id
    private var selectedLanguageId: Int = -1

    /**
     * 设置选中的id
     *
     * @param languageId
     */
    fun setSelectedLanguageId(languageId: Int) {
        this.selectedLanguageId = languageId
        // Rebinds every row, so the old highlight turns white and the new one takes the theme
        // color in a single pass.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<SubtitleSelectPopLayoutMpBinding> =
        DataBindingHolder(R.layout.subtitle_select_pop_layout_mp, parent)


    override fun onBindViewHolder(holder: DataBindingHolder<SubtitleSelectPopLayoutMpBinding>, position: Int, item: Subtitle?) {
        val binding: SubtitleSelectPopLayoutMpBinding = holder.binding
        binding.tvSpeed.text = item?.subtitleDesc
        // A null item gets null text and the white color.
        if (item != null && selectedLanguageId == item.languageId) {
            binding.tvSpeed.setTextColor(ApplicationContextHolder.applicationContext.getColor(com.branono.memeshorts.common.R.color.color_theme))
        } else {
            binding.tvSpeed.setTextColor(ApplicationContextHolder.applicationContext.getColor(com.branono.memeshorts.common.R.color.white))
        }
    }
}
