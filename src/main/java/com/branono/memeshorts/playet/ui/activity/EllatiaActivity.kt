package com.jalveria.videos.memeshorts.playet.ui.activity

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalveria.videos.memeshorts.playet.model.bean.ChapterBean
import com.jalveria.videos.memeshorts.playet.model.bean.EllatiaVideoItem
import com.jalveria.videos.memeshorts.playet.ui.adapter.WatchEllatiaVideoAdapter
import com.jalveria.videos.memeshorts.playet.ui.dialog.EpisodeRechargeDialog
import com.jalveria.videos.memeshorts.playet.ui.dialog.SelectEpisodeDialog
import com.jalveria.videos.memeshorts.playet.viewmodel.EllatiaViewModel
import com.jalveria.videos.memeshorts.playet.widget.EllatiaVideoPageView
import com.draledor.base.base.activity.BaseViewModelActivity
import com.draledor.base.base.viewmodel.ErrorState
import com.draledor.base.ext.android.makeToast
import com.draledor.base.util.currentDateTime
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.database.RoomDataBaseManager
import com.branono.memeshorts.common.model.VideoChargeDetailBean
import com.branono.memeshorts.common.util.ActivityResultHandler
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.PlayTimer
import com.branono.memeshorts.common.util.ScreenUtil
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.WatchplayletActivityMainVodBinding
import dagger.hilt.android.AndroidEntryPoint
import livebus.LiveEventBusApi
import history.WatchHistoryEntity

@Route(path = "/watchplaylet/main")
@AndroidEntryPoint
class EllatiaActivity :
    BaseViewModelActivity<WatchplayletActivityMainVodBinding, EllatiaViewModel>() {
    @JvmField
    @Autowired
    var userInfoService: IUserinfoService? = null

    @JvmField
    @Autowired(name = "bookId")
    var bookId = 0

    @JvmField
    @Autowired(name = "chapterId")
    var chapterId = 0

    @JvmField
    @Autowired(name = "bookName")
    var bookName = ""

    @JvmField
    @Autowired(name = "episodeCount")
    var episodeCount = 0

    @JvmField
    @Autowired(name = "fromRecommend")
    var fromRecommend = 0

    @JvmField
    @Autowired(name = "showSeries")
    var showSeries = false

    /**
     * Pager position of the episode shown when the select dialog opened.
     */
    private var selectedEpisodeIndex = 0
    private var isFollowing = false
    private var selectEpisodeDialog: SelectEpisodeDialog? = null
    private var chargeDetail: VideoChargeDetailBean? = null
    private var playDetail: VideoChargeDetailBean? = null
    private var currentChapter: ChapterBean? = null
    private var pendingChapter: ChapterBean? = null
    private val chapterList = ArrayList<ChapterBean>()
    private var episodeRechargeDialog: EpisodeRechargeDialog? = null
    private var vipFlag = "0"
    var playTimer = PlayTimer()
    override fun getLayoutId() = R.layout.watchplaylet_activity_main_vod

    override fun initData() {
        super.initData()
        showLoading()
        refreshVipFlagState()
        getViewModel().loadChapterList(bookId, chapterId, fromRecommend)
        getViewModel().loadChargeProduct()
    }

    override fun initListeners() {
        super.initListeners()
        getViewModel().getHttpErrorCode().observe(this, Observer {
            if (it is ErrorState) {
                val errorView = findViewById<View>(R.id.error_layout)
                val backView = errorView.findViewById<ImageView>(R.id.back)
                backView.setOnClickListener {
                    finish()
                }
                backView.visibility = View.VISIBLE
                dismissLoading()
            }
        })
        val view = getBinding().videoLayout.pageView() as EllatiaVideoPageView
        LiveEventBusApi.channel("event_video_expire", String::class.java)
            .observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                    loadCurrentVideo(true)
                }
            })
        LiveEventBusApi.channel("normal_login_success", String::class.java)
            .observe(this, Observer {
                getViewModel().loadChargeProduct()
            })
        view.viewPager().registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position indexes chapterList directly, so the pager items must stay in
                    // the same order and count as chapterList.
                    pendingChapter = chapterList[position]
                    currentChapter = pendingChapter
                    // On a chapter that needs payment, the timer stops and the previous episode's
                    // time is reported once. favouriteItem is then cleared so the same session is
                    // not reported again.
                    val upload = currentChapter?.needPay == true
                    if (upload){
                        playTimer.pause()
                        if (favouriteItem != null){
                            uploadWatchDuration(favouriteItem!!)
                            favouriteItem = null
                        }
                    }
                    loadCurrentVideo(false)
                    preloadNextVideo()
                }
            }
        )
        view.adapter.setListener(object : WatchEllatiaVideoAdapter.EllatiaVideoListener {
            override fun onReloadRequested(z: Boolean) {
                loadCurrentVideo(z)
            }

            override fun onItemClick(item: EllatiaVideoItem) {
                showSelectEpisodeDialog()
            }

            override fun onUnlockSuccess(chapterId: Int) {
                getViewModel().loadChargeDetail(bookId, chapterId, "1")

            }

            override fun onShareClick(item: EllatiaVideoItem) {
                toggleFollow(item)
            }

            override fun onFollowChanged(autoPlay: Boolean) {
                // The auto-unlock choice is stored locally and also sent to the server.
                userInfoService?.setAutoUnlock(autoPlay)
                AppLogger.log("解锁状态-$autoPlay")
                getViewModel().updateAutoPay(autoPlay)
            }

            override fun onBackClick() {
                view.pause()
                // Posted before finishing, so the home screen switches fragment as this activity
                // closes.
                val needMudule = "switch_home_fragment"
                LiveEventBusApi.channel<String>(needMudule, String::class.java).post(needMudule)
                finish()
            }

            override fun onDetailClick(item: EllatiaVideoItem) {
                AppLogger.log("onFavourite  ${item.item}")
                AppLogger.log("onFavourite  ${item.detail}")
                toggleLike(item)
            }

        })
        view.setOnPlayBackListener(object : EllatiaVideoPageView.PlaybackEventListener {
            override fun onResume() {

            }

            override fun onPause() {
                playTimer.pause()
                val item: EllatiaVideoItem? = getBinding().videoLayout.pageView().currentVideoItem as? EllatiaVideoItem
                if (item != null) {
                    uploadWatchDuration(item)
                }
            }

            override fun onStart() {
                // showSeries is cleared here, so the episode dialog opens automatically only on
                // the first start.
                if (showSeries) {
                    showSeries = false
                    showSelectEpisodeDialog()
                }
                // Progress left over from the previous episode is uploaded before this episode
                // starts reporting.
                if (playProgress > 0) {
                    uploadPlayProgress()
                }
                val item = getBinding().videoLayout.pageView().currentVideoItem as EllatiaVideoItem
                // favouriteItem changes only when the episode (by chapterOrder) changes. Replaying
                // the same episode keeps the item whose watch time is being measured.
                if (item.item?.chapterOrder != favouriteItem?.item?.chapterOrder) {
                    favouriteItem = item
                }
                playTimer.start()
                item.detail?.let {
                    saveWatchRecord(it)
                }
                selectEpisodeDialog?.let { dialog ->
                    if (dialog.dialog?.isShowing == true) {
                        dialog.selectEpisode(view.currentItem)
                    }
                }
                item.detail?.let {
                    if (userInfoService?.isLogin()==true){
                        // The prefetch is requested only for a logged-in user.
                        getViewModel().prefetch(mapOf("bookId" to (it.bookId?:""), "chapterId" to (it.chapterId?:"")))
                    }

                }
            }
            override fun onComplete() {
            }

            override fun onProgressReport(
                progress: Int,
                chapter: ChapterBean,
                detail: VideoChargeDetailBean
            ) {
                // Stored only; it is uploaded later from onStart or on back.
                playProgress = progress
                playingChapter = chapter
                playingDetail = detail

            }

            override fun onAutoNext() {
                val item: EllatiaVideoItem? = getBinding().videoLayout.pageView().currentVideoItem as? EllatiaVideoItem
                if (item != null) {
                    uploadWatchDuration(item)
                }
            }

            override fun onBufferEnd() {
            }

            override fun onFirstFrame() {
            }

        })
    }


    override fun observeViewModel() {
        super.observeViewModel()
        fetchPlayDetail()
        observeChapterList()
        fetchChargeDetail()
        // The emitted value is a chapter id; the matching chapter's lock is set to 2.
        observeData(getViewModel().getCount()) {
            if (chapterList.isNotEmpty()) {
                val item = chapterList.firstOrNull { e -> it?.let { e.id == it } ?: false }
                item?.lock = 2
            }
        }
        observeData(getViewModel().getChapters()) {
            // An empty emission is ignored, so the existing list is kept.
            if (it.isNullOrEmpty()) return@observeData
            chapterList.clear()
            chapterList.addAll(it)
        }
        observeData(getViewModel().getLoading()) {
            // While a follow request is loading, the info layer is shown over the video.
            if (it == true && isFollowing) {
                pauseCurrentVideo()
            }
        }

        LiveEventBusApi.channel("refresh_unlock_status", Boolean::class.java)
            .observe(this, Observer {
                // true changes every lock 1 to 2 locally; false reloads the chapters from the
                // server. Both then refresh the VIP flag and load the current video if it has no
                // url.
                if (it) {
                    chapterList.forEach { chapter ->
                        if (chapter.lock == 1) {
                            chapter.lock = 2
                        }
                    }
                } else {
                    getViewModel().loadChapters(bookId)
                }
                refreshVipFlagState()
                loadCurrentVideo(false)

            })
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun initView() {
        super.initView()
        // Keeps the screen on during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ScreenUtil.setup(this)
        val binding = getBinding()
        binding.videoLayout.setRefreshEnabled(false)
        binding.videoLayout.setLoadMoreEnabled(false)
        binding.videoLayout.pageView().setLifeCycle(lifecycle)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    private fun fetchPlayDetail() {
        observeData(getViewModel().getChapterDetail()) {
            dismissLoading()
            if (it == null) return@observeData
            playDetail = it
            // A null chapterId in the detail becomes 0.
            chapterId = it.chapterId?.toInt() ?: 0
        }
    }

    private fun observeChapterList() {
        getViewModel().getPageChapters().observe(this) {
            if (it.isNullOrEmpty()) return@observe
            chapterList.clear()
            chapterList.addAll(it)
            currentChapter = chapterList.firstOrNull { ch -> chapterId == ch.id }
            val list = ArrayList<EllatiaVideoItem>(chapterList.size)
            chapterList.forEach { c ->
                playDetail ?: return@observe
                val item = EllatiaVideoItem("", playDetail?.coverUrl!!)
                item.item = c
                item.detail = playDetail
                list.add(item)
            }
            val view = getBinding()
            view.videoLayout.pageView().setItems(list)
            // With no chapterId (0), the pager goes to the chapter whose id is 1.
            var chapter = chapterId
            if (chapter == 0) {
                chapter = 1
            }
            if (!isFinishing && !isDestroyed) {
                scrollToChapterId(chapter)
            }
        }
    }

    private fun scrollToChapterId(chapterId: Int) {
        if (isFinishing || isDestroyed) {
            return
        }
        val index = chapterList.indexOfFirst { e -> e.id == chapterId }
        // An id not in chapterList leaves the pager where it is.
        if (index != -1) {
            getBinding().videoLayout.pageView().setCurrentItem(index, false)
        }
    }

    private fun fetchChargeDetail() {
        observeData(getViewModel().getPayDetail()) { detail ->
            if (detail == null) return@observeData
            chargeDetail = detail
            playDetail?.price = detail.price
            currentChapter?.let {
                // chapterId and needPay are updated only when a current chapter is set.
                chapterId = detail.chapterId?.toInt() ?: 0
                it.needPay = !detail.isFree
            }
            // This replaces the item at the current position with one that has a playable url.
            val item = EllatiaVideoItem(detail.sdUrl!!, detail.coverUrl!!)
            item.item = currentChapter
            item.detail = detail
            // When the new detail is for the episode being timed, favouriteItem is swapped so the
            // later duration report uses it.
            if (item.item?.chapterOrder == favouriteItem?.item?.chapterOrder) {
                favouriteItem = item
            }
            AppLogger.logTag(
                "BrowsingFragment",
                "uploadWatchDuration --->>> ${item.detail}"
            )
            AppLogger.logTag(
                "BrowsingFragment",
                "uploadWatchDuration --->>> ${item.item}"
            )
            val view = getBinding().videoLayout.pageView() as? EllatiaVideoPageView
            view?.let {
                it.currentVideoItem
                it.replaceItem(it.currentItem, item)
            }
            // A paid chapter opens the recharge dialog only when enablePayCoil() is false.
            if (!detail.isFree) {
                if (!detail.enablePayCoil()) {
                    showRechargeDialog()
                }
            } else {
                // A free chapter's lock is raised from 1 to 2 in the local list.
                if (chapterList.isNotEmpty()) {
                    val item = chapterList.firstOrNull { e ->
                        detail.chapterId == e.id.toString()
                    }

                    item?.let {
                        if (it.lock == 1) {
                            it.lock = 2
                        }
                    }
                }
            }
        }
    }

    /**
     * A null userInfoService leaves vipFlag unchanged, because the elvis return exits the method.
     */
    private fun refreshVipFlagState() {
        vipFlag = userInfoService?.let {
            if (it.isVip()) "1" else "0"
        } ?: return
    }

    private fun pauseCurrentVideo() {
        val view = getBinding().videoLayout.pageView() as EllatiaVideoPageView
        view.showInfoLayer()
    }

    // Fetches the next episode's video ahead of time when it needs no payment.
    private fun preloadNextVideo() {
        val nextItem = getBinding().videoLayout.pageView().nextVideoItem
        // Only a next item without a url is fetched, so an already loaded episode is not requested
        // again.
        if (nextItem != null && nextItem.url.isEmpty()) {
            val pos = getBinding().videoLayout.pageView().currentItem + 1
            val chapter = chapterList[pos]
            // Chapters marked needPay are never preloaded; they are fetched only once they become
            // current.
            if (!chapter.needPay) {
                fromRecommend = 0
                getViewModel().fetchChargeDetail(
                    bookId,
                    chapter.id,
                    vipFlag,
                    doOnNext = { detail ->
                        if (isFinishing || isDestroyed) {
                            return@fetchChargeDetail
                        }
                        AppLogger.log("preLoadNextVideo  $detail  ")
                        if (!detail.sdUrl.isNullOrEmpty()) {
                            chapter.needPay = false
                            val item = EllatiaVideoItem(detail.sdUrl!!, detail.coverUrl!!)
                            item.item = (nextItem as EllatiaVideoItem).item
                            item.detail = detail
                            getBinding().videoLayout.pageView().replaceItem(pos, item)
                        }
                    },
                    doOnError = { }
                )
            }
        }
    }


    private fun loadCurrentVideo(fable: Boolean) {
        val view = getBinding().videoLayout.pageView() as? EllatiaVideoPageView ?: return
        val currentVideoItem = view.currentVideoItem
        // fable forces a refetch even when a url is already present. The expire event and the
        // adapter's reload request use this.
        if (TextUtils.isEmpty(currentVideoItem.url) || fable) {
            val index = view.currentItem
            val chapter = chapterList[index]
            val chapterId = chapter.id
            getViewModel().fetchChargeDetail(
                bookId,
                chapterId,
                vipFlag,
                doOnNext = { detail ->
                    if (isFinishing || isDestroyed) {
                        return@fetchChargeDetail
                    }
                    val item = EllatiaVideoItem(detail.sdUrl!!, detail.coverUrl!!)
                    item.item = (currentVideoItem as EllatiaVideoItem).item
                    item.detail = detail
                    view.replaceItem(index, item)
                    if (detail.isFree) {
                        chapter.needPay = false
                        return@fetchChargeDetail
                    }
                    chargeDetail = detail
                    if (!detail.enablePayCoil()) {
                        showRechargeDialog()
                    }
                },
                doOnError = { e -> getViewModel().handleError(e) }
            )
        }
    }


    private fun showRechargeDialog() {

        if (isFinishing || isDestroyed) {
            return
        }
        // Only one recharge dialog is shown at a time. Each time it is rebuilt with the current
        // product data and chargeDetail.
        val dialog = episodeRechargeDialog
        val isShowing = dialog?.getDialog()?.isShowing() ?: false
        if (!isShowing) {
            refreshVipFlagState()
            episodeRechargeDialog = EpisodeRechargeDialog.newInstance(
                getViewModel().getChargeProductData().value,
                chargeDetail
            )
            episodeRechargeDialog?.setOnAutoUnlockChanged {
                userInfoService?.setAutoUnlock(it)
                AppLogger.log("解锁状态-$it")
                getViewModel().updateAutoPay(it)
            }
            episodeRechargeDialog?.setOnUnlockClick { bookId, chapterId ->
                val id = if (TextUtils.isEmpty(bookId)) {
                    0
                } else {
                    bookId?.toInt()
                }
                val chapterId = if (TextUtils.isEmpty(chapterId)) {
                    0
                } else {
                    chapterId?.toInt()
                }
                refreshVipFlagState()
                getViewModel().loadChargeDetail(id ?: 0, chapterId ?: 0, vipFlag)
            }

            // show() throws IllegalStateException once the state has been saved; this is caught so
            // the activity keeps running.
            try {
                episodeRechargeDialog?.show(supportFragmentManager, "RechargeDialog")
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    private fun showSelectEpisodeDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        val dialog = selectEpisodeDialog
        val isShowing = dialog?.dialog?.isShowing ?: false
        if (!isShowing) {
            selectedEpisodeIndex = getBinding().videoLayout.pageView().currentItem
            val item = getBinding().videoLayout.pageView().currentVideoItem as EllatiaVideoItem

            val chapter = chapterList[selectedEpisodeIndex]
            // needPay and lock are synced from the item's detail only when that detail belongs to
            // the selected chapter.
            if (item.detail != null && item.detail?.chapterId == chapter.id.toString()) {
                if (!chapterList[selectedEpisodeIndex].needPay) {

                    if (item.detail?.isRead == true && chapterList[selectedEpisodeIndex].lock == 1) {
                        chapterList[selectedEpisodeIndex].lock = 2
                    }
                }
                // needPay becomes true only when isRead is exactly false; a null isRead gives
                // false.
                chapterList[selectedEpisodeIndex].needPay = (item.detail?.isRead == false)
            }
            selectEpisodeDialog = SelectEpisodeDialog.newInstance(
                item.detail, selectedEpisodeIndex, chapterList
            )
            selectEpisodeDialog?.setListener(object :
                SelectEpisodeDialog.OnEpisodeSelectedListener {
                override fun onEpisodeSelected(chapter: ChapterBean?, position: Int) {
                    // Choosing another episode scrolls the pager, and onPageSelected loads it.
                    // Choosing the current episode fires no page change, so the charge detail is
                    // requested here.
                    if (selectedEpisodeIndex != position) {
                        getBinding().videoLayout.pageView().setCurrentItem(position, false)
                    } else {
                        refreshVipFlagState()
                        getViewModel().loadChargeDetail(bookId, chapter?.id ?: 0, vipFlag)
                        selectedEpisodeIndex = position
                    }
                    // A null chapter returns before dismiss, leaving the dialog open and
                    // currentChapter unchanged.
                    currentChapter = chapter ?: return
                    selectEpisodeDialog?.dismiss()
                }
            })
            selectEpisodeDialog?.setOnCloseListener {
                getStatusBar().U2(false).b1()
                getBinding().videoLayout.pageView().resume()
            }
            selectEpisodeDialog?.show(supportFragmentManager, "SelectEpisodeDialog")
        }
    }

    private fun toggleFollow(item: EllatiaVideoItem) {
        val view = getBinding().videoLayout.pageView() as EllatiaVideoPageView
        var isFollow = item.detail?.isCollect ?: false
        val map = HashMap<String, Any>()
        map["bookId"] = bookId
        map["chapterId"] = chapterId
        // isFollowing is set before the request, so the loading observer knows a follow is in
        // progress.
        if (isFollow) {
            map["isFollow"] = 0
            isFollowing = false
        } else {
            map["isFollow"] = 1
            isFollowing = true
        }

        getViewModel().checkPayment(map, {
            isFollow = !isFollow
            item.detail?.isCollect = isFollow
            // On success the follow flag is written to every item, so all episodes of the book
            // show the same state.
            view.applyVideoItem(item)
            (view.adapter.items as List<EllatiaVideoItem>).forEach { i ->
                i.detail?.isCollect = isFollow
            }

        }, { t -> makeToast(this, t.message ?: "", 0).show() })
    }

    private fun toggleLike(item: EllatiaVideoItem) {
        val view = getBinding().videoLayout.pageView() as EllatiaVideoPageView
        var isLike = item.detail?.isAgree ?: false
        var num = item.detail?.totalAgreeNum ?: 0

        val map = HashMap<String, Any>()
        map["bookId"] = bookId
        map["chapterId"] = item.detail?.chapterId.toString()
        map["isLike"] = if (item.detail?.isAgree!!) 0 else 1
        getViewModel().verifyPayment(map,
            {
                isLike = !isLike
                item.detail?.isAgree = isLike
                // The count changes locally by one on success: 10 likes become 11 after liking, or
                // 9 after unliking.
                num = if (isLike) num + 1 else num - 1
                item.detail?.totalAgreeNum = num
                view.updateVideoInfo(item)
            }, { t -> makeToast(this, t.message ?: "", 0).show() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to ActivityResultHandler before super.
        ActivityResultHandler.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The last progress is uploaded before the activity closes.
        uploadPlayProgress()
        super.onBackPressed()
    }

    var playProgress = 0
    var playingChapter: ChapterBean? = null
    var playingDetail: VideoChargeDetailBean? = null
    private fun uploadPlayProgress() {
        // Nothing is sent without a positive progress and both the chapter and detail, or when
        // isRead is false.
        if (playProgress <= 0 || playingChapter == null || playingDetail == null || playingDetail?.isRead == false) {
            return
        }
        val map = LinkedHashMap<String, Any>()
        map["bookId"] = playingDetail?.bookId?.toInt() ?: 0
        map["chapterId"] = playingDetail?.chapterId!!
        map["bookName"] = playingDetail?.bookName ?: ""
        map["progress"] = playProgress
        map["chapterName"] = playingDetail?.chapterName!!
        map["chapterOrder"] = playingDetail?.chapterOrder!!
        AppLogger.log("uploadVideoPlayDuration --->>>  $map")
        getViewModel().reportEvent(map)
        // The state is cleared after sending, so the same progress is not uploaded again from
        // onStart or back.
        playProgress = 0
        playingChapter = null
        playingDetail = null
    }


    override fun onPause() {
        super.onPause()
        // With no items there is no current item to report.
        if (getBinding().videoLayout.pageView().itemCount == 0) {
            return
        }
        val item: EllatiaVideoItem? = getBinding().videoLayout.pageView().currentVideoItem as? EllatiaVideoItem
        if (item != null) {
            uploadWatchDuration(item)
        }

    }

    private var favouriteItem: EllatiaVideoItem? = null

    // Watch sessions shorter than one second are not reported.
    private fun uploadWatchDuration(item: EllatiaVideoItem) {
        val duration = playTimer.elapsed()
        // A short session returns without resetting the timer, so the time keeps adding up until a
        // later call passes one second.
        if (duration < 1000) {
            return
        }
        // A missing or non-numeric bookId skips the report and keeps the elapsed time.
        val bookId = item.detail?.bookId?.toIntOrNull() ?: return
        if (item.item == null) {
            return
        }
        // Elapsed milliseconds are reported as whole seconds: 2500 ms reports 2. The timer is
        // reset only after a report is sent.
        getViewModel().reportReadDuration(bookId, item.item!!.id, duration / 1000)
        playTimer.reset()
    }

    private var lastEpisodeOrder = -1
    fun saveWatchRecord(videoListBean: VideoChargeDetailBean) {

        val favouriteBean = WatchHistoryEntity(
            bookId,
            videoListBean.bookName,
            videoListBean.chapterId!!.toInt(),
            videoListBean.chapterOrder,
            videoListBean.chapterName!!,
            videoListBean.coverUrl,
            currentDateTime()
        )

        // A history row is inserted on every episode start.
        RoomDataBaseManager.getInstance().favouriteDao.insert(favouriteBean)
        // lastEpisodeOrder is one less than chapterOrder: order 5 stores 4.
        lastEpisodeOrder = videoListBean.chapterOrder - 1
    }

}
