/*
 * Shows one row in a sectioned RecyclerView, and that row holds a nested vertical list of task
 * rewards. The view holder builds the nested adapter, divider and click wiring once, when it is
 * created. The section keeps the last bound holder so updateData can push a new list into that
 * adapter. A tap on an item's btn_get child is routed by the item's status and redirectPage: it
 * switches the home tab, opens a route, refreshes user info, or posts the item on an event bus
 * channel. Calls to updateData made before the first bind do nothing, because the holder is still
 * null.
 */
package com.branono.memeshorts.home.ui.section

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.util.FastClickGuard
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.util.AppNavigator
import com.branono.memeshorts.common.util.DividerItemDecorationWithoutBottom
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeRewardListSectionLayoutBinding
import com.branono.memeshorts.home.model.bean.TaskRewardBean
import com.branono.memeshorts.home.ui.adapter.RewardListMultiAdapter
import livebus.LiveEventBusApi
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import com.branono.memeshorts.common.util.AppTextUtils
import com.therouter.TheRouter

class HomeRewardListSection : Section(
    SectionParameters.builder().itemResourceId(R.layout.home_reward_list_section_layout).build()
) {

    /**
     * Set on every bind and stays null until the row is first bound, so updates sent before then
     * are lost.
     */
    private var recommendViewHolder: HomeRecommendViewHolder? = null


    /**
     * Replaces the whole reward list through the nested adapter, and does nothing until a holder
     * has been bound.
     */
    fun updateData(newData: List<TaskRewardBean>) {
        recommendViewHolder?.rewardAdapter?.setList(newData)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // This is a safe cast: a holder of another type leaves the field null, and later
        // updateData calls then do nothing.
        recommendViewHolder = holder as? HomeRecommendViewHolder
        recommendViewHolder?.dataBinding?.apply {
            titleText.typeface = AppTextUtils.futuraBoldTypeface
        }
    }

    /**
     * The section always shows exactly one row; the rewards are rows of the nested list, not items
     * of this section.
     */
    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return HomeRecommendViewHolder(view)
    }

    class HomeRecommendViewHolder(itemView: View) :
        BaseDataBindingHolder<HomeRewardListSectionLayoutBinding>(itemView) {

        var rewardAdapter: RewardListMultiAdapter? = null

        /**
         * Runs once per holder creation, so the decoration and listeners are not added again on
         * each bind; adding the decoration on every bind would stack dividers.
         */
        init {
            dataBinding?.apply {
                val context = recyclerView.context
                rewardAdapter = RewardListMultiAdapter()
                val layoutManager = LinearLayoutManager(context)
                val dividerItemDecoration =
                    DividerItemDecorationWithoutBottom(ApplicationContextHolder.applicationContext, LinearLayoutManager.VERTICAL)
                val drawable =
                    AppCompatResources.getDrawable(context, R.drawable.home_ry_divider_line)
                // If the drawable resolves to null, the decoration is still added, but without
                // this custom drawable.
                if (drawable != null) dividerItemDecoration.setDrawable(drawable)
                recyclerView.addItemDecoration(dividerItemDecoration)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = rewardAdapter

                rewardAdapter?.run {
                    // Only taps on the btn_get child reach the listener; taps elsewhere on a
                    // reward item are not handled here.
                    addChildClickViewIds(R.id.btn_get)
                    setOnItemChildClickListener { adapter, view, position ->
                        onRewardItemClick(adapter, view, position)
                    }
                }
            }
        }

        private fun onRewardItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Drops a tap that FastClickGuard judges too soon after an earlier one, so a double
            // tap does not post the same event twice.
            if (FastClickGuard.isFastClick()) {
                return
            }
            // Skips positions past the end of the data; for example, position 3 with 3 items does
            // nothing.
            if (adapter.data.count() > position) {
                val item = adapter.data[position] as? TaskRewardBean
                item?.apply {
                    // Status 0 runs the item's redirect action, status 1 posts the item to claim
                    // its reward, and any other status does nothing.
                    when (status) {
                        0 -> {
                            // A redirectPage outside 1 to 6 runs no redirect but still reaches the
                            // type and ruleType check below.
                            when (redirectPage) {
                                1 -> {
                                    // Posts the string ForYou on switch_home_fragment; case 5
                                    // posts Discover on the same channel.
                                    LiveEventBusApi.channel("switch_home_fragment", String::class.java)
                                        .post("ForYou")
                                }

                                2 -> {
                                    TheRouter.build("/profile/activity_coin_store")
                                        .navigation()
                                }
                                3 -> {
                                    val meInfoService =
                                        TheRouter.get(IUserinfoService::class.java)
                                    // If no IUserinfoService is served, the refresh is skipped.
                                    val service = meInfoService
                                    service?.refreshUserInfo()
                                }

                                // Posts the whole item, so the receiver gets the task the ad watch
                                // belongs to.
                                4 -> {
                                    LiveEventBusApi.channel(
                                        "event_task_list_watch_reward_ad",
                                        TaskRewardBean::class.java
                                    )
                                        .post(this)
                                }

                                5 -> {
                                    LiveEventBusApi.channel("switch_home_fragment", String::class.java)
                                        .post("Discover")
                                }

                                6 -> {
                                    AppNavigator.openRewardPage()
                                }
                            }
                            // Runs after the redirect switch whatever redirectPage matched, so an
                            // item with type 1 and ruleType 3 can both redirect and post on this
                            // channel.
                            if (type == 1 && ruleType == 3) {
                                LiveEventBusApi.channel(
                                    "event_task_list_redirect_page",
                                    TaskRewardBean::class.java
                                ).post(this)
                            }
                        }

                        // Posts the item on event_task_list_get_reward; this section does not
                        // change the item's status itself.
                        1 -> {
                            LiveEventBusApi.channel(
                                "event_task_list_get_reward",
                                TaskRewardBean::class.java
                            ).post(this)
                        }
                    }

                }

            }
        }
    }


}
