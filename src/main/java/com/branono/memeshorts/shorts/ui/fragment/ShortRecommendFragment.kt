/*
 * Shows a vertically paged feed of recommended episodes, loading them from ShortRecommendViewModel
 * one page at a time and wrapping each EpisodeBean in a RecommendVideoItem for the page view. The
 * playback callbacks start and pause a WatchTimer. recordWatchTime then reports the watched
 * episode through IUserinfoService when a page is left, the fragment pauses or an episode
 * completes, but only once the timer reaches a second. Like and follow taps send a toggled status
 * to the view model, and bus events from other screens update matching loaded episodes. A login
 * reloads an empty list, pull-to-refresh reloads page 1, and a retry request fetches a fresh play
 * URL for the current item.
 */
package com.branono.memeshorts.shorts.ui.fragment

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.playerkit.player.playback.VideoView
import com.draledor.base.util.DeviceUtil
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.ScreenSecureHelper
import com.branono.memeshorts.common.util.WatchTimer
import com.branono.memeshorts.shorts.R
import com.branono.memeshorts.shorts.databinding.ShortsFragmentMainBinding
import com.branono.memeshorts.shorts.model.bean.EpisodeBean
import com.branono.memeshorts.shorts.model.bean.RecommendVideoItem
import com.branono.memeshorts.shorts.model.bean.RefreshPlayUrlResult
import com.branono.memeshorts.shorts.ui.adapter.ShortsVideoAdapter
import com.branono.memeshorts.shorts.ui.layer.RecommendVideoInfoLayer
import com.branono.memeshorts.shorts.viewmodel.ShortRecommendViewModel
import com.branono.memeshorts.shorts.widget.ShortsVideoPageView
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import livebus.LiveEventBusApi

@AndroidEntryPoint
class ShortRecommendFragment :
    Hilt_ShortRecommendFragment<ShortsFragmentMainBinding, ShortRecommendViewModel>() {

    override val layoutId: Int get() = R.layout.shorts_fragment_main

    // 服务信息回传
    @JvmField
    var userInfoService: IUserinfoService ?= null

    /**
     * Holds the position passed to onPageSelected. uploadWatchDuration skips a negative value and
     * sets it back to 0 after each upload attempt.
     */
    var watchProgress = 0

    /**
     * Watches the external images collection on the main looper. It is registered in initListener
     * and unregistered in onDestroyView. A change that passes both checks only writes a debug log.
     */
    private val screenshotObserver: ContentObserver =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                // visibleToUser starts true and changes only in onHiddenChanged. Screenshots are
                // therefore ignored while the fragment is hidden.
                if (!visibleToUser) return
                if (DeviceUtil.shouldIgnoreScreenshot()) return
                AppLogger.debug("ScreenshotObserver", "Screenshot captured:$uri")
            }
        }
    /**
     * Set on page selection and read by uploadWatchDuration, which clears it again. A second
     * upload before the next page selection therefore sends nothing.
     */
    var watchingItem: RecommendVideoItem? = null
    /**
     * Page of the most recent request. 1 makes onListLoaded replace the list instead of appending
     * to it.
     */
    var pageIndex = 1
    /**
     * Cleared when a page returns fewer than 20 episodes. loadNextPage does nothing while it is
     * false.
     */
    private var hasMore = true
    private var visibleToUser = true
    /**
     * Started and paused by the playback callbacks. recordWatchTime reads it and resets it after
     * an upload.
     */
    var watchTimer = WatchTimer()

    override fun isNotPad(): Boolean = false

    override fun initData() {
        super.initData()
        // The first load always starts with paging enabled, whatever earlier loads left behind.
        hasMore = true
        viewModel.loadEpisodes(pageIndex)
    }

    override fun initListener() {
        super.initListener()

        // The cast needs the scene view to host a ShortsVideoPageView; another page view type
        // throws here.
        val pageView = binding.shortVideoSceneView.pageView() as ShortsVideoPageView

        pageView.setOnPlayBackListener(object : ShortsVideoPageView.OnPlayBackListener {
            override fun onPageSelected(position: Int, item: RecommendVideoItem) {
                // The play position is kept as watchProgress and later sent as "progress".
                watchProgress = position
                watchingItem = item
            }

            override fun onPause() {
                watchTimer.onPause()
            }

            override fun onStart() {
                watchTimer.onStart()
            }

            override fun onStopped() {}

            override fun onResume() {}

            override fun onComplete() {
                // Completion first reports the finished item's watch time and then opens the
                // player screen for the same book.
                val recommend = pageView.currentVideoItem as? RecommendVideoItem
                recommend?.let { recordWatchTime(it) }
                recommend?.item?.let {
                    val builder = TheRouter.build("/watchplaylet/main")
                        .withInt("bookId", it.bookId.toInt())
                    // chapterId is added only when nextChapterId parses as an Int. For example
                    // "12" adds 12, while an empty string leaves the extra out.
                    it.nextChapterId.toIntOrNull()?.let {
                        builder.withInt("chapterId", it)
                    }
                    builder.navigation()
                }
            }

            override fun onPrepared() {}
        })

        pageView.viewPager().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var lastPosition = -1
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Leaving a page is recorded through the page just left. The first selection has
                // no page before it, so nothing is recorded there.
                if (lastPosition >= 0 && lastPosition != position && lastPosition < pageView.itemCount) {
                    // The itemCount check skips an index that no longer exists, such as
                    // lastPosition 25 after a refresh leaves 20 items.
                    val preVideo = pageView.getAdapter().getItem(lastPosition) as? RecommendVideoItem
                    preVideo?.let { recordWatchTime(it) }
                }
                lastPosition = position
            }
        })

        val adapter = pageView.getAdapter() as ShortsVideoAdapter

        adapter.setOnFavouriteOrFollowListener(object : ShortsVideoAdapter.OnFavouriteOrFollowListener {
            override fun onFavourite(videoItem: EpisodeBean) {
                val liked = videoItem.isLike
                // The request carries the opposite of the current flag. An episode with isLike
                // true sends 0 and becomes false only after success.
                val requestStatus = if (liked) 0 else 1
                val params = hashMapOf(
                    "type" to 3,
                    "bookId" to videoItem.bookId,
                    "chapterId" to videoItem.chapterId,
                    "isLike" to requestStatus
                )
                // The local flag and icons change only in the success callback, so a failed
                // request leaves the button as it was.
                viewModel.refreshUserStatus(params, {
                    videoItem.isLike = !liked
                    // 点赞按钮状态变化
                    findRecommendInfoLayer()?.refreshActionIcons()
                })
            }

            override fun onFollow(videoItem: EpisodeBean) {
                val collected = videoItem.isCollect
                // Same toggle as onFavourite, based on isCollect: collected sends 0, otherwise 1.
                val requestStatus = if (collected) 0 else 1
                val params = hashMapOf(
                    "type" to 2,
                    "bookId" to videoItem.bookId,
                    "chapterId" to videoItem.chapterId,
                    "isFollow" to requestStatus
                )
                viewModel.refreshUserStatus(params, {
                    videoItem.isCollect = !collected
                    // 追剧按钮状态变化
                    findRecommendInfoLayer()?.refreshActionIcons()
                })
            }

            override fun onRetryPlay() {
                // isExpired forces a new URL request even when the current item already has a URL.
                loadPlayUrl(isExpired = true)
            }

        })

        // notifyForDescendants is true, so changes under child URIs of the collection also reach
        // the observer.
        activity?.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            screenshotObserver
        )
    }

    override fun initObservable() {
        super.initObservable()

        viewModel.episodes.observerKt {
            onListLoaded(it)
        }

        // Every bus channel is observed with this fragment as the lifecycle owner.
        LiveEventBusApi.channel("visit_login_success", String::class.java)
            .observe(this) {
                onVisitLoginSuccess(it)
            }

        LiveEventBusApi.channel("normal_login_success", String::class.java)
            .observe(this) {
                onNormalLoginSuccess(it)
            }

        LiveEventBusApi.channel("close_login_dialog", String::class.java)
            .observe(this) {
                onCloseLoginDialog(it)
            }

        LiveEventBusApi.objectChannel<HashMap<String, Any>>("LIKE_VIDEO_EVENT")
            .observe(this) {
                onLikeVideoEvent(it)
            }

        LiveEventBusApi.objectChannel<HashMap<String, Any>>("FOLLOW_VIDEO_EVENT")
            .observe(this) {

                onFollowVideoEvent(it)
            }
    }

    override fun initView() {
        super.initView()
        // The flag is set on the activity window, so it affects the whole activity and not just
        // this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        immersionBar
            .statusBarView(binding.statusView)
            .init()

        // Posted so the search layout has been measured; before layout its top and height are not
        // yet final.
        binding.searchLayout.post {
            adjustEmptyLayout()
        }
        setupSearch()

        binding.shortVideoSceneView.setRefreshEnabled(true)
        // Load-more is off in the scene view, although loadNextPage stays attached as its
        // listener.
        binding.shortVideoSceneView.setLoadMoreEnabled(false)

        // The page view receives the fragment lifecycle, not the view lifecycle.
        binding.shortVideoSceneView.pageView().setLifeCycle(lifecycle)

        binding.shortVideoSceneView.setOnRefreshListener { refreshList() }
        binding.shortVideoSceneView.setOnLoadMoreListener { loadNextPage() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This is the only writer of visibleToUser; hide and show transactions flip it.
        visibleToUser = !hidden
    }

    override fun onPause() {
        super.onPause()
        AppLogger.debug("BrowsingFragment", "onPause")

        // Playback is paused before the watch time is recorded, so the timer has stopped when it
        // is read.
        binding.shortVideoSceneView.pageView().pause()

        if (binding.shortVideoSceneView.pageView().itemCount > 0) {
            // The unchecked cast expects every page to be a RecommendVideoItem.
            val recommend = binding.shortVideoSceneView.pageView()
                .currentVideoItem as RecommendVideoItem
            recordWatchTime(recommend)
        }
    }

    override fun onResume() {
        super.onResume()
        val userInfo = userInfoService?.getUserInfo()
        // The secure flag is cleared when there is no service or user info, or when the user is
        // white-listed. It is set for every other user.
        if (userInfo == null || userInfo.isWhite){
            activity?.let { ScreenSecureHelper.clearSecureFlag(it) }
        }else{
            activity?.let { ScreenSecureHelper.setSecureFlag(it) }
        }
        AppLogger.debug("BrowsingFragment", "onResume")
        binding.shortVideoSceneView.pageView().resume()
    }

    override fun onDestroyView() {
        // Unregistered before super so the observer is gone before the view is torn down.
        activity?.contentResolver?.unregisterContentObserver(screenshotObserver)
        super.onDestroyView()
    }

    //region 核心
    private fun uploadWatchDuration(){
        // A negative progress returns early, without clearing watchingItem or watchProgress.
        if (watchProgress < 0) return
        watchingItem?.item?.let {
            val params = hashMapOf(
                "type" to 1,
                "bookId" to it.bookId,
                "bookName" to it.bookName,
                "chapterId" to it.chapterId,
                "chapterName" to it.chapterName,
                "chapterOrder" to it.chapterOrder,
                "progress" to watchProgress
            )
            AppLogger.debug("BrowsingFragment","uploadWatchDuration --->>> $params")
            userInfoService?.updateUserParams(params)
        }
        watchProgress = 0
        watchingItem = null

    }

    /**
     * Finds every loaded episode of bookId, limited to one chapter when chapterId parses as an
     * Int. The flags that are not null are written to those episodes.
     */
    private fun updateEpisodeState(
        bookId: String?,
        chapterId: String? = null,
        isLike: Boolean? = null,
        isCollect: Boolean? = null
    ) {
        val videoPageView = binding.shortVideoSceneView.pageView() as ShortsVideoPageView
        val adapter = videoPageView.getAdapter()

        // A missing or non-numeric chapterId gives null, which matches every chapter of the book.
        // "3" matches only chapter 3.
        val chapterIdFilter = chapterId?.toIntOrNull()

        adapter.items
            ?.filterIsInstance<RecommendVideoItem>()
            ?.map { it.item }
            ?.filter {
                it?.bookId == bookId &&
                    (chapterIdFilter == null || it?.chapterId == chapterIdFilter)
            }
            ?.forEach { episode ->
                isLike?.let { episode?.isLike = it }
                isCollect?.let { episode?.isCollect = it }

                // The visible icons are redrawn only when the current page is one of the updated
                // episodes.
                val current = videoPageView.currentVideoItem as? RecommendVideoItem
                if (
                    current?.item?.bookId == bookId &&
                    (chapterIdFilter == null || current?.item?.chapterId == chapterIdFilter)
                ) {
                    findRecommendInfoLayer()?.refreshActionIcons()
                }
            }
    }

    private fun recordWatchTime(videoItem: RecommendVideoItem) {
        // Times under 1000 ms are dropped without reset, so they keep adding up toward the next
        // attempt.
        if (watchTimer.watchTime < 1000L) return
        // The passed item only gates the upload; the data sent comes from watchingItem and
        // watchProgress.
        val bookId = videoItem.item?.bookId?.toIntOrNull() ?: return
        videoItem.item ?: return
        uploadWatchDuration()
        watchTimer.reset()

    }

    private fun applyPlayUrl(
        currentVideoItem: RecommendVideoItem,
        videoPageView: ShortsVideoPageView,
        currentPosition: Int,
        videoDetailBean: RefreshPlayUrlResult
    ) {
        // The URL request completes asynchronously, so a fragment that is no longer attached is
        // left untouched.
        if (!isAdded || isRemoving || isDetached) return

        val newUrl = videoDetailBean.currentChapterInfo.playUrl
        if (newUrl.isEmpty()) return

        // The new URL is written to the shared episode, so the same EpisodeBean stays attached to
        // the replacement item below.
        currentVideoItem.item?.sdUrl = newUrl

        // A missing cover becomes an empty string, because the item constructor takes a non-null
        // value.
        val newItemData = RecommendVideoItem(newUrl, videoDetailBean.coverUrl ?: "")

        newItemData.let {
            it.item = currentVideoItem.item
            videoPageView.replaceItem(currentPosition, it)
        }
    }

    private fun loadPlayUrl(isExpired:Boolean = false) {
        // 获取播放器，判断播放地址是否为空
        val videoPageView = binding.shortVideoSceneView.pageView() as ShortsVideoPageView
        val currentVideoItem = binding.shortVideoSceneView.pageView().currentVideoItem as RecommendVideoItem
        // 判断列表数据是否有效
        if (currentVideoItem.item == null) return
        // 判断地址是否为空
        if (currentVideoItem.url.isEmpty() || isExpired){
            // The position is captured before the request. A reply that arrives after the user has
            // scrolled still replaces the page it was requested for.
            val currentPosition = videoPageView.getCurrentItem()
            // A missing book id becomes 0. A book id that is not numeric throws in toInt.
            viewModel.refreshPlayUrl(
                bookId = currentVideoItem.item?.bookId?.toInt() ?: 0,
                chapterId = currentVideoItem.item?.chapterId ?: 0,
                successBlock = { applyPlayUrl(currentVideoItem,videoPageView,currentPosition, it)},
                failBlock = { ignoreError(it) }
            )
        }

    }

    private fun refreshIfEmpty() {
        val pageView = binding.shortVideoSceneView.pageView()
        // No pages means nothing is loaded, so a login reloads from page 1. A list that is
        // already filled is kept.
        if (pageView.itemCount == 0) {
            pageIndex = 1
            viewModel.loadEpisodes(pageIndex)
        }
    }

    private fun loadNextPage() {
        // The page number rises only when another page is expected.
        if (!hasMore) return
        pageIndex++
        viewModel.loadEpisodes(pageIndex)
    }

    private fun refreshList() {
        // Resetting hasMore lets paging resume after a short last page.
        pageIndex = 1
        hasMore = true
        viewModel.loadEpisodes(pageIndex)
    }

    private fun adjustEmptyLayout() {
        // Bottom edge of the search bar in its parent's coordinates. With top 40 and height 120
        // this is 160.
        val bottom = binding.searchLayout.top + binding.searchLayout.height
        val emptyLayout = rootView?.findViewById<View>(R.id.empty_layout)

        val params = emptyLayout?.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        // The empty view loses that many pixels of height and is pinned to the bottom, so it sits
        // below the search bar.
        params.height -= bottom
        emptyLayout?.layoutParams = params
    }

    private fun setupSearch() {
        binding.searchLayout.apply {
            setEditTextHint(getString(R.string.common_search))
            // The field opens the search route on tap and is never used for typing.
            setAsFakeInput {
                openSearch()
            }
        }
    }

    private fun openSearch() {
        val builder = TheRouter.build("/mylist/activity_search")
        builder.navigation()
    }

    private fun ignoreError(it: Throwable) {}

    //endregion

    //region 回调
    private fun onNormalLoginSuccess(s: String) {
        // Both login kinds lead to the same reload check.
        refreshIfEmpty()
    }

    private fun onVisitLoginSuccess(s: String) {
        refreshIfEmpty()
    }

    private fun onListLoaded(list: List<EpisodeBean>?) {
        // Both indicators are stopped because the result could be from either a refresh or a
        // load-more.
        binding.shortVideoSceneView.finishRefreshing()
        binding.shortVideoSceneView.finishLoadingMore()

        // An empty first page shows the empty state. An empty later page returns without changing
        // the list or hasMore.
        if (list.isNullOrEmpty()) {
            if (pageIndex == 1) {
                val msg = getString(R.string.common_no_data)
                showEmpty(msg)
            }
            return
        }

        // 20 is the page size this check expects. 15 items stop further paging, while exactly 20
        // keep it enabled.
        if (list.size < 20) hasMore = false

        hideEmpty()

        val items = list.map { data ->
            RecommendVideoItem(data.sdUrl, data.coverUrl)
                .apply { item = data }
        }

        // Page 1 replaces the whole list and jumps to the first item without animation. Later
        // pages are appended.
        if (pageIndex == 1) {
            val pageView = binding.shortVideoSceneView.pageView()
            pageView.setItems(items)
            if (items.isNotEmpty()) {
                pageView.setCurrentItem(0, false)
            }
        } else {
            binding.shortVideoSceneView.pageView().appendItems(items)
        }
    }

    private fun onLikeVideoEvent(map: HashMap<String, Any>) {
        // Any status other than "1", or a missing one, sets isLike to false.
        updateEpisodeState(
            bookId = map["bookId"] as String?,
            chapterId = map["chapterId"] as String?,
            isLike = map["status"] == "1"
        )
    }

    private fun onFollowVideoEvent(map: HashMap<String, Any>) {
        // No chapterId is passed, so every loaded chapter of the book gets the new collect flag.
        updateEpisodeState(
            bookId = map["bookId"] as String?,
            isCollect = map["status"] == "1"
        )
    }

    /**
     * Dismissing the login dialog resumes playback on the current page.
     */
    private fun onCloseLoginDialog(it: String) {
        // 关闭弹框时，调用页面恢复操作
        binding.shortVideoSceneView.pageView().resume()
    }
    //endregion
    private fun findRecommendInfoLayer(): RecommendVideoInfoLayer? {
        // Returns null as soon as any step is missing: a page view of another type, no current
        // item view, no VideoView or no layer host.
        val videoView = binding.shortVideoSceneView.pageView()

        val itemView = (videoView as? ShortsVideoPageView)
            ?.currentItemView ?: return null

        val player = itemView.findViewById<VideoView>(R.id.video_view)
        val host = player?.layerHost()

        // 直接通过 key 拿
        val layer = host?.findLayer("recommend_video_info_layer")

        // The safe cast also yields null when the key belongs to a layer of another type.
        return layer as? RecommendVideoInfoLayer
    }
}
