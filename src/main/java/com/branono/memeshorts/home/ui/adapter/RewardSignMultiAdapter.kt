/*
 * Binds each SignRewardBean to a check-in day cell and sizes the cells so that seven of them, with
 * their gaps, fill the screen width inside fixed side margins. Each bind builds new layout params
 * from the holder's position, giving a half gap on the inner sides and none at the two ends. It
 * then sets the day and coin text and picks the icon, background and colors from the item's
 * status. For status 0, the item's default flag also chooses between a highlighted and a dimmed
 * look.
 */
package com.branono.memeshorts.home.ui.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.ext.android.content.screenWidth
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeRewardItemNormalBinding
import com.branono.memeshorts.home.model.bean.SignRewardBean

/**
 *
 *desc   : 签到奖励列表多布局
 *
 */

class RewardSignMultiAdapter : BaseQuickAdapter<SignRewardBean, BaseDataBindingHolder<HomeRewardItemNormalBinding>>(
        R.layout.home_reward_item_normal
) {
    override fun convert(holder: BaseDataBindingHolder<HomeRewardItemNormalBinding>, item: SignRewardBean) {

        val binding = holder.dataBinding

        //动态设置宽度，根据n日，设置宽度
        val space = ApplicationContextHolder.applicationContext.dpToPx(10)
        val margin = ApplicationContextHolder.applicationContext.dpToPx(28)
        // The width subtracts two side margins and six gaps, then splits the rest seven ways with
        // integer division. For example, on a 1080-pixel screen where dpToPx(10) gives 30 and
        // dpToPx(28) gives 84, the width is (1080 - 168 - 180) / 7 = 104.
        val width = ( ApplicationContextHolder.applicationContext.screenWidth - margin  * 2  - space * 6 ) / 7//根据屏幕宽度动态设置

        // New params are built on every bind and replace the root's params, so a recycled view
        // never keeps margins from an earlier position.
        val layoutParams = ConstraintLayout.LayoutParams( ConstraintLayout.LayoutParams.WRAP_CONTENT ,  ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.width = width
        //如果是第一位
        when(holder.layoutPosition){
            // Position 0 is matched before the last position, so in a one-item list that item gets
            // the first-item margins.
            0 ->{
                layoutParams.marginStart = 0
                layoutParams.marginEnd = space / 2
            }
            // Only the last cell drops its end margin, which keeps the row flush with the side
            // margins.
            itemCount - 1 -> {
                layoutParams.marginEnd= 0
                layoutParams.marginStart = space / 2
            }
            else -> {
                // Each inner cell takes half a gap on both sides, so two neighbours are a full gap
                // apart.
                layoutParams.marginEnd = space / 2
                layoutParams.marginStart = space / 2
            }
        }

        //动态设置margin

        binding?.root?.layoutParams = layoutParams

        binding?.day?.text = item.days
        binding?.coin?.typeface = AppTextUtils.futuraBoldTypeface
        // The coin count is shown with a leading plus sign, for example "+20".
        binding?.coin?.text = "+${item.coins}"

        // Status 0 shows the awaiting icon, 1 the checked-in icon and 2 the missed icon; other
        // values change no drawables or colors.
        when (item.status) {
            0 -> {
                binding?.coin?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white))
                binding?.rewardIcon?.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_reward_sign_status_await_check_in)

                // A default value of 1 gives the awaiting cell the highlighted background and day
                // color; any other value gives it the checked-in background and dimmed day text.
                if (item.default == 1){
                    binding?.background?.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_ic_sign_list_item_layout_bg_await_check_in)
                    binding?.day?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.common_page_text_color_dcbd39))
                }else{
                    binding?.background?.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_shape_sign_list_item_layout_bg_checked_in)
                    binding?.day?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white_30))
                }
            }
            1 -> {
                binding?.background?.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_shape_sign_list_item_layout_bg_checked_in)
                binding?.rewardIcon?.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_reward_sign_status_checked_in)
                binding?.coin?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white))
                binding?.day?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white_30))
            }
            // A missed day dims both the coin and the day text.
            2 -> {
                binding?.background?.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_shape_sign_list_item_layout_bg_checked_in)
                binding?.rewardIcon?.background = AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_reward_sign_status_miss_sign)
                binding?.coin?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white_30))
                binding?.day?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white_30))
            }
        }

    }
}
