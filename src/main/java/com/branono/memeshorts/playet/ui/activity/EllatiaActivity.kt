/*
 * Plays one drama as a vertical pager with one page per chapter, and handles unlocking, ads,
 * dialogs, likes, follows and watch progress for it. initData starts the loads, and the observers
 * in onInitListener receive the results; the drama info reaches applyVideoInfo, which rebuilds
 * chapterList and the pager items together, so index i in chapterList is always page i. Every page
 * that becomes current goes through onEpisodeShown, which fetches that page's url with
 * loadCurrentVideo and prefetches the next readable page with preloadNextVideo. A chapter that is
 * still locked after loading leads to onLockedEpisode, then the charge dialog or the unlock layer,
 * then unlockEpisode and a forced reload. Playback callbacks store progress in playProgress and
 * playingChapter, and uploadPlayProgress sends it on the next start or on back.
 */
package com.branono.memeshorts.playet.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.Subtitle
import com.therouter.router.Autowired
import com.therouter.router.Route
import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.common.ad.EllatiaAdManager
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.database.entity.WatchRecordBean
import com.branono.memeshorts.common.model.enums.UserType
import com.branono.memeshorts.common.pay.ApplovinInfo
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import com.branono.memeshorts.common.pop.ExitRecommendDialogFragment
import com.branono.memeshorts.common.pop.PopupManager
import com.branono.memeshorts.common.pop.PopupScene
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaActivityMainBinding
import com.branono.memeshorts.playet.model.bean.ChapterInfoBean
import com.branono.memeshorts.playet.model.bean.EllatiaVideoItem
import com.branono.memeshorts.playet.model.bean.PlayerRecommendBean
import com.branono.memeshorts.playet.model.bean.SubtitleBean
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.playet.model.bean.deepCopy
import com.branono.memeshorts.playet.ui.adapter.EllatiaVideoAdapter
import com.branono.memeshorts.playet.ui.adapter.SubTitleListArrayAdapter
import com.branono.memeshorts.playet.ui.dialog.ChargeDialog
import com.branono.memeshorts.playet.ui.dialog.LimitChargeDialog
import com.branono.memeshorts.playet.ui.dialog.MoreVideoOptionDialog
import com.branono.memeshorts.playet.ui.dialog.PlaySuggestionReportDialog
import com.branono.memeshorts.playet.ui.dialog.SelectEpisodeDialog
import com.branono.memeshorts.playet.ui.dialog.ShareDialog
import com.branono.memeshorts.playet.ui.layer.EllatiaUnLockLayer
import com.branono.memeshorts.playet.viewmodel.EllatiaViewModel
import com.branono.memeshorts.playet.widget.EllatiaVideoPageView
import config.ApiConfig
import dagger.hilt.android.AndroidEntryPoint
import ext.clickDebounce
import livebus.LiveEventBusApi
import subtitle.SubtitleManager
import unnamed.EllatiaVideoInfoLayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Opened through the router path; the Autowired fields below are filled from the route's
 * arguments, and any that are not passed keep their declared defaults.
 */
@Route(path = "/watchplaylet/main")
@AndroidEntryPoint
class EllatiaActivity :
    Hilt_EllatiaActivity<EllatiaActivityMainBinding, EllatiaViewModel>() {
    @JvmField
    @Autowired
    var adService: IAdService? = null

    /**
     * Used to refresh the balance after a load, to store the auto-pay choice and to get the share
     * link; while it is null, each of those steps is skipped.
     */
    @JvmField
    @Autowired
    var userInfoService: IUserinfoService? = null

    /**
     * Book the screen plays; every request and event here sends it.
     */
    @JvmField
    @Autowired(name = "bookId")
    var bookId = 0

    /**
     * Starts as the requested chapter, then follows the chapter on screen (set in applyVideoInfo
     * and onEpisodeShown); toggleFollow and the server reload from refresh_unlock_status read it.
     */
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
    /**
     * Holds the last follow state requested by toggleFollow; nothing resets it after the request
     * ends.
     */
    private var isFollowing = false
    /**
     * Kept so showSelectEpisodeDialog can tell whether a dialog is still showing, and so
     * episodeListener can dismiss it after a choice.
     */
    private var selectEpisodeDialog: SelectEpisodeDialog? = null
    private var chargeDialog: ChargeDialog? = null
    /**
     * Null until the first applyVideoInfo; preloadNextVideo does nothing until then, and
     * loadCurrentVideo falls back to the response it received.
     */
    private var videoInfo: VideoInfoBean? = null
    /**
     * Null until loadChargeGoods answers; after an ad unlock its applovinInfo is replaced with the
     * server's counts, so the limit check in unlockByAd stays current.
     */
    private var chargeGoodDetail: ChargeGoodDetail? = null
    /**
     * Passed to the episode dialog; it stays null if the dialog opens before loadRecommend
     * answers.
     */
    private var recommendBean: PlayerRecommendBean? = null

    // The chapters of videoInfo, index for index with the pager items.
    private val chapterList = ArrayList<ChapterInfoBean>()
    /**
     * Owns every ad view on this screen; its ads are destroyed in onDestroy.
     */
    private val adManager = EllatiaAdManager()
    private var subGuideClosed = false

    override val layoutId: Int
        get() = R.layout.ellatia_activity_main

    /**
     * The unchecked cast throws ClassCastException if the scene view ever returns a different page
     * view type.
     */
    private val pageView: EllatiaVideoPageView
        get() = binding.shortVideoSceneView.pageView() as EllatiaVideoPageView

    /**
     * Only starts the loads; the drama info and ad list arrive through the LiveData observed in
     * onInitListener, and goods and recommendations arrive through these callbacks in whatever
     * order they finish.
     */
    override fun initData() {
        super.initData()
        VideoInfoLoadLambda(this)()
        // applyChargeGoods may find no unlock layer yet; the goods are applied again at each
        // playback start and after a locked episode's relayout.
        viewModel.loadChargeGoods {
            chargeGoodDetail = it
            applyChargeGoods()
        }
        viewModel.loadAdInfo()
        viewModel.loadRecommend {
            recommendBean = it
        }
        viewModel.loadReport()
    }

    override fun onInitListener() {
        super.onInitListener()
        viewModel.videoInfo.observe(this) {
            it?.let { info -> applyVideoInfo(info) }
        }
        viewModel.adInfoList.observe(this) {
            // Once the ad list arrives, the ads are set up and the banner is shown; the page view
            // is given the banner container's height after the banner shows.
            val adLayout = binding.adLayout
            adManager.initAds(it, this, adLayout.bannerAdContainer, adLayout.nativeAdContainer, adLayout.videoAdContainer)
            adManager.showBannerAd(adLayout.bannerAdContainer) {
                pageView.setInfoHeight(adLayout.bannerAdContainer.height)
            }
        }
        viewModel.loadingState.observe(this) {
            // A follow that went through shows the "added to my list" tip over the video.
            if (it == true && isFollowing) {
                pageView.dismissInfoLayer()
            }
        }
        // The goods are reloaded after a login and pushed into the current unlock layer again.
        LiveEventBusApi.channel("normal_login_success", String::class.java)
            .observe(this) {
                viewModel.loadChargeGoods {
                    chargeGoodDetail = it
                    applyChargeGoods()
                }
            }
        // Other screens pause and resume this player through these bus channels.
        LiveEventBusApi.channel("PAUSE_VIDEO", String::class.java).observe(this) {
            pageView.pause()
        }
        LiveEventBusApi.channel("RESUME_VIDEO", String::class.java).observe(this) {
            pageView.resume()
        }
        LiveEventBusApi.channel("refresh_unlock_status", Boolean::class.java)
            .observe(this) {
                // true marks every chapter readable locally; false reloads the drama from the
                // server. Both then load the current video if it has no url.
                if (it) {
                    chapterList.forEach { chapter -> chapter.isRead = true }
                    loadCurrentVideo(false)
                } else {
                    viewModel.loadEpisode(bookId, chapterId)
                }
            }
        // Every page change, whether by swiping or by setCurrentItem, goes through onEpisodeShown.
        pageView.viewPager().registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    onEpisodeShown(position)
                }
            }
        )
        pageView.adapter.setOnInteractionListener(interactionListener)
        pageView.setOnPlayBackListener(playbackListener)
        // Sets subGuideClosed, so later showSubtitleEntry calls leave the guide hidden.
        binding.subDialog.ivClose.clickDebounce {
            subGuideClosed = true
            hideSubtitleEntry()
        }
    }

    override fun onInitView() {
        super.onInitView()
        // Keeps the screen on during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        immersionBar.statusBarView(binding.statusView).init()
        // The whole drama is one fixed list, so pull-to-refresh and load-more stay off.
        binding.shortVideoSceneView.setRefreshEnabled(false)
        binding.shortVideoSceneView.setLoadMoreEnabled(false)
        pageView.setLifeCycle(lifecycle)
    }

    /**
     * Shows the drama: one pager item per chapter, the current chapter with its play url, the
     * others without one until they are shown.
     */
    fun applyVideoInfo(videoInfoBean: VideoInfoBean) {
        // Example: chapters 101, 102 and 103 with current 102 give the items "", url and "", and
        // the pager goes to index 1; if the pager was already on index 1, the direct
        // onEpisodeShown(1) below loads it.
        videoInfo = videoInfoBean
        val current = videoInfoBean.currentChapterInfo
        chapterId = current.chapterId
        // chapterList is replaced before setItems, so both lists have the same length and order
        // when page callbacks arrive.
        chapterList.clear()
        chapterList.addAll(videoInfoBean.chapterList)
        val list = ArrayList<EllatiaVideoItem>(chapterList.size)
        chapterList.forEach { c ->
            val item = if (c.chapterId == current.chapterId) {
                // Only the list entry for the current chapter gets the fresh url, lock and price
                // fields from currentChapterInfo.
                c.update(current)
                toVideoItem(videoInfoBean, c)
            } else {
                toVideoItem(videoInfoBean, c, "")
            }
            list.add(item)
        }
        // Read before setItems, so the check below compares against the page shown before the
        // rebuild.
        val before = pageView.currentItem
        pageView.setItems(list)
        // An id not in chapterList leaves the pager on the first chapter.
        val index = chapterList.indexOfFirst { it.chapterId == current.chapterId }.coerceAtLeast(0)
        // No page is moved once the activity is finishing, and then the direct call below may also
        // be skipped.
        if (!isFinishing && !isDestroyed) {
            pageView.setCurrentItem(index, false)
        }
        // Moving to another page reports it through onPageSelected; staying on the page does not.
        if (index == before) {
            onEpisodeShown(index)
        }
    }

    /**
     * The default url is empty when the chapter has neither sd264Url nor playUrl, otherwise
     * actualVideoUrl with the drama's prefix domain; passing "" explicitly makes a page that loads
     * its url later.
     */
    private fun toVideoItem(
        info: VideoInfoBean,
        chapter: ChapterInfoBean,
        url: String = if (chapter.sd264Url.isEmpty() && chapter.playUrl.isEmpty()) "" else chapter.actualVideoUrl(info.playPrefixDomain)
    ): EllatiaVideoItem {
        val item = EllatiaVideoItem(url, info.coverUrl, SubtitleBean.fromList(chapter.subtitleList))
        // The item holds the same chapter and info objects as chapterList, so later changes to
        // isRead, isAgree or isCollect show through every item that shares them.
        item.item = chapter
        item.videoInfo = info
        return item
    }

    /**
     * Copies only the play, lock and balance fields; the name, order and like state of the entry
     * are left as they were.
     */
    private fun ChapterInfoBean.update(fresh: ChapterInfoBean) {
        playUrl = fresh.playUrl
        sd264Url = fresh.sd264Url
        isRead = fresh.isRead
        price = fresh.price
        isAuto = fresh.isAuto
        amount = fresh.amount
        awardAmount = fresh.awardAmount
    }

    private fun onEpisodeShown(position: Int) {
        // A position outside chapterList is ignored, so nothing loads.
        val chapter = chapterList.getOrNull(position) ?: return
        chapterId = chapter.chapterId
        loadCurrentVideo(false)
        preloadNextVideo()
    }

    private fun applyChargeGoods() {
        // Nothing is applied before the goods load, or for users who are not USER_IAP.
        val detail = chargeGoodDetail ?: return
        // The ad unlock is offered to users who pay for episodes.
        if (ApiConfig.getUserType() == UserType.USER_IAP) {
            unlockLayer()?.setChargeGoodDetail(detail)
        }
    }

    /**
     * Null when no page view is attached yet or it has no video_view, so the layer lookups below
     * return null too.
     */
    private fun currentLayerHost() =
        pageView.currentItemView?.findViewById<VideoView>(R.id.video_view)?.layerHost()

    /**
     * Null when the layer is missing or has another type; callers use safe calls, so the step is
     * skipped.
     */
    private fun unlockLayer() = currentLayerHost()?.findLayer("ellatia_unlock") as? EllatiaUnLockLayer

    private fun infoLayer() = currentLayerHost()?.findLayer("ellatia_video_info_layer") as? EllatiaVideoInfoLayer

    /**
     * force refetches even when the current item has a url; an expired url is refetched too.
     */
    private fun loadCurrentVideo(force: Boolean) {
        // The index is taken before the request, and the reply replaces that same index; since
        // chapterList matches the pager, the right page is updated even if the user has scrolled
        // away meanwhile.
        val index = pageView.currentItem
        val currentVideoItem = pageView.currentVideoItem as? EllatiaVideoItem ?: return
        val chapter = chapterList.getOrNull(index) ?: return
        // Example: a current item with a valid url and force false returns here; an empty or
        // expired url, or force true, goes on to the request.
        if (currentVideoItem.url.isNotEmpty() && !currentVideoItem.isUrlExpired() && !force) {
            return
        }
        // Errors are only logged, so a failed load leaves the page without a url until the next
        // attempt.
        viewModel.loadEpisodeWithCharge(bookId, chapter.chapterId, false, { info ->
            if (isFinishing || isDestroyed) return@loadEpisodeWithCharge
            val fresh = info?.currentChapterInfo ?: return@loadEpisodeWithCharge
            chapter.update(fresh)
            // Asks the user service for fresh user info after each successful load.
            userInfoService?.refreshUserInfo()
            pageView.replaceItem(index, toVideoItem(videoInfo ?: info, chapter))
            // A chapter the server still reports as locked goes on to the lock handling after its
            // item has been replaced.
            if (!chapter.isRead) {
                onLockedEpisode(chapter)
            }
        }, {
            AppLogger.logError("EllatiaActivity ---> load episode failed $it")
        })
    }

    /**
     * A locked episode the balance can't pay for opens the charge dialog; one it can pay for shows
     * the unlock layer on the video, with its ad unlock once the page is bound again.
     */
    private fun onLockedEpisode(chapter: ChapterInfoBean) {
        // doOnNextLayout runs once, after the replaced item has been laid out, when the new page's
        // unlock layer can be found.
        pageView.viewPager().doOnNextLayout { applyChargeGoods() }
        // Each balance is compared with the price on its own: with price 60, amount 40 and
        // awardAmount 30 the dialog opens although together they exceed 60; with awardAmount 80 it
        // does not.
        if (chapter.amount < chapter.price && chapter.awardAmount < chapter.price) {
            showChargeDialog()
        }
    }

    // Fetches the next episode's url ahead of time when it needs no payment.
    private fun preloadNextVideo() {
        // nextVideoItem is null on the last page, which ends the preload.
        val pos = pageView.currentItem + 1
        val nextItem = pageView.nextVideoItem ?: return
        val chapter = chapterList.getOrNull(pos) ?: return
        // Locked chapters are never preloaded; they are fetched only once they become current.
        if (nextItem.url.isNotEmpty() || !chapter.isRead) {
            return
        }
        // The preview is requested by chapterOrder, and its chapterList is searched for the same
        // chapterId; a reply without it changes nothing.
        viewModel.loadPreviewEpisode(bookId, chapter.chapterOrder, { preview ->
            if (isFinishing || isDestroyed) return@loadPreviewEpisode
            val fresh = preview?.chapterList?.firstOrNull { it.chapterId == chapter.chapterId }
                ?: return@loadPreviewEpisode
            chapter.update(fresh)
            val info = videoInfo ?: return@loadPreviewEpisode
            // The update can turn isRead false, and then the item is left without a url.
            if (chapter.isRead) {
                pageView.replaceItem(pos, toVideoItem(info, chapter))
            }
        }, { })
    }

    /**
     * type 1 pays with coins (bonus coins first), type 2 follows a rewarded ad.
     */
    private fun unlockEpisode(chapterId: Int, type: Int) {
        // An id not in chapterList does nothing.
        val chapter = chapterList.firstOrNull { it.chapterId == chapterId } ?: return
        // Example: price 60, amount 40, awardAmount 50 opens the charge dialog instead of a
        // request; ad unlocks (type 2) skip this balance check.
        if (type == 1 && chapter.amount < chapter.price && chapter.awardAmount < chapter.price) {
            showChargeDialog()
            return
        }
        // Sends skuAdId 0 when the goods have not loaded.
        viewModel.unlockEpisode(bookId, chapterId, chapter.chapterOrder, type, chargeGoodDetail?.skuAdId ?: 0, { result ->
            if (isFinishing || isDestroyed) return@unlockEpisode
            // Marked readable locally at once, so a lock check on the reloaded item does not
            // reopen the dialogs, because isRead stays true unless a later update changes it.
            chapter.isRead = true
            if (type == 2) {
                // The new finishNum and dayNum go into the goods, and applyChargeGoods passes them
                // on to the unlock layer.
                result?.let { chargeGoodDetail?.applovinInfo = ApplovinInfo(it.finishNum, it.dayNum) }
                applyChargeGoods()
            }
            // Forced, so the url is fetched again even if the item already holds one.
            loadCurrentVideo(true)
        }, { })
    }

    private fun unlockByAd() {
        val detail = chargeGoodDetail ?: return
        // Example: finishNum 3 and dayNum 3 means the day's ad unlocks are used up, so only the
        // toast is shown.
        if (detail.applovinInfo.finishNum >= detail.applovinInfo.dayNum) {
            toast(getString(R.string.ellatia_the_chances_has_been_used_up))
            return
        }
        // The chapter is taken before the ad, so the unlock goes to the episode that was on screen
        // when the ad started.
        val chapter = chapterList.getOrNull(pageView.currentItem) ?: return
        adManager.showRewardAd(this) {
            unlockEpisode(chapter.chapterId, 2)
        }
    }

    private fun onAutoPayChanged(autoPay: Boolean) {
        // The auto-unlock choice is stored locally and also sent to the server.
        userInfoService?.setAutoPay(autoPay)
        AppLogger.debug("解锁状态-$autoPay")
        viewModel.syncSelectFlag(autoPay)
    }

    private fun showChargeDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        // Only one charge dialog is shown at a time.
        if (chargeDialog?.isAdded == true) {
            return
        }
        // The dialog gets the goods, the drama and the current page index as they are at this
        // moment; it does not see later changes.
        val dialog = ChargeDialog.newInstance(chargeGoodDetail, videoInfo, pageView.currentItem)
        dialog.setUnlockCallback { unlockByAd() }
        dialog.setUnlockResultCallback { onAutoPayChanged(it) }
        // Closing the charge dialog leads to the limited offer, which still checks its own popup
        // rule.
        dialog.setCloseCallBack { showLimitChargeDialog() }
        chargeDialog = dialog
        // show() throws IllegalStateException once the state has been saved; this is caught so
        // the activity keeps running.
        try {
            dialog.show(supportFragmentManager, "ChargeDialog")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    // Closing the charge dialog offers the discounted goods, as often as the popup rule allows.
    private fun showLimitChargeDialog() {
        if (isFinishing || isDestroyed || !PopupManager.canShow(PopupScene.CANCEL_CHARGE)) {
            return
        }
        // The showing is recorded before the dialog opens, so PopupManager counts it even if show
        // fails.
        PopupManager.onPopupShown(PopupScene.CANCEL_CHARGE)
        LimitChargeDialog.newInstance(chargeGoodDetail, videoInfo, pageView.currentItem)
            .show(supportFragmentManager, "LimitChargeDialog")
    }

    private fun showSelectEpisodeDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        val dialog = selectEpisodeDialog
        // A new dialog is made each time none is showing, so it always starts from the current
        // page and the latest recommendations.
        val isShowing = dialog?.dialog?.isShowing ?: false
        if (!isShowing) {
            // Stored so episodeListener can tell a choice of the current episode from a choice of
            // another one.
            selectedEpisodeIndex = pageView.currentItem
            selectEpisodeDialog = SelectEpisodeDialog.newInstance(videoInfo, selectedEpisodeIndex)
            selectEpisodeDialog?.setEpisodeListener(episodeListener)
            selectEpisodeDialog?.bindRecommend(recommendBean, false)
            // Closing the dialog resumes playback.
            selectEpisodeDialog?.setDismissCallback {
                pageView.resume()
            }
            selectEpisodeDialog?.show(supportFragmentManager, "SelectEpisodeDialog")
        }
    }

    private fun showMoreOptionDialog() {
        val item = pageView.currentVideoItem as? EllatiaVideoItem ?: return
        // The dialog gets its own copy of the subtitle list; the speed callback's second argument
        // is not used.
        val dialog = MoreVideoOptionDialog.newInstance(pageView.hasSubtitles(), ArrayList(item.subtitles))
        dialog.onSpeedChanged = { speed, _ -> pageView.setSpeed(speed) }
        dialog.onSubtitleSelected = { chooseSubtitle(it) }
        dialog.onReportClick = { showReportDialog() }
        dialog.show(supportFragmentManager, "MoreVideoOptionDialog")
    }

    private fun showReportDialog() {
        // No dialog until loadReport has filled reportLiveData.
        val report = viewModel.reportLiveData.value ?: return
        val dialog = PlaySuggestionReportDialog.newInstance(pageView.hasSubtitles(), report.page.deepCopy())
        // The reason's "switch subtitles" link opens the options with the subtitle choice.
        dialog.setOnPrimaryAction { showMoreOptionDialog() }
        dialog.show(supportFragmentManager, "PlaySuggestionReportDialog")
    }

    private fun showShareDialog() {
        // Nothing opens without a user info that has a share link.
        val link = userInfoService?.getUserInfo()?.shareLink ?: return
        ShareDialog.newInstance(link).show(supportFragmentManager, "ShareDialog")
    }

    // The CC button lists the current episode's subtitles, with "off" first.
    private fun showSubtitlePopup() {
        val item = pageView.currentVideoItem as? EllatiaVideoItem ?: return
        // Without an info layer on the current page there is no anchor, so no popup opens.
        val anchor = infoLayer()?.getSubtitleButton() ?: return
        val subtitles = SubtitleManager.instance.prependOffOption(item.subtitles)
        val adapter = SubTitleListArrayAdapter()
        // The row marked as selected is whatever pickSubtitle returns from the list that has the
        // off option added.
        adapter.selectLanguage(SubtitleManager.instance.pickSubtitle(subtitles).languageId)
        adapter.submitList(subtitles)
        val popupView = LayoutInflater.from(this).inflate(R.layout.subtitle_list_popwindow_mp, null)
        popupView.findViewById<RecyclerView>(R.id.ry_subtitle_list).apply {
            layoutManager = LinearLayoutManager(this@EllatiaActivity)
            this.adapter = adapter
        }
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        adapter.setOnItemClickListener { _, _, position ->
            chooseSubtitle(subtitles[position])
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * Saves the choice and applies it to the current page; the next episode's start picks it again
     * through pickSubtitle.
     */
    private fun chooseSubtitle(subtitle: Subtitle) {
        SubtitleManager.instance.saveSelectedSubtitle(subtitle)
        pageView.setSubtitleWithId(subtitle.languageId)
    }

    /**
     * Only a user's choice is saved through SubtitleManager; any other choice only updates
     * ApiConfig's current subtitle.
     */
    fun selectSubtitle(subtitle: Subtitle, fromUser: Boolean) {
        if (fromUser) {
            SubtitleManager.instance.saveSelectedSubtitle(subtitle)
        } else {
            ApiConfig.updateCurrentSubtitle(subtitle)
        }
    }

    /**
     * The subtitle guide over the video; once closed it stays closed on this screen.
     */
    fun showSubtitleEntry() {
        if (!subGuideClosed) {
            binding.subDialog.root.visibility = View.VISIBLE
        }
    }

    fun hideSubtitleEntry() {
        binding.subDialog.root.visibility = View.GONE
    }

    /**
     * The banner follows the video controls; INVISIBLE keeps the space the controls sit above.
     */
    fun setBannerAdVisibility(visible: Boolean) {
        // INVISIBLE keeps the banner's space, so the video controls do not move when it hides.
        binding.adLayout.bannerAdContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Back from the player: the exit recommendation when the popup rule allows it, otherwise the
     * screen closes.
     */
    fun finishIfNoExitPopup() {
        // The last progress is uploaded before the activity closes.
        uploadPlayProgress()
        // The dialog opens only if the rule allows it, a config exists and onPopupShown returns a
        // non-empty result; in every other case the screen closes straight away.
        if (PopupManager.canShow(PopupScene.EXIT_PLAYER)) {
            val config = PopupManager.getSceneConfig(PopupScene.EXIT_PLAYER)
            if (config != null && PopupManager.onPopupShown(PopupScene.EXIT_PLAYER).isNotEmpty()) {
                // Playback is paused behind the dialog, and closing the dialog leaves through
                // finishPlayer.
                pageView.pause()
                val dialog = ExitRecommendDialogFragment.newInstance(config)
                dialog.closeDialogListener = { finishPlayer() }
                dialog.showDialog(supportFragmentManager, "ExitRecommendDialog")
                return
            }
        }
        finishPlayer()
    }

    private fun finishPlayer() {
        // Posted before finishing, so the main screen can show its back interstitial.
        LiveEventBusApi.channel("show_ellatia_back_ad", String::class.java).post("show_ellatia_back_ad")
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling is not called, so every back press goes through the exit popup
        // check.
        finishIfNoExitPopup()
    }

    private fun toggleFollow(item: EllatiaVideoItem) {
        // Items without videoInfo are ignored.
        val info = item.videoInfo ?: return
        val follow = !info.isCollect
        // isFollowing is set before the request, so the loading observer knows a follow is in
        // progress.
        isFollowing = follow
        // type 2 marks a follow request, and it sends the screen's chapterId, not the item's
        // chapter.
        val map = hashMapOf<String, Any>(
            "type" to 2, "bookId" to bookId, "chapterId" to chapterId, "isFollow" to if (follow) 1 else 0
        )
        viewModel.refreshUserStatus(map, {
            // Every item holds the same videoInfo, so all episodes of the book show the new state.
            info.isCollect = follow
            // The item is rebound, so its follow button shows the new state.
            pageView.bindVideoItem(item)
            LiveEventBusApi.objectChannel<HashMap<String, Any>>("FOLLOW_VIDEO_EVENT")
                .post(hashMapOf("bookId" to bookId.toString(), "status" to if (follow) "1" else "0"))
        }, { t -> toast(t.message ?: "") })
    }

    private fun toggleLike(item: EllatiaVideoItem) {
        // type 3 marks a like, sent for the item's own chapter.
        val chapter = item.item ?: return
        val like = !chapter.isAgree
        val map = hashMapOf<String, Any>(
            "type" to 3, "bookId" to bookId, "chapterId" to chapter.chapterId, "isLike" to if (like) 1 else 0
        )
        viewModel.refreshUserStatus(map, {
            chapter.isAgree = like
            // The count changes locally by one on success.
            chapter.totalAgreeNum = if (like) chapter.totalAgreeNum + 1 else chapter.totalAgreeNum - 1
            pageView.refreshVideoItem(item)
            LiveEventBusApi.objectChannel<HashMap<String, Any>>("LIKE_VIDEO_EVENT").post(
                hashMapOf("bookId" to bookId.toString(), "chapterId" to chapter.chapterId.toString(), "status" to if (like) "1" else "0")
            )
        }, { t -> toast(t.message ?: "") })
    }

    private fun toast(text: String) {
        ToastUtil.makeToast(this, text, Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()).show()
    }

    /**
     * Forwards each adapter callback to one action of this activity; onPrevClick does nothing, and
     * the method names are kept as the adapter defines them.
     */
    private val interactionListener = object : EllatiaVideoAdapter.OnInteractionListener {
        override fun onNextClick() {
            showSubtitlePopup()
        }

        override fun onPrevClick() {
        }

        override fun onReplayClick() {
            showMoreOptionDialog()
        }

        override fun onMoreClick(model: EllatiaVideoItem) {
            showSelectEpisodeDialog()
        }

        override fun onLoopChanged(isLoop: Boolean) {
            onAutoPayChanged(isLoop)
        }

        override fun onReloadRequest(showActual: Boolean) {
            // The adapter's flag is used as force.
            loadCurrentVideo(showActual)
        }

        override fun onCoverClick(model: EllatiaVideoItem) {
            toggleLike(model)
        }

        override fun onSubscribeClick(model: EllatiaVideoItem) {
            showShareDialog()
        }

        override fun onUnlockClick(model: EllatiaVideoItem) {
            toggleFollow(model)
        }

        override fun onAdUnlockRequest() {
            unlockByAd()
        }

        override fun onEpisodeUnlocked(chapter: Int) {
            // The argument is a chapterId, unlocked with coins.
            unlockEpisode(chapter, 1)
        }
    }

    private val episodeListener = object : SelectEpisodeDialog.EpisodeSelectListener {
        // Whatever is chosen, the dialog is dismissed afterwards.
        override fun onEpisodeSelected(chapter: ChapterInfoBean?, index: Int) {
            // Choosing another episode scrolls the pager, and onPageSelected loads it. Choosing
            // the current episode fires no page change, so it is loaded here.
            if (selectedEpisodeIndex != index) {
                pageView.setCurrentItem(index, false)
            } else {
                loadCurrentVideo(false)
            }
            selectEpisodeDialog?.dismiss()
        }

        override fun onCollectChanged(isCollected: Boolean) {
            (pageView.currentVideoItem as? EllatiaVideoItem)?.let { toggleFollow(it) }
        }
    }

    /**
     * Playback callbacks from the page view; onResume, onStopped, onComplete and onNextEpisode do
     * nothing here.
     */
    private val playbackListener = object : EllatiaVideoPageView.PlaybackListener {
        override fun onStart() {
            // showSeries is cleared here, so the episode dialog opens automatically only on the
            // first start.
            if (showSeries) {
                showSeries = false
                showSelectEpisodeDialog()
            }
            // Progress left over from the previous episode is uploaded before this episode starts
            // reporting.
            if (playProgress > 0) {
                uploadPlayProgress()
            }
            // Ads still showing from before the start are closed.
            adManager.closeShowingAds()
            pageView.setShowReportSettings(true, false)
            val item = pageView.currentVideoItem as? EllatiaVideoItem ?: return
            // Applied on every start, because only now is the new page's unlock layer attached.
            applyChargeGoods()
            if (item.subtitles.isNotEmpty()) {
                // Pages without subtitles keep whatever the view shows; otherwise the saved or
                // default choice from pickSubtitle is applied.
                pageView.setSubtitleWithId(SubtitleManager.instance.pickSubtitle(item.subtitles).languageId)
            }
            saveWatchRecord(item)
        }

        override fun onPause() {
            // Pause ads are shown only to USER_IAA users.
            if (ApiConfig.getUserType() == UserType.USER_IAA) {
                adManager.showPauseAd()
            }
        }

        override fun onResume() {
        }

        override fun onStopped() {
        }

        override fun onComplete() {
        }

        override fun onNextEpisode() {
        }

        override fun onFirstFrame() {
            if (ApiConfig.getUserType() == UserType.USER_IAA) {
                // The start ad resumes playback when it finishes.
                adManager.showStartAds { pageView.resume() }
            }
        }

        override fun onProgress(position: Int, item: ChapterInfoBean, videoInfo: VideoInfoBean) {
            // Stored only; it is uploaded later from onStart or on back.
            playProgress = position
            playingChapter = item
        }
    }

    /**
     * Last position from onProgress; zero means there is nothing to upload.
     */
    var playProgress = 0
    var playingChapter: ChapterInfoBean? = null
    private fun uploadPlayProgress() {
        // Nothing is sent without a positive progress and a chapter, or for a locked chapter.
        val chapter = playingChapter
        // A chapter that is locked at upload time is skipped, even though its progress was stored.
        if (playProgress <= 0 || chapter == null || !chapter.isRead) {
            return
        }
        val map = LinkedHashMap<String, Any>()
        // type 1 marks a progress report, in the same status call that likes and follows use.
        map["type"] = 1
        map["bookId"] = bookId
        map["chapterId"] = chapter.chapterId
        map["progress"] = playProgress
        map["chapterOrder"] = chapter.chapterOrder
        AppLogger.debug("uploadVideoPlayDuration --->>>  $map")
        // The silent variant is used, so there is no loading state or result callback here.
        viewModel.refreshUserStatusSilently(map)
        // The state is cleared after sending, so the same progress is not uploaded again from
        // onStart or back.
        playProgress = 0
        playingChapter = null
    }

    // The book's watch record, replaced on every episode start.
    private fun saveWatchRecord(item: EllatiaVideoItem) {
        // Items without drama info or chapter are not recorded.
        val info = item.videoInfo ?: return
        val chapter = item.item ?: return
        val record = WatchRecordBean(
            bookId,
            info.bookName,
            chapter.chapterId,
            chapter.chapterOrder,
            chapter.chapterName,
            info.coverUrl,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        )
        RoomDatabaseManager.getInstance().watchRecordBeanDao.addItem(record)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ads are destroyed after the base class has handled destruction.
        adManager.destroyAds()
    }
}
