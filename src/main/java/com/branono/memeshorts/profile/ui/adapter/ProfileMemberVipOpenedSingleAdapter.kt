/*
 * Shows the one full-width row for the user's membership opening record, using the adapter's
 * single String item as the row title. The layout is inflated once per holder, and each bind only
 * replaces the title text.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberItemVipOpenedLayoutBinding
import com.chad.library.adapter4.fullspan.FullSpanAdapterType

/**
 * 我的会员开通记录
 */
class ProfileMemberVipOpenedSingleAdapter :
    BaseSingleItemAdapter<String, DataBindingHolder<ProfileActivityMemberItemVipOpenedLayoutBinding>>(),
    FullSpanAdapterType {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ProfileActivityMemberItemVipOpenedLayoutBinding> {
        return DataBindingHolder(
            LayoutInflater.from(context).inflate(R.layout.profile_activity_member_item_vip_opened_layout, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ProfileActivityMemberItemVipOpenedLayoutBinding>, item: String?
    ) {
        // A null item leaves the title empty, since TextView treats null text as an empty string.
        holder.binding.tvTitle.text = item
    }
}
