/*
 * Lays out reward tiers for watching episodes and draws a progress bar segment and marker for each
 * tier. The segment's fill comes from comparing the daily total in the shared dailyInfo with the
 * tier's metrics and metricsStart, and from the holder's position. dailyInfo has to be set through
 * setDailyInfo before items are bound; while it is null, bars and markers are left unchanged.
 */
package com.branono.memeshorts.home.ui.adapter

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.ext.android.content.screenWidth
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeRewardListItemTaskProgressBinding
import com.branono.memeshorts.home.model.bean.TaskRewardBean
import com.branono.memeshorts.home.model.bean.TaskRewardDailyInfoBean

/**
 *
 *desc   : 观看剧集数多布局
 *
 */

class RewardTaskProgressAdapter : BaseQuickAdapter<TaskRewardBean, BaseDataBindingHolder<HomeRewardListItemTaskProgressBinding>>(R.layout.home_reward_list_item_task_progress){

    /**
     * Shared by every row; it is read only in convert and written only by setDailyInfo.
     */
    private var dailyInfo: TaskRewardDailyInfoBean? = null


    override fun convert(holder: BaseDataBindingHolder<HomeRewardListItemTaskProgressBinding>, item: TaskRewardBean) {
        holder.dataBinding?.run {
            //宽度自适应
            val lp = rootLayout.layoutParams


            // At most three tiers share the width, so with more than three items each one still
            // takes a third. For example, on a 1080-pixel screen where dpToPx(64) gives 192, three
            // tiers are each (1080 - 192) / 3 = 296 wide.
            val count = if (itemCount <= 3) itemCount else 3
            lp.width = (ApplicationContextHolder.applicationContext.screenWidth - ApplicationContextHolder.applicationContext.dpToPx(64)) / count
            rootLayout.layoutParams = lp

            tvRewardCoin.typeface = AppTextUtils.futuraTypeface
            tvRewardCoin.text = item.coin.toString()

            tvTaskDesc.typeface = AppTextUtils.futuraTypeface

            // The tier's episode target is passed as a string into the formatted description.
            tvTaskDesc.text = context.getString(R.string.home_watch_episode_progress_desc, item.metrics.toString())

            // Only status 1 highlights the description; every other status gets the dimmed color.
            if ( item.status == 1 ){
                //已完成，高亮
                tvTaskDesc.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.common_page_text_color_fd73a4))

            }else{
                //待完成
                tvTaskDesc.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white_30))

            }
            // The bar color follows isProgressBarRed for every tier.
            dailyInfo?.let { dailyInfo ->
                if (dailyInfo.isProgressBarRed) {
                    //进度条背景
                    progressBar.progressDrawable = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.drawable.home_bg_progressbar)
                } else {
                    //进度条背景
                    progressBar.progressDrawable = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.drawable.home_bg_progressbar_alpha_50)
                }

                //进度条处理
                if (dailyInfo.total > item.metrics) {
                    //大于当条剧集数，就已经完成
                    //处理点
                    marker1.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.drawable.home_shape_progressbar_point_red)
                    // When the total is past this tier's target, the segment is full, so that
                    // neighbouring segments join up.
                    progressBar.progress = 100
                } else if (dailyInfo.total == item.metrics) {
                    // When the total is exactly on the target, the segment fills to 50 to stop at
                    // the marker, or to 100 for the last tier. For example, with targets 5, 10 and
                    // 20 and a total of 10, the segments show 100, 50 and 0.
                    marker1.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.drawable.home_shape_progressbar_point_red)

                    //如果是最后一个，就是全部展开，否则50%进度
                    progressBar.progress = if (holder.layoutPosition == itemCount - 1) 100 else 50

                } else {
                    //还没到时
                    if (dailyInfo.total > item.metricsStart && holder.layoutPosition == 0) {
                        // Only the first tier shows a partial fill of 25. It needs a total above
                        // its metricsStart that is still below its target.
                        marker1.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.drawable.home_shape_progressbar_point_gray)
                        //比最小就设置25
                        progressBar.progress = 25
                    } else {
                        //处理点
                        marker1.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.drawable.home_shape_progressbar_point_gray)
                        progressBar.progress = 0
                    }
                }
            }
        }
    }

    /**
     * This only stores the value. Rows that are already bound keep their old drawing until they
     * are bound again.
     */
    fun setDailyInfo(dailyInfo: TaskRewardDailyInfoBean?) {
        this.dailyInfo = dailyInfo
    }
}
