/*
 * Draws the profile tab: user info, a VIP member entrance, a coin wallet entrance, menu rows and a
 * horizontal recently-watched list. initData asks ProfileViewModel for history page 1, and
 * initObservable feeds its LiveData result into the adapter. Event-bus channels trigger the
 * user-info refresh, the coin entrance check and history reloads. The login and user-info services
 * are injected by TheRouter and may be null, in which case the calls on them are skipped.
 */
package com.branono.memeshorts.profile.ui.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.draledor.base.util.ImageLoadHelper
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.model.enums.UserType
import com.branono.memeshorts.common.util.NotificationUtils
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding
import com.branono.memeshorts.profile.databinding.ProfileFragmentMainBinding
import com.branono.memeshorts.profile.ui.activity.SettingActivity
import com.branono.memeshorts.profile.ui.adapter.ProfileWatchHistoryAdapter
import com.branono.memeshorts.profile.viewmodel.ProfileViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired

import dagger.hilt.android.AndroidEntryPoint

import config.ApiConfig

import ext.clickDebounce

import livebus.LiveEventBusApi

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileFragmentMainBinding, ProfileViewModel>() {

    /**
     * Created in setupHistory. Until then it is null and submitHistory's submitList call does
     * nothing, although the visibility changes still apply.
     */
    private var historyAdapter: ProfileWatchHistoryAdapter? = null

    @JvmField
    @Autowired
    var loginService: ILoginService? = null

    @JvmField
    @Autowired
    var userInfoService: IUserinfoService? = null


    override fun isNotPad() = false

    override val layoutId: Int
        get() = R.layout.profile_fragment_main

    override fun initData() {
        super.initData()
        loadWatchHistory()
    }

    override fun initListener() {
        super.initListener()
        binding.tvLogin.clickDebounce {
            loginService?.logout()
        }
        binding.memberEntranceLayout.entranceButton.clickDebounce {
            openMemeVip()
        }
    }

    override fun initView() {
        super.initView()
        // Ties the status bar spacing to statusView so the content starts below the system status
        // bar.
        immersionBar.statusBarView(binding.statusView).init()

        updateCoinEntrance()
        binding.coinEntranceLayout.llWallet.clickDebounce {
            openCoinDetail()
        }
        binding.coinEntranceLayout.tvTopUp.clickDebounce {
            openCoinStore()
        }

        // Must run before history data arrives, because it creates historyAdapter and attaches it
        // to ryHistory.
        setupHistory()

        binding.llLanguage.bindMenuItem(getString(R.string.profile_language), R.mipmap.meme_profile_ic_language) {
            openLanguage()
        }

        binding.llSetting.bindMenuItem(getString(R.string.profile_setting), R.mipmap.meme_profile_ic_setting) {
            openSettings()
        }

        binding.llFeedback.bindMenuItem(getString(R.string.profile_feedback), R.mipmap.meme_profile_ic_feedback) {
            openContactUs()
        }

        // First fill of the user views. Later updates come through the refresh_user_info_success
        // channel.
        refreshUserInfoViews()
    }

    override fun initObservable() {
        super.initObservable()
        // A null list becomes empty and null entries are dropped. An empty result hides the whole
        // history section.
        viewModel.getDramaList().observe(this) { historyList ->
            submitHistory(historyList.orEmpty().filterNotNull())
        }

        LiveEventBusApi.channel("refresh_user_info_success", String::class.java)
            .observe(this) {
                refreshUserInfoViews()
            }

        LiveEventBusApi.channel("APP_CONFIG_CHANGE", String::class.java)
            .observe(this) {
                updateCoinEntrance()
            }
        // Only the value 1 reloads history; any other posted value is ignored.
        LiveEventBusApi.channel("event_my_list_need_refresh_data", Int::class.java)
            .observe(this) {
                if (it == 1) {
                    loadWatchHistory()
                }
            }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume. This method does not redraw the views itself; that happens in
        // refreshUserInfoViews.
        userInfoService?.clearUserInfo()
    }

    /**
     * Does nothing if the service or the cached user is null, and the views keep their previous
     * content. The member entrance is visible only when adStrategySet.isShowModel is true; a null
     * strategy hides it. VIP users see their end date and the "go" label, and others see the
     * free-offer and join-now labels.
     */
    private fun refreshUserInfoViews() {
        userInfoService?.run {
            getUserInfo()?.let { user ->
                val ads = user.adStrategySet
                binding.memberEntranceLayout.run {
                    if (ads?.isShowModel == true) {
                        root.visibility = View.VISIBLE
                        entranceSubtitle.text = if (user.isVip) getString(
                            R.string.profile_member_entrance_expired_date,
                            user.vipEndDate
                        )
                        else getString(R.string.profile_member_entrance_enjoy_for_free)

                        entranceButton.text = if (user.isVip) getString(R.string.profile_member_entrance_go)
                        else getString(R.string.profile_member_entrance_join_now)
                    } else {
                        root.visibility = View.GONE
                    }
                }
                binding.tvNickName.text = getString(R.string.profile_nick_name, user.nickName)
                // The ID label and the userId are joined by string concatenation, not by a format
                // argument.
                binding.tvUserId.text = getString(R.string.profile_id) + user.userId

                // An empty headIcon URL falls back to the bundled logo resource. The image is
                // drawn with a corner value of 15.
                ImageLoadHelper.loadRoundedCornersImage(
                    binding.ivHeadIcon,
                    user.headIcon.ifEmpty {
                        R.mipmap.meme_logo_profile
                    }, 15
                )
                // Exactly one of tvLogin and tvNickName is visible, chosen by the login state at
                // the time of the refresh.
                if (loginService?.isLoggedIn() == true) {
                    binding.tvLogin.visibility = View.GONE
                    binding.tvNickName.visibility = View.VISIBLE
                } else {
                    binding.tvLogin.visibility = View.VISIBLE
                    binding.tvNickName.visibility = View.GONE
                }
                binding.coinEntranceLayout.tvCoinCount.text = user.amount.toString()
                binding.coinEntranceLayout.tvBonusCount.text = user.awardAmount.toString()
            }
        }
    }


    private fun loadWatchHistory() {
        // Always requests page 1, so each reload replaces the list instead of appending to it.
        viewModel.loadDramaPage(1)
    }

    private fun submitHistory(historyList: List<BookData>) {
        // The header row and the list are shown or hidden together, so an empty history leaves no
        // empty title.
        if (historyList.isNotEmpty()) {
            binding.llHistory.root.visibility = View.VISIBLE
            binding.ryHistory.visibility = View.VISIBLE
            historyAdapter?.submitList(historyList)
        } else {
            binding.llHistory.root.visibility = View.GONE
            binding.ryHistory.visibility = View.GONE
        }
    }

    private fun openContactUs() {
        TheRouter.build("/profile/activity_page_contact_us").navigation()
    }

    private fun openSettings() {
        MmkvStore.run {
            // Written before SettingActivity starts, so the stored value matches the system state
            // when that screen opens.
            putValue("notification_status", NotificationUtils.isNotificationEnabled())
        }

        // When the fragment is detached and activity is null, the tap does nothing.
        activity?.apply {
            val intents = Intent(this, SettingActivity::class.java)
            startActivity(intents)
        }
    }

    private fun openLanguage() {
        TheRouter.build("/profile/activity_language").navigation()
    }

    private fun openCoinStore() {
        TheRouter.build("/profile/activity_coin_store").navigation()
    }

    private fun openCoinDetail() {
        TheRouter.build("/profile/activity_coin_detail").navigation()
    }

    private fun updateCoinEntrance() {
        // Only USER_IAP users get the wallet and top-up entrance. Every other type hides it.
        if (ApiConfig.getUserType() == UserType.USER_IAP) {
            binding.coinEntranceLayout.llRoot.visibility = View.VISIBLE
        } else {
            binding.coinEntranceLayout.llRoot.visibility = View.GONE
        }
    }

    /**
     * Binds one menu row: the title, the icon drawn as the background, and a debounced tap on the
     * whole row.
     */
    private fun ProfileCommonMenuLayoutBinding.bindMenuItem(
        title: String,
        icon: Int,
        onLineClickBlock: () -> Unit
    ) {
        tvTitle.text = title
        ivIcon.setBackgroundResource(icon)
        root.clickDebounce {
            onLineClickBlock.invoke()
        }
    }

    private fun openMemeVip() {
        TheRouter.build("/profile/activity_page_meme_vip").navigation()
    }

    private fun setupHistory() {
        // Tapping the history header does not open a full list. Instead it posts a tab-switch
        // event.
        binding.llHistory.bindMenuItem(getString(R.string.recently_watched), R.mipmap.meme_profile_ic_history) {
            switchToMainTab()
        }

        binding.ryHistory.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        historyAdapter = ProfileWatchHistoryAdapter()
        historyAdapter?.setOnDebouncedItemClick { adapter, _, position ->
            openWatchPlayer(adapter, position)
        }

        // Fixed size tells the RecyclerView that adapter content changes do not alter its own
        // dimensions, which skips a relayout.
        binding.ryHistory.setHasFixedSize(true)
        binding.ryHistory.adapter = historyAdapter
    }

    private fun switchToMainTab() {
        // Posts 2 on this channel; what tab 2 means is decided by the receiver.
        LiveEventBusApi.channel("SWITCH_TO_MAIN_PAGE_FRAGMENT", Int::class.java)
            .post(2)
    }

    private fun openWatchPlayer(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The cast is nullable, so a null item leads to no navigation instead of a crash.
        val book = adapter.getItem(position) as BookData?
        book?.also {
            // The player receives the book and chapter IDs, plus fromRecommend as 1 for
            // recommended items and 0 otherwise.
            TheRouter.build("/watchplaylet/main")
                .withString("bookId", it.bookId)
                .withString("chapterId", it.chapterId)
                .withInt("fromRecommend", if (it.isRecommend) 1 else 0)
                .navigation()
        }
    }
}
