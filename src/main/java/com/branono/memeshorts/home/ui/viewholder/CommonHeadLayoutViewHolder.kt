/*
 * Binds the common section head layout to a list row through the adapter library's data-binding
 * holder.
 */
package com.branono.memeshorts.home.ui.viewholder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.branono.memeshorts.home.databinding.HomeSectionCommonHeadLayoutBinding

class CommonHeadLayoutViewHolder(itemView: View) :
    BaseDataBindingHolder<HomeSectionCommonHeadLayoutBinding>(itemView)
