/*
 * Shows a rewards screen that stacks a daily check-in strip above a task list in one sectioned
 * RecyclerView. HomeViewModel LiveData feeds two observers, which reshape the sign-in and task
 * beans and hand them to their sections after a 100 ms post. User actions come back through the
 * check-in listener or through LiveEventBus channels, and each one becomes a view-model call.
 * Pull-to-refresh, resume, lazy load and two bus events all reload both lists through refreshData.
 * Each section is added to the adapter only when its first data arrives.
 */
package com.branono.memeshorts.home.ui.fragment

import android.text.TextUtils
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.DateUtils
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeFragmentRewardBinding
import com.branono.memeshorts.home.model.bean.SignRewardBean
import com.branono.memeshorts.home.model.bean.TaskRewardBean
import com.branono.memeshorts.home.model.bean.TaskRewardDailyInfoBean
import com.branono.memeshorts.home.model.bean.TaskRewardListBean
import com.branono.memeshorts.home.ui.section.HomeRewardCheckInSection
import com.branono.memeshorts.home.ui.section.HomeRewardListSection
import com.branono.memeshorts.home.viewmodel.HomeViewModel
import com.draledor.base.util.NetworkUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import livebus.LiveEventBusApi
import io.github.luizgrp.sectionedrecyclerviewadapter.compat.SectionedRecyclerViewAdapterV2Compat

@AndroidEntryPoint
@Route(path = "/home/fragment_reward")
class RewardFragment : Hilt_RewardFragment<HomeFragmentRewardBinding, HomeViewModel>() {


    @JvmField
    @Autowired
    var userInfoService: IUserinfoService? = null

    /**
     * Holds both sections under the tags "checkInSection" and "taskListSection", which the show
     * methods look up before adding.
     */
    private val adapter = SectionedRecyclerViewAdapterV2Compat()

    /**
     * Both sections are created in initView, but they join the adapter only once their list is
     * non-empty or delivered.
     */
    private var checkInSection: HomeRewardCheckInSection? = null
    private var taskListSection: HomeRewardListSection? = null

    /**
     * onResume calls refreshIfLogin only while this is false; the task-list observer sets it to
     * false when a tyro task with id 2 still has status 0.
     */
    private var autoFetchPending = false

    override val layoutId: Int = R.layout.home_fragment_reward

    override fun initView() {
        super.initView()
        immersionBar.titleBar(binding.titleBar).init()

        // The listener's coin and day arguments are ignored; a tap only asks the view model to
        // sign in.
        checkInSection = HomeRewardCheckInSection().apply {
            setCheckInListener(object : HomeRewardCheckInSection.OnCheckInClickListener {
                override fun onCheckIn(rewardCoins: String, signDay: String) {
                    viewModel.signIn()
                }
            })
        }
        taskListSection = HomeRewardListSection()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // Paging is off, so the only gesture is pull-to-refresh, which reloads both lists.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested(it) }
    }

    /**
     * The getSection check lets repeated emissions add the section only once. Index 0 keeps
     * check-in on top even when the task list arrived first.
     */
    private fun showCheckInSection() {
        if (adapter.getSection("checkInSection") == null) {
            adapter.addSection(0, "checkInSection", checkInSection)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Appended at the end, so it always sits below the check-in section.
     */
    private fun showTaskListSection() {
        if (adapter.getSection("taskListSection") == null) {
            adapter.addSection("taskListSection", taskListSection)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Collapses every daily task into one row of itemType 2. The id, type and coin come from the
     * first element, so the list must be non-empty, which the caller checks. Status falls back to
     * 0 when dailyInfo is null. For example, tasks [id 5 coin 10, id 6 coin 20] give one row with
     * id 5 and coin 10 that carries both tasks.
     */
    private fun buildDailyTaskBean(list: List<TaskRewardBean>,
                                   dailyInfo: TaskRewardDailyInfoBean?): TaskRewardBean {
        val taskRewardBean = TaskRewardBean()
        taskRewardBean.itemType = 2
        taskRewardBean.id = list[0].id
        taskRewardBean.type = list[0].type
        taskRewardBean.coin = list[0].coin
        taskRewardBean.status = dailyInfo?.status?: 0
        taskRewardBean.dailyTask = list
        taskRewardBean.dailyInfo = dailyInfo
        taskRewardBean.redirectPage = 1
        taskRewardBean.title = "DailyTask"
        return taskRewardBean
    }


    override fun initObservable() {
        super.initObservable()

        // An empty list only stops the refresh spinner and leaves the check-in section hidden.
        viewModel.signRewardList.observe(this) { list: List<SignRewardBean> ->
            binding.refreshLayout.finishRefresh()
            if (list.isNotEmpty()) {
                showCheckInSection()

                var todaySigned = false
                var rewardCoins = "0"
                var signedDay = 0
                val newList: MutableList<SignRewardBean> = ArrayList()
                list.forEachIndexed { index, signRewardBean ->
                    val day = index + 1
                    // The last entry gets itemType 2 and the others get 1; with 7 entries, indices
                    // 0 to 5 are type 1 and index 6 is type 2.
                    signRewardBean.itemType = if (index == list.size - 1) 2 else 1
                    // The entry with default == 1 marks today. If several match, the last one
                    // wins; if none match, the defaults "0" coins, not signed and day index 0 are
                    // used.
                    if (signRewardBean.default == 1) {
                        todaySigned = signRewardBean.status == 1
                        rewardCoins = signRewardBean.coins
                        signedDay = index
                    }
                    // The label uses the 1-based day, so index 0 reads as day 1.
                    signRewardBean.days = getString(R.string.home_reward_sign_day_text, day.toString())
                    newList.add(signRewardBean)
                }
                // Binding waits 100 ms so the section added and notified above is in place. The
                // zero-based signedDay is sent 1-based: index 2 becomes "3".
                binding.recyclerView.postDelayed({
                    checkInSection?.bindCheckInData(newList, todaySigned, rewardCoins, (signedDay+1).toString())
                }, 100)
            }

        }

        // Rows are ordered as tyro tasks, then one collapsed daily row if there are daily tasks,
        // then read tasks.
        viewModel.taskRewardList.observe(this) { body: TaskRewardListBean ->
            binding.refreshLayout.finishRefresh()
            showTaskListSection()
            val result: MutableList<TaskRewardBean> = ArrayList()
            for (taskRewardBean in body.tyroTask) {
                if (taskRewardBean.id == 2 && taskRewardBean.status == 0) {
                    autoFetchPending = false
                }

            }
            result.addAll(body.tyroTask)
            if (body.dailyTask.isNotEmpty()) {
                result.add(buildDailyTaskBean(body.dailyTask, body.dailyInfo))
            }
            // hasRed turns true at the first daily task whose metrics equals dailyInfo.total and
            // stays true after that. Until then the flag is written to dailyInfo on each pass. If
            // dailyInfo is null, nothing is marked.
            var hasRed = false
            // each daily task's progress segment starts at the previous task's metrics
            var metricsStart = 0
            body.dailyTask.forEach { dailyTask ->
                if (!hasRed) {
                    hasRed = body.dailyInfo != null && body.dailyInfo!!.total == dailyTask.metrics
                    body.dailyInfo?.isProgressBarRed = hasRed
                }
                dailyTask.metricsStart = metricsStart
                metricsStart = dailyTask.metrics
            }
            result.addAll(body.readTask)
            // Uses the same 100 ms delay as the check-in binding, so the section added above is
            // attached first.
            binding.recyclerView.postDelayed({
                taskListSection?.updateData(result)
            }, 100)

        }

        // Any loading-state emission just ends the pull-to-refresh animation.
        viewModel.loadingState.observe(this) {
            binding.refreshLayout.finishRefresh()
        }

        // Re-enables the check-in button on every emission, whatever the value.
        viewModel.todaySigned.observe(this) {
            checkInSection?.setCheckInEnabled(true)
        }

        // Both this event and the next one reload both lists so the claimed state shows up.
        LiveEventBusApi.channel("event_task_list_report_reward", String::class.java).observe(this) {
            refreshData()
        }
        LiveEventBusApi.channel("event_task_list_reward_finished", String::class.java).observe(this) {
            refreshData()
        }
        // The task id is sent to the view model as a string.
        LiveEventBusApi.channel("event_task_list_redirect_page", TaskRewardBean::class.java).observe(this) {taskRewardBean ->
            viewModel.redirectTask(taskRewardBean.id.toString())
        }

        // When offline, a toast is shown and nothing is sent. Otherwise type 2 claims the daily
        // reward, type 4 starts a reward ad, and any other type claims with today's date as
        // yyyy-MM-dd.
        LiveEventBusApi.channel("event_task_list_get_reward", TaskRewardBean::class.java).observe(this) { bean: TaskRewardBean? ->
            if (!NetworkUtils.isAvailable) {
                val errorText = getString(R.string.network_error)
                // Falls back to the application context when the fragment is detached.
                val ctx = context?: ApplicationContextHolder.applicationContext
                ToastUtil.makeToast(ctx, errorText, Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()).show()
                return@observe
            }
            if (bean != null) {
                if (bean.type == 2) {
                    viewModel.claimDailyTaskReward()
                } else if (bean.type == 4) {
                    viewModel.watchRewardAd(bean.title.toString(), bean.adId.toString(), bean.id.toString())
                } else {
                    viewModel.claimReward(bean.title.toString(), bean.id.toString(), DateUtils.formatDate("yyyy-MM-dd"))
                }
            }

        }

        // Applies the same offline check as the claim channel, then stops if there is no host
        // activity.
        LiveEventBusApi.channel("event_task_list_watch_reward_ad", TaskRewardBean::class.java).observe(this) { bean ->
            if (!NetworkUtils.isAvailable) {
                val errorText = getString(R.string.network_error)
                val ctx = context?: ApplicationContextHolder.applicationContext
                ToastUtil.makeToast(ctx, errorText, Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()).show()
                return@observe
            }
            if (activity == null) return@observe
            AppLogger.debug("TAG", "reward ad show " + bean.mediationId)
            if (TextUtils.isEmpty(bean.mediationId.toString())) {
                val ctx = context?: ApplicationContextHolder.applicationContext
                // Any exception thrown while building or showing the toast is swallowed.
                try {
                    ToastUtil.makeToast(ctx, ctx.getString(R.string.ad_id_is_empty), Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()).show()
                } catch (e: Exception) {}
            }

        }

        // true selects the all-tasks limit text and false the single-task limit text.
        LiveEventBusApi.channel("event_task_center_receive_error_code", Boolean::class.java).observe(this) {
            val tips = if (it) getString(com.branono.memeshorts.common.R.string.task_limit_all_tips_text)
            else getString(com.branono.memeshorts.common.R.string.task_limit_tips_text)
            ToastUtil.makeToast(requireContext(), tips, Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()).show()
        }

    }

    /**
     * The layout argument is not used; the spinner stops when the observers call finishRefresh.
     */
    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * Fires both loads on every call; either response can end the refresh animation.
     */
    private fun refreshData() {
        viewModel.loadSignRewards()
        viewModel.loadTaskRewards()
    }

    /**
     * Reloads on every resume. refreshIfLogin runs only if a login service is found, the user is
     * logged in and autoFetchPending is false.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
        if (TheRouter.get(ILoginService::class.java)?.isLoggedIn() == true
            && !autoFetchPending) {
            viewModel.refreshIfLogin()
        }
    }

    /**
     * Always false.
     */
    fun shouldShowLoading(): Boolean = false

    /**
     * Runs the same reload as pull-to-refresh.
     */
    fun onLazyLoad() {
        refreshData()
    }

}
