/*
 * Shows a swipeable feed of recommended short-video episodes, which the view model loads one page
 * at a time, and measures how long each episode is watched. The view model's episodes LiveData
 * feeds the page view: page 1 replaces the list and later pages are appended. Playback callbacks
 * resume and pause a WatchTimer. reportWatchProgress reads and resets that timer when the user
 * swipes away, a video finishes or the fragment pauses. A second report, built from the last
 * playback position and item, goes through userInfoService when the next playback starts.
 * Finishing a video or tapping the avatar opens the full player route.
 */
package com.branono.memeshorts.ui.fragment

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.base.util.FastClickGuard
import com.branono.memeshorts.adapter.ShortsVideoAdapter
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.WatchTimer
import com.branono.memeshorts.common.util.WindowHelper
import com.branono.memeshorts.model.bean.EpisodeBean
import com.branono.memeshorts.model.bean.RecommendVideoItem
import com.branono.memeshorts.shorts.R
import com.branono.memeshorts.shorts.databinding.ShortsFragmentMainBinding
import com.branono.memeshorts.viewmodel.ShortRecommendViewModel
import com.branono.memeshorts.widget.ShortsVideoPageView
import dagger.hilt.android.AndroidEntryPoint
import livebus.LiveEventBusApi

@AndroidEntryPoint
@Route(path = "/browsing/fragment_short")
class ShortRecommendFragment :
    Hilt_ShortRecommendFragment<ShortsFragmentMainBinding, ShortRecommendViewModel>() {

    /**
     * Page number passed to loadEpisodes; onLoadMore increments it, reloadIfEmpty sets it back to
     * 1, and the episodes observer uses it to choose between replacing and appending.
     */
    var page = 1
    private var visible = true
    private var isLoadMore = false
    private val screenshotObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            // visible starts true and only onHiddenChanged changes it, so screenshots are ignored
            // while the fragment is hidden.
            if (!visible) {
                return
            }
            // A change notification that the guard reports as too soon after the last one is
            // dropped without logging.
            if (FastClickGuard.isFastClick()) {
                return
            }
            AppLogger.log("ScreenshotObserver", "Screenshot captured:$uri")
        }
    }
    /**
     * Stays null until ARouter injects it; uploadWatchDuration skips the remote report while it is
     * null.
     */
    @Autowired
    @JvmField
    var userInfoService: IUserinfoService? = null
    /**
     * Resumed by onStart and paused by onPause. It is reset only after a report is actually sent,
     * so unsent time carries over into the next report.
     */
    var watchTimer = WatchTimer()
    /**
     * Last playback position from onProgress; a value above zero marks a pending upload for
     * lastItem.
     */
    var progress = 0
    var lastItem: RecommendVideoItem? = null

    /**
     * Both login events only reload when the feed is still empty, so an existing feed keeps its
     * position.
     */
    private fun onVisitLoginSuccess(m: String) {
        reloadIfEmpty()
    }

    private fun onNormalLoginSuccess(m: String) {
        reloadIfEmpty()
    }

    private fun onCloseLoginDialog(m: String) {
        binding.refreshLayout.pageView().resume()
    }

    private fun onRefresh() {
        isLoadMore = false
        viewModel.loadEpisodes(page)
    }

    private fun onLoadMore() {
        page++
        isLoadMore = true
        viewModel.loadEpisodes(page)
        AppLogger.log("BrowsingFragment", "setOnLoadMoreListener")
    }

    /**
     * childCount of 0 means the page view has nothing to show, so loading restarts from page 1.
     */
    private fun reloadIfEmpty() {
        val pageView = binding.refreshLayout.pageView()
        if (pageView.childCount == 0) {
            page = 1
            viewModel.loadEpisodes(page)
        }
    }

    override fun getLayoutId(): Int = R.layout.shorts_fragment_main

    override fun isLazyLoadEnabled(): Boolean = false

    override fun loadInitialData() {
        super.loadInitialData()
        viewModel.loadEpisodes(page)
    }

    override fun initListener() {
        super.initListener()

        val pageView = binding.refreshLayout.pageView() as ShortsVideoPageView

        pageView.setOnPlayBackListener(object : ShortsVideoPageView.PlaybackListener {
            override fun onRenderStart() = Unit
            override fun onPrepared() = Unit
            // The pending position belongs to lastItem, the previously tracked video, so it is
            // uploaded before the timer resumes for the new playback.
            override fun onStart() {
                if (progress > 0) {
                    uploadWatchDuration()
                }
                watchTimer.resume()
            }

            override fun onPause() {
                watchTimer.pause()
            }

            override fun onResume() {

            }

            override fun onProgress(position: Int, recommend: RecommendVideoItem) {
                progress = position
                lastItem = recommend
            }

            // The timer is reported before navigating, so the time spent on this video is sent
            // even though the screen is left. chapterId is only added when nextChapterId parses as
            // an integer; otherwise the player route gets bookId alone.
            override fun onComplete() {
                val currentVideoItem = pageView.currentVideoItem as? RecommendVideoItem
                currentVideoItem?.let { reportWatchProgress(it) }

                val item = currentVideoItem?.item
                if (item == null) {
                    return
                }
                val postcard =
                    ARouter.getInstance().build("/watchplaylet/main")
                        .withInt("bookId", item.bookId.toInt())
                item.nextChapterId.toIntOrNull()?.let {
                    postcard.withInt("chapterId", it)
                }
                postcard.navigation()
            }
        })
        // The page just left is reported with the timer's time since its last reset. The first
        // selection has no earlier page, so it reports nothing.
        pageView.viewPager().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Stays -1 until the first selection, which is why the first selection reports
            // nothing.
            private var lastPosition = -1
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The itemCount bound skips a stale index after the list shrinks. For example,
                // leaving position 5 after a refresh to 3 items reports nothing.
                if (lastPosition >= 0 && lastPosition != position && lastPosition < pageView.itemCount) {
                    val item = pageView.adapter.getItem(lastPosition) as? RecommendVideoItem
                    item?.let {
                        reportWatchProgress(it)
                    }
                }
                lastPosition = position
            }
        })

        (pageView.adapter as ShortsVideoAdapter).setFavouriteListener(object :
            ShortsVideoAdapter.OnFavouriteOrFollowListener {
            override fun onAvatarClick() {
                // Opens the current episode's own chapter, unlike onComplete, which uses
                // nextChapterId.
                val item = (binding.refreshLayout.pageView().currentVideoItem as RecommendVideoItem).item
                if (item == null) return
                ARouter.getInstance().build("/watchplaylet/main")
                    .withInt("bookId", item.bookId.toInt())
                    .withInt("chapterId", item.chapterId)
                    .navigation()
            }

            override fun onFavourite(videoItem: EpisodeBean) {

            }

            override fun onFollow(videoItem: EpisodeBean) {

            }

            // reload = true forces a new detail request even when the item already has a URL.
            override fun onPlayError() {
                fetchVideoDetail(true)
            }
        })

        // With notifyForDescendants true, any change under the external images URI reaches
        // screenshotObserver; onDestroyView unregisters it.
        activity?.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            screenshotObserver
        )
    }

    /**
     * Requests chapter detail when the current item has no URL or when reload is set.
     */
    private fun fetchVideoDetail(reload: Boolean = false) {
        val pageView = binding.refreshLayout.pageView() as ShortsVideoPageView
        val currentVideoItem = (binding.refreshLayout.pageView().currentVideoItem) as RecommendVideoItem
        if (currentVideoItem.item == null) {
            return
        }
        if (currentVideoItem.url.isEmpty() || reload) {
            // Captured before the asynchronous call, so the replacement goes to the page that was
            // current when the request was made, even if the user has swiped since.
            val currentItem = pageView.currentItem
            viewModel.loadChargeDetail(
                currentVideoItem.item?.bookId?.toInt() ?: 0,
                (currentVideoItem.item?.chapterId) ?: 0,
                null,

                { data ->
                    if (!this@ShortRecommendFragment.isAdded || isRemoving || isDetached) {
                        return@loadChargeDetail
                    }
                    val url = data.sdUrl
                    if (url.isNullOrEmpty()) {
                        return@loadChargeDetail
                    }
                    // The shared episode object gets the new URL, and the new wrapper keeps the
                    // same episode, so later reports still find bookId and chapterId.
                    currentVideoItem.item?.sdUrl = data.sdUrl ?: ""
                    val newItem = RecommendVideoItem(data.sdUrl ?: "", data.coverUrl ?: "")
                    newItem.item = currentVideoItem.item
                    pageView.replaceItem(currentItem, newItem)
                },
                errorBlock = {

                }
            )
        }
    }


    /**
     * Elapsed time is in milliseconds. Under 1000 it returns without resetting, so short stretches
     * add up. For example, 2500 ms sends 2 (integer division) and resets the timer. A non-numeric
     * bookId or a null chapterId also returns before the reset.
     */
    private fun reportWatchProgress(item: RecommendVideoItem) {
        val time = watchTimer.elapsedTime()
        if(time < 1000){
            return
        }
        val bookId = item.item?.bookId?.toIntOrNull() ?: return
        viewModel.reportWatchTime(bookId, item.item?.chapterId ?: return, time / 1000)
        watchTimer.reset()
    }

    /**
     * 上传观看进度
     */
    private fun uploadWatchDuration() {
        // The map is built from lastItem's episode. progress and lastItem are cleared afterwards
        // even when no item was available, so each position is uploaded at most once.
        if(progress < 0){
            return
        }
        lastItem?.let {
            it.item?.let {
                val map=HashMap<String,Any?>()
                map["bookId"]=it.bookId
                map["bookName"]=it.bookName
                map["chapterId"]=it.chapterId
                map["chapterName"]=it.chapterName
                map["chapterOrder"]=it.chapterOrder
                map["progress"]=progress
                AppLogger.log("BrowsingFragment", "uploadWatchDuration --->>> $map")
                userInfoService?.apply {
                    reportWatchDuration(map)
                }
            }
        }
        progress = 0
        lastItem = null
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLiveData(viewModel.episodes) {
            // Both indicators are stopped before the empty check, so an empty or null result still
            // ends the refresh animation.
            binding.refreshLayout.finishRefreshing()
            binding.refreshLayout.finishLoadingMore()
            if (it.isNullOrEmpty()) {
                return@observeLiveData
            }
            val items = it.map { data ->
                RecommendVideoItem(data.sdUrl, data.coverUrl).also { item -> item.item = data }
            }
            // A refresh or reloadIfEmpty leaves page at 1 and replaces the list; after onLoadMore
            // page is 2 or more and the items are appended.
            if (page == 1) {
                binding.refreshLayout.pageView().setItems(items)
                if (items.isNotEmpty()) {
                    // Ensure the first item is set as current if list is not empty
                    binding.refreshLayout.pageView().setCurrentItem(0, false)
                }
            } else {
                binding.refreshLayout.pageView().appendItems(items)
            }
        }
        LiveEventBusApi.channel("visit_login_success", String::class.java).observe(this) {
            onVisitLoginSuccess(it)
        }
        LiveEventBusApi.channel("normal_login_success", String::class.java).observe(this) {
            onNormalLoginSuccess(it)
        }
        LiveEventBusApi.channel("close_login_dialog", String::class.java).observe(this) {
            onCloseLoginDialog(it)
        }
    }

    override fun initView() {
        super.initView()
        // Keeps the display on while videos play; WindowHelper then applies its own window setup
        // to the activity.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.apply {
            WindowHelper.setup(this)
        }
        binding.apply {
            refreshLayout.setRefreshEnabled(true)
            refreshLayout.setLoadMoreEnabled(false)
            refreshLayout.pageView().setLifeCycle(lifecycle)
            refreshLayout.setOnRefreshListener {
                onRefresh()
            }
            refreshLayout.setOnLoadMoreListener {
                onLoadMore()
            }

        }
    }

    /**
     * Keeps screenshotObserver from logging while the fragment is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visible = !hidden
    }

    /**
     * Playback is paused first, then the current item's watch time is reported. The itemCount
     * check avoids reading a current item from an empty feed.
     */
    override fun onPause() {
        super.onPause()
        AppLogger.log("BrowsingFragment", "onPause")
        binding.refreshLayout.pageView().pause()

        if (binding.refreshLayout.pageView().itemCount > 0) {
            val currentVideoItem  = binding.refreshLayout.pageView().currentVideoItem
            reportWatchProgress(currentVideoItem as RecommendVideoItem)
        }
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("BrowsingFragment", "onResume")
        binding.refreshLayout.pageView().resume()
    }

    /**
     * Unregistered here because initListener registers the observer again each time the view is
     * created.
     */
    override fun onDestroyView() {
        activity?.contentResolver?.unregisterContentObserver(screenshotObserver)
        super.onDestroyView()
    }
}
