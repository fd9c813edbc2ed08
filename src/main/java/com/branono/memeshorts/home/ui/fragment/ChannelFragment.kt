/*
 * Shows one home tab as a two-column grid of channel sections, with pull-to-refresh, paged loading
 * and native ads placed between items. initView reads the arguments from newInstance, sets up the
 * refresh layout and the grid, and starts the ad request. initData then either replays pages taken
 * from the parent fragment's HomeViewModel, which happens only for fragmentIndex 0, or asks
 * viewModel for the first page. The firstPageData observer rebuilds every section through
 * renderPages, while channelPagesLiveData appends later pages to the single style-311 adapter. The
 * native ad object is created once and loaded again after one of its ads is placed, so a later
 * page can show another ad.
 */
package com.branono.memeshorts.home.ui.fragment

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatetix.ad.tradplus.TPNativeAd
import com.quatetix.admanger.AdManager
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.model.MultipleAdInfoDetail
import com.branono.memeshorts.common.model.enums.AdSceneType
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeFragmentChannelLayoutBinding
import com.branono.memeshorts.home.model.bean.ChannelPageData
import com.branono.memeshorts.home.model.bean.TabDetail
import com.branono.memeshorts.home.ui.adapter.ChannelMutiItemAdapter311
import com.branono.memeshorts.home.ui.adapter.NativeAdData
import com.branono.memeshorts.home.ui.section.ChannelSection302
import com.branono.memeshorts.home.ui.section.ChannelSection305
import com.branono.memeshorts.home.ui.section.ChannelSection308
import com.branono.memeshorts.home.ui.section.ChannelSection311
import com.branono.memeshorts.home.ui.section.CommonHeadSection
import com.branono.memeshorts.home.viewmodel.HomeViewModel
import com.therouter.TheRouter
import app.callback.BookDataListener
import app.callback.RecyclerScrollListener
import livebus.LiveEventBusApi
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements BookDataListener so that section adapters bound with bindBookClickListener send taps
 * back to onBookSelected.
 */
@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment<HomeFragmentChannelLayoutBinding, HomeViewModel>(),BookDataListener {

    /**
     * Receives scroll-state changes from ry, and stays null until the host calls
     * setPageScrollStateChangeListener.
     */
    private var pageScrollListener: RecyclerScrollListener?=null
    /**
     * Pages copied from the parent's view model in initView when fragmentIndex is 0; initData uses
     * them once and then clears them.
     */
    private var pendingPages: List<ChannelPageData>? = null
    /**
     * True only when the tab name is exactly "Popular". This flag is passed with every page
     * request.
     */
    private var isPopular: Boolean = false
    /**
     * Comes from the isOne argument. When it is true, renderPages posts up to six book ids.
     */
    private var isSingleTab: Boolean = false
    private var tabDetail: TabDetail? = null
    /**
     * Reset to 1 by loadFirstPage and increased before each load-more request, so the first
     * load-more asks for page 2.
     */
    private var page = 1
    /**
     * Holds the recId of the last style-311 page rendered. No load-more request is sent while it
     * is empty.
     */
    private var recId = ""
    /**
     * Holds the time of the last scrollToTopOrRefresh action and drives its 3000 ms throttle.
     */
    private var lastScrollToTopTime = 0L
    /**
     * With setIsolateViewTypes(false) the child adapters' own view types reach RecyclerView
     * unchanged, so the per-type caps in recycledViewPool apply to them.
     */
    private var concatAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build())
    /**
     * The style-311 grid adapter. Later pages are appended to it rather than replacing it.
     */
    private var mutiItemAdapter: ChannelMutiItemAdapter311? = null
    /**
     * Created on the first loadNativeAd call and reused for every later load.
     */
    private var nativeAd: TPNativeAd? = null

    /**
     * Resolved on first use. provideUserInfoService uses !!, so a missing registration throws at
     * that point.
     */
    val userInfoService: IUserinfoService by lazy { provideUserInfoService() }
    val adService: IAdService by lazy { provideAdService() }
    /**
     * In each call the first argument to setMaxRecycledViews is a view type and the second is the
     * most holders kept for that type.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(100,3)
        setMaxRecycledViews(302,2)
        setMaxRecycledViews(311,18)
    }

    fun setPageScrollStateChangeListener(pageScrollStateChangeListener: RecyclerScrollListener) {
        pageScrollListener = pageScrollStateChangeListener
    }

    /**
     * Opens the player route with the book and chapter ids converted to Int, and with
     * fromRecommend set to 1 or 0.
     */
    override fun onBookSelected(bookData: BookData) {
        TheRouter.build("/watchplaylet/main")
            .withInt("bookId", bookData.bookId.toInt())
            .withInt("chapterId", bookData.chapterId.toInt())
            .withInt("fromRecommend", if (bookData.isRecommend) 1 else 0)
            .navigation()
    }

    override val layoutId: Int = R.layout.home_fragment_channel_layout

    override fun getBackgroundColor(): Int {
        return R.color.color_transparent
    }
    /**
     * A non-empty pendingPages is written to firstPageData, and LiveData hands that value to the
     * observer from initListener, so the tab renders without a new load; otherwise the first page
     * is requested.
     */
    override fun initData() {
        super.initData()
        hideEmpty()
        if (pendingPages?.isNotEmpty()==true){
            viewModel.firstPageData.value=pendingPages
            pendingPages=null
        }else{
            loadFirstPage()
        }

    }

    override fun initListener() {
        // Full reload path: each emission replaces all sections.
        viewModel.firstPageData.observe(this) { pages ->
            finishRefreshing()
            renderPages(pages)
        }
        // Load-more path: only the first page of each emission is used, and only if
        // updateMultiItemSection finds style 311.
        viewModel.channelPagesLiveData.observe(this) { pages ->
            finishRefreshing()
            if (pages.isNotEmpty()) {
                val data = pages.first()
                updateMultiItemSection(data)
            }
        }
    }


    override fun initObservable() {
        super.initObservable()
        // Only the first ad of the first page is used, and only when it has a mediationId.
        viewModel.adList.observe(this) { pages ->
            pages?.firstOrNull()
                ?.adList
                ?.firstOrNull()
                ?.let { ad ->
                    if(!ad.mediationId.isNullOrEmpty()){
                        loadNativeAd(ad)
                    }
                }
        }
    }
    override fun initView() {
        super.initView()
        // The typed getParcelable overload exists from API 33 on; older versions use the untyped
        // call.
        tabDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "tabdetail",
                TabDetail::class.java
            )
        } else {
            arguments?.getParcelable("tabdetail")
        }
        isSingleTab=arguments?.getBoolean("isOne")?:false
        // Is -1 when there are no arguments. Only index 0 borrows data from the parent.
        val fragmentIndex = arguments?.getInt("fragmentIndex") ?: -1
        isPopular = (tabDetail?.tabName == "Popular")
        if (fragmentIndex == 0) {
            // This ViewModelProvider is scoped to the parent fragment, so it reads the
            // HomeViewModel the parent holds.
            pendingPages = ViewModelProvider(requireParentFragment())
                .get(HomeViewModel::class.java)
                .bitsLiveData.value?.list
        }
        binding.apply {
            // Load-more stays off until renderPages turns it on, so it cannot fire before a first
            // page is shown.
            srRefresh.setEnableLoadMore(false)
            srRefresh.setOnRefreshListener{
                // Turned off again for the reload until the new pages are rendered.
                srRefresh.setEnableLoadMore(false)
                loadFirstPage()
            }

            srRefresh.setOnLoadMoreListener{
                page++
                if (recId.isNotEmpty()) {
                    // Asks for the next page of the style-311 section that recId identifies.
                    viewModel.fetchChannelPage(recId, page,isPopular)
                }
            }
            srRefresh.setEnableRefresh(true)

            val spanCount = 2
            val gridLayoutManager = GridLayoutManager(requireActivity(), spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Items from ChannelSection311 or ChannelMutiItemAdapter311 take one of the 2
                    // columns, and every other item spans both. For example, a header at position
                    // 0 gets 2, and the grid books after it get 1 each.
                    override fun getSpanSize(position: Int): Int {
                        val adapter = concatAdapter.getWrappedAdapterAndPosition(position).first
                        return if (adapter is ChannelSection311 || adapter is ChannelMutiItemAdapter311) 1 else spanCount
                    }
                }
            }
            ry.apply {
                layoutManager = gridLayoutManager
                setItemViewCacheSize(18)
                setHasFixedSize(true)
                setRecycledViewPool(recycledViewPool)
                // With itemAnimator null, section rebuilds and appended items appear with no
                // animation.
                itemAnimator = null
                adapter = concatAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Forwards only scroll-state changes, not scroll offsets, to the host's
                        // listener.
                        pageScrollListener?.onScrolled(recyclerView,newState)
                    }
                })
            }

            // Ads are requested only when a strategy exists and isOpenHomeAd is set; the result
            // comes back through adList in initObservable.
            adService.getAdStrategy()?.let { adStrategy ->
                if (adStrategy.isOpenHomeAd) {
                    viewModel.loadAds()
                }
            }

        }

    }


    /**
     * A call within 3000 ms of the last action does nothing, so a tap 2500 ms later is ignored. At
     * scroll offset 0 the call starts a refresh; otherwise it jumps to the top without refreshing.
     */
    fun scrollToTopOrRefresh() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastScrollToTopTime < 3000) {
            return
        }

        val binding = this.binding
        val rv = binding.ry
        if (rv.computeVerticalScrollOffset() == 0) {
            binding.srRefresh.autoRefresh()
        } else {
            rv.layoutManager?.scrollToPosition(0)
        }

        // Stamped after the action, so the throttle counts from the end of the action.
        lastScrollToTopTime = System.currentTimeMillis()
    }
    /**
     * Only the first page key is used. With no keys, the refresh indicators stop and the empty
     * view appears if no section is shown yet.
     */
    private fun loadFirstPage() {
        binding.srRefresh.setNoMoreData(false)
        page = 1
        val pageKeys = tabDetail?.pageKeys
        if (!pageKeys.isNullOrEmpty()) {
            viewModel.loadFirstPage(pageKeys.first().key, page,isPopular)
        } else {
            finishRefreshing()
            if (concatAdapter.adapters.isEmpty()) showEmpty(getString(R.string.common_no_data))
        }
    }

    private fun loadNativeAd(adInfo: MultipleAdInfoDetail) {
        // Creating the ad needs an AppCompatActivity, so the method returns quietly when the
        // activity is missing or of another type.
        val activity = getActivity() as? AppCompatActivity ?: return

        if (nativeAd == null) {
            nativeAd = adInfo.let {
                val builder = AdConfig.Builder()
                    .setActivity(activity)
                    .setAdId(adInfo.mediationId)
                    .setAdType(AdType.native_)
                    .setPlatform(AdPlatformType.TRADPLUS)
                AdManager.createAd(AdConfig(builder)) as? TPNativeAd
            }
        }
        // The reporter is set before loadAd, so shown events from this load are tracked.
        nativeAd?.setAdListener2(AdEventReporter())
        nativeAd?.loadAd()
    }
    /**
     * Stops both the refresh indicator and the load-more indicator, whichever one is running.
     */
    private fun finishRefreshing() {
        val binding = this.binding
        binding.srRefresh.finishRefresh()
        binding.srRefresh.finishLoadMore()
    }

    /** 按样式重建频道区块，单 Tab 时缓存前 6 个短剧 id */
    private fun renderPages(channelPages: List<ChannelPageData>) {
        val channelIds= ArrayList<String>()
        // Works on a copy because removeAdapter changes concatAdapter.adapters while the loop
        // runs.
        val oldAdapters = concatAdapter.adapters.toList()
        oldAdapters.forEach { adapter ->
            concatAdapter.removeAdapter(adapter)
        }
        if (channelPages.isNullOrEmpty()) {
            showEmpty(getString(R.string.common_no_data))
        }
        binding.srRefresh.setEnableLoadMore(true)
        var loadedAtLeastOne = false
        channelPages?.let {
            if (it.isNotEmpty()) {
                it.forEach { tabPage ->
                    val items = tabPage.bookList.takeIf { l -> l.isNotEmpty() } ?: return@forEach
                    // Only styles 302 and 311 build sections. Pages of other styles add no section
                    // but still give ids to channelIds below.
                    when (tabPage.style) {
                        302 ->{
                            addHeadSection(tabPage)
                            addSection302(tabPage)
                        }
                        311 -> {
                            // The recId of the last style-311 page wins and drives later load-more
                            // requests.
                            recId=tabPage.recId
                            addHeadSection(tabPage)
                            addMultiItemSection(tabPage)
                            if(tabPage.bookList?.isEmpty() == true){
                                binding.srRefresh.setNoMoreData(true)
                            }else{
                                loadedAtLeastOne = true
                            }
                        }
                    }

                    // Collects distinct ids in page order until there are six. For example, pages
                    // with ids [1,2,2,3] and [4,5,6,7] give [1,2,3,4,5,6].
                    if(isSingleTab && channelIds.size < 6){
                        for (book in items){
                            if(channelIds.contains(book.bookId.toString())){
                                continue
                            }
                            if(channelIds.size >= 6){
                                continue
                            }
                            channelIds.add(book.bookId.toString())
                        }
                    }
                }
            }
        }

        if (concatAdapter.adapters.isEmpty()) showEmpty(getString(R.string.common_no_data))
        // With no style-311 page rendered there is nothing to page through, so load-more is marked
        // finished.
        if (!loadedAtLeastOne) binding.srRefresh.setNoMoreData(true)
        // Nothing is posted when no ids were collected; otherwise the list goes to subscribers of
        // that event-bus channel.
        if(channelIds.isNotEmpty()){
            LiveEventBusApi.channel("ELLATIA_VIDEOINFO_CACHE", ArrayList::class.java).post(channelIds)
        }

    }

    private fun updateMultiItemSection(discoverData: ChannelPageData?) {
        discoverData?.let {
            // Null data or data of any style other than 311 returns before any adapter is touched.
            if(it.style !=311){
                return
            }
        }?:return
        if(mutiItemAdapter == null){
            mutiItemAdapter = ChannelMutiItemAdapter311().also { adapter ->
                mutiItemAdapter = adapter
                concatAdapter.addAdapter(adapter)
            }
        }else{
            // Appends the new page, with ads placed in it, after the existing items.
            mutiItemAdapter?.addAll(buildItemsWithAds(discoverData?.bookList))
        }
        // An empty page tells the refresh layout that no more data will come.
        if(discoverData?.bookList?.isEmpty() == true){
            binding.srRefresh.finishLoadMoreWithNoMoreData()
        }

    }
    private fun addMultiItemSection(discoverData: ChannelPageData?) {
        // Each full render creates a new adapter, and taps on its items open the player through
        // onBookSelected.
        mutiItemAdapter = ChannelMutiItemAdapter311().apply {
            itemClickListener = { bookData, position ->
                onBookSelected(bookData)
            }
        }
        mutiItemAdapter?.submitList(buildItemsWithAds(discoverData?.bookList))
        mutiItemAdapter?.let {
            concatAdapter.addAdapter(it)
            if(discoverData?.bookList?.isEmpty() == true){
                binding.srRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Returns the books with a NativeAdData after every interval-th book, unless isAccountActive
     * is true. With interval 2 and books A, B, C, D, E the result is A, B, ad, C, D, ad, E. A
     * missing or non-positive homeAdInterval falls back to 2, and filterNotNull drops null books.
     */
    private fun buildItemsWithAds(bookList: List<BookData?>?): List<Any> {
        val list = mutableListOf<Any?>()
        var hasAd = false

        val adStrategy = adService.getAdStrategy()
        val interval = adStrategy?.homeAdInterval?.takeIf { it > 0 } ?: 2
        val isAdFree = userInfoService.isAccountActive()

        // 每隔 interval 本插入一条原生广告
        bookList.orEmpty().forEachIndexed { index, book ->
            list.add(book)
            val adIndex = index + 1
            if (!isAdFree && adIndex % interval == 0) {
                // Each slot wraps the current custom native ad. If none is ready the slot is
                // skipped and the books simply follow on.
                nativeAd?.getCustomNativeAd()?.let {
                    list.add(NativeAdData(it, nativeAd!!))
                    hasAd = true
                }
            }
        }
        // After an ad is placed, a new one is loaded for later pages.
        if(!isAdFree && hasAd){
            nativeAd?.loadAd()
        }
        return list.filterNotNull()
    }

    /** 需要显示名称且标题不为空时添加标题区块 */
    private fun addHeadSection(channelPageData: ChannelPageData?) {
        channelPageData?.let {
            if(it.showName && it.title?.isNotEmpty()==true){
                concatAdapter.addAdapter(CommonHeadSection(it))
            }
        }
    }
    private fun addSection308(channelSectionData: ChannelPageData) {
        ChannelSection308().apply {
            bindBookClickListener(this@ChannelFragment)
            setItem(channelSectionData.bookList, null)
            concatAdapter.addAdapter(this)
        }
    }

    private fun addSection305(channelSectionData: ChannelPageData) {
        ChannelSection305().apply {
            bindBookClickListener(this@ChannelFragment)
            submitList(channelSectionData.bookList)
            concatAdapter.addAdapter(this)
        }
    }

    private fun addSection302(channelSectionData: ChannelPageData) {
        ChannelSection302().apply {
            bindBookClickListener(this@ChannelFragment)
            setItem(channelSectionData, null)
            concatAdapter.addAdapter(this)
        }
    }

    /** 获取用户信息服务 */
    private fun provideUserInfoService(): IUserinfoService {
        // The !! turns a missing registration into a NullPointerException on first use of
        // userInfoService.
        return TheRouter.get(IUserinfoService::class.java)!!
    }

    /** 获取 Ad service */
    private fun provideAdService(): IAdService{
        return TheRouter.get(IAdService::class.java)!!
    }


    companion object {
        /**
         * The argument keys written here must match the keys initView reads.
         */
        fun newInstance(tabInfo: TabDetail, isOne: Boolean, fragmentIndex: Int): ChannelFragment {
            return ChannelFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("tabdetail", tabInfo)
                    putBoolean("isOne", isOne)
                    putInt("fragmentIndex", fragmentIndex)
                }
            }
        }
    }

    /**
     * Of these callbacks only onAdShown does anything, and it reports an AdPaid event.
     */
    private class AdEventReporter : AdProvider.AdListener {
        override fun onAdLoaded(
            platform: AdPlatformType,
            adData: AdBaseData?
        ) = Unit

        override fun onAdFailed(
            platform: AdPlatformType,
            error: String?,
            adData: AdBaseData?
        ) = Unit

        override fun onAdShown(
            platform: AdPlatformType,
            adData: AdBaseData?
        ) {
            adTrackShow(adData)

        }

        override fun onAdExposed(
            platform: AdPlatformType,
            adData: AdBaseData?
        ) {
        }

        override fun onAdClicked(
            platform: AdPlatformType,
            adData: AdBaseData?
        ) {
        }

        override fun onAdClosed(
            platform: AdPlatformType,
            adData: AdBaseData?
        ) {
        }

        private fun adTrackShow(adData: AdBaseData?) {
            val params = HashMap<String, Any>()
            // A missing platform or revenue becomes an empty string. video_id is always sent as 0.
            params["ad_platform"] = adData?.adPlatform.orEmpty()
            params["revenue"] = adData?.revebue.orEmpty()
            params["video_id"] = 0
            params["ad_kind"] = "原生"
            params["ad_type"] =  AdSceneType.WATERFALL_NATIVE.value
            params["mediation_platform"] = AdPlatformType.TRADPLUS.value
            // If no IAdService is registered the event is skipped, whereas provideAdService throws
            // in that case.
            TheRouter.get(IAdService::class.java)
                ?.trackAdEvent("AdPaid", params) {}
        }
    }
}
