/*
 * Binds a list of Subtitle items to rows that show each subtitle's description and highlights the
 * row whose languageId matches the selected id. selectLanguage stores the id and redraws every
 * row, so the highlight moves without a new list being submitted.
 */
package com.branono.memeshorts.playet.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.bytedance.playerkit.player.source.Subtitle
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaSubtitleSelectPopLayoutBinding

class SubTitleListArrayAdapter : BaseQuickAdapter<Subtitle, DataBindingHolder<EllatiaSubtitleSelectPopLayoutBinding>>() {

    /**
     * Starts at -1, so no row is highlighted until selectLanguage is called; a subtitle whose
     * languageId is -1 would match this initial value.
     */
    private var selectedLanguageId: Int = -1

    fun selectLanguage(languageId: Int) {
        AppLogger.logError("adapter select -->$languageId")
        selectedLanguageId = languageId
        // A full refresh recolors both the old and the new selected rows, because the previous id
        // is not kept to target them.
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<EllatiaSubtitleSelectPopLayoutBinding> {
        return DataBindingHolder(R.layout.ellatia_subtitle_select_pop_layout, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<EllatiaSubtitleSelectPopLayoutBinding>,
        position: Int,
        item: Subtitle?
    ) {
        val binding = holder.binding
        binding.tvSpeed.text = item?.subtitleDesc
        // A null item gets empty text and white; after selectLanguage(2), only the row with
        // languageId 2 takes the highlight color.
        if (item!=null&&selectedLanguageId == item.languageId) {
            binding.tvSpeed.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.common_text_color_ec008c))
        } else {
            // Color is set in both branches because a recycled holder would otherwise keep a
            // highlight from an earlier binding.
            binding.tvSpeed.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white))
        }
    }
}
