/*
 * Renders the reward list with two row kinds chosen by each item's type: 1 is a single task with a
 * coin amount and an action button, and 2 is the daily watch task with highlighted progress text,
 * a button and a nested horizontal list of its daily steps. In both kinds, the button's look,
 * label and enabled state follow a status of 0, 1 or 2. Drawables and colours come from the
 * application context, and strings come from the adapter's context.
 */
package com.branono.memeshorts.home.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeRewardListItemNormalBinding
import com.branono.memeshorts.home.databinding.HomeRewardListItemTaskBinding
import com.branono.memeshorts.home.model.bean.TaskRewardBean

class RewardListMultiAdapter : BaseMultiItemQuickAdapter<TaskRewardBean,BaseDataBindingHolder<*>>(){

    /**
     * The type values must match what TaskRewardBean reports as its item type, because rows are
     * inflated by that value.
     */
    init {
        addItemType(1,R.layout.home_reward_list_item_normal)
        addItemType(2,R.layout.home_reward_list_item_task)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: TaskRewardBean) {
        // The holder's view type is the value registered in init, so each branch casts to the
        // binding of its own layout; a failed cast leaves binding null and the row unbound.
        when(holder.itemViewType){
            1 -> {
                val binding = holder.dataBinding as? HomeRewardListItemNormalBinding
                binding?.apply {
                    taskTitle.text = item.title
                    coin.typeface = AppTextUtils.futuraTypeface
                    // The coin is prefixed with a plus sign, so 50 shows as +50.
                    coin.text = "+"+(item.coin)
                    button.typeface = AppTextUtils.futuraBoldTypeface;

                    // Statuses other than 0, 1 and 2 change nothing, so a recycled row keeps the
                    // button from its previous item.
                    when (item.status) {
                        0 -> {
                            button.background =
                                AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_reward_list_btn_red)
                            button.text = context.getString(R.string.home_tab_btn_go)
                            button.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white))
                            button.isEnabled = true
                        }

                        1 -> {
                            button.background =
                                AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_reward_list_btn_orange)
                            button.text = context.getString(R.string.home_tab_btn_get_it)
                            button.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.common_page_text_color_753f00))
                            button.isEnabled = true
                        }

                        2 -> {
                            button.background =
                                AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_reward_list_btn_finished)
                            button.text = context.getString(R.string.home_tab_btn_finished)
                            button.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white_30))
                            // Finished tasks disable the button so it can no longer be pressed.
                            button.isEnabled = false
                        }
                    }
                }
            }

            2 -> {
                val binding = holder.dataBinding as? HomeRewardListItemTaskBinding
                val dailyInfo = item.dailyInfo
                // The progress value fills the description; the text is set plain first and then
                // replaced by the spanned copy below.
                var string = context.getString(R.string.home_watch_episode_task_desc,item.dailyInfo?.progress)
                binding?.firstTextView?.text =string
                val spannableString = SpannableString(string)
                var key = dailyInfo?.total.toString()
                // The first occurrence of the total's digits is coloured, so the formatted string
                // must contain them; if the same digits appear earlier, for example in the
                // progress, that earlier run is coloured instead.
                val index = string.indexOf(key)
                spannableString.setSpan(
                    ForegroundColorSpan(ApplicationContextHolder.applicationContext.getColor(R.color.common_page_text_color_ffd88b)),
                    index,
                    key.length+index,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.firstTextView?.text = spannableString
                //按钮
                when(item.dailyInfo?.status){
                    0->{
                        binding?.titleView?.background =
                            AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_reward_list_btn_red)
                        binding?.titleView?.text = context.getString(R.string.home_tab_btn_go)
                        binding?.titleView?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white))
                        binding?.titleView?.isEnabled = true
                    }

                    1->{
                        binding?.titleView?.background =
                            AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_reward_list_btn_orange)
                        binding?.titleView?.text = context.getString(R.string.home_tab_btn_get_it)
                        binding?.titleView?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.common_page_text_color_753f00))
                        binding?.titleView?.isEnabled = true
                    }

                    2->{
                        binding?.titleView?.background =
                            AppCompatResources.getDrawable(ApplicationContextHolder.applicationContext, R.mipmap.home_reward_list_btn_finished)
                        binding?.titleView?.text = context.getString(R.string.home_tab_btn_finished)
                        binding?.titleView?.setTextColor(ApplicationContextHolder.applicationContext.getColor(R.color.white_30))
                        binding?.titleView?.isEnabled = false
                    }
                }
                //列表
                var adapter = RewardTaskProgressAdapter()
                adapter.setDailyInfo(item.dailyInfo)
                adapter.setList(item.dailyTask)
                binding?.listView?.layoutManager = LinearLayoutManager(ApplicationContextHolder.applicationContext,LinearLayoutManager.HORIZONTAL,false)
                binding?.listView?.adapter = adapter

            }
        }
    }
}
