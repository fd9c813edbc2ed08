/*
 * Lists books as cover-and-title tiles for the membership page. Each holder sizes its cover once,
 * when it is created, from the screen width. Every bind then only loads the image and sets the
 * name into views that already have their width.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.ext.android.content.screenWidth
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.profile.databinding.ProfileMemberVipShortsItemLayoutBinding

/**
 * 会员Shorts装饰项
 */
class ProfileMemberVipShortsItemAdapter :
    BaseQuickAdapter<BookData, DataBindingHolder<ProfileMemberVipShortsItemLayoutBinding>>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ProfileMemberVipShortsItemLayoutBinding> {
        return ProfileMemberVipShortsItemViewHolder(
            ProfileMemberVipShortsItemLayoutBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ProfileMemberVipShortsItemLayoutBinding>, position: Int, item: BookData?
    ) {
        // Null items are skipped, which leaves the recycled views showing whatever was bound last.
        if (item == null) return
        // onCreateViewHolder only creates this subclass, so this check passes for holders made by
        // this adapter.
        if (holder is ProfileMemberVipShortsItemViewHolder) {
            val binding = holder.binding

            binding?.apply {
                ImageLoadHelper.loadRoundedCornersImage(ivCover, item.coverUrl, 12)
                tvBookName.text = item.bookName
            }
        }
    }

    class ProfileMemberVipShortsItemViewHolder(viewBinding: ProfileMemberVipShortsItemLayoutBinding) :
        DataBindingHolder<ProfileMemberVipShortsItemLayoutBinding>(viewBinding.root) {

        init {
            // 计算屏幕宽度
            val windowManager = ApplicationContextHolder.applicationContext.screenWidth

            // 计算单个封面的宽度
            val padding = ApplicationContextHolder.applicationContext.dpToPx(88)
            // 88 dp is taken off the screen width and the rest is split three ways with integer
            // division; for example, if 88 dp comes to 264 px on a 1080 px wide screen, each cover
            // is (1080 - 264) / 3 = 272 px wide.
            val buttonWidth = (windowManager - padding) / 3

            // 设置封面宽度
            val layoutParams = viewBinding.ivCover.layoutParams
            layoutParams.width = buttonWidth
            viewBinding.ivCover.layoutParams = layoutParams
        }
    }
}
