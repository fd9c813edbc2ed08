/*
 * Shows recommended videos as a rounded-corner cover image with a title. The adapter adds no click
 * or selection handling of its own.
 */
package com.branono.memeshorts.playet.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaItemRecommendBinding

/**
 * 推荐适配器.
 *
 */
class RecommendAdapter : BaseQuickAdapter<VideoInfoBean, DataBindingHolder<EllatiaItemRecommendBinding>>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<EllatiaItemRecommendBinding> =
        DataBindingHolder(LayoutInflater.from(context).inflate(R.layout.ellatia_item_recommend, parent, false))

    override fun onBindViewHolder(holder: DataBindingHolder<EllatiaItemRecommendBinding>, position: Int, item: VideoInfoBean?) {
        val binding = holder.binding
        // A null item passes a null url and sets a null title instead of skipping the row.
        ImageLoadHelper.loadRoundedCornersImage(binding.ivCover, item?.coverUrl, 8)
        binding.tvTitle.text = item?.bookName
    }
}
