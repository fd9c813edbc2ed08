/*
 * Lists languages given as String pairs, showing only the first component and marking the row
 * whose position equals selectedPosition.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileItemLanguageSettingLayoutBinding

class LanguageSettingAdapter :
    BaseQuickAdapter<Pair<String,String> , DataBindingHolder<ProfileItemLanguageSettingLayoutBinding>>() {

    /**
     * -1 marks no row as selected. The value is read only during binding, so after changing it the
     * affected rows must be rebound to show the change.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ProfileItemLanguageSettingLayoutBinding> {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.profile_item_language_setting_layout, parent, false)
        return DataBindingHolder(view)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ProfileItemLanguageSettingLayoutBinding>,
        position: Int,
        item: Pair<String, String>?
    ) {
        val binding = holder.binding
        // A null item leaves the row's views as they were last bound.
        if (item == null){
            return
        }
        binding.run {
            languageType.text = item.first
            ivLock.isSelected = selectedPosition == position
        }
    }
}
