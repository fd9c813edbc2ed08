/*
 * Holds the observable state behind the home feed, shelf, discover and welfare screens. Most
 * loaders hand a request block, a success block and an error block to liveDataCallBack from
 * BaseViewModel, and write the result into a LiveData the UI observes. Some loaders also pass a
 * showState flag that is true only while their target LiveData has no usable value yet. The
 * discover and welfare sections make no requests: they publish fixed empty values or do nothing.
 */
package com.branono.memeshorts.home.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import stats.AdImpressionCounter
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.base.viewmodel.ReadyState
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.database.entity.WatchRecordBean
import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.common.model.AdLocation
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.PlaceType
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.home.model.HomeRepository
import com.branono.memeshorts.home.model.bean.ChannelPageData
import com.branono.memeshorts.home.model.bean.DiscoverData
import com.branono.memeshorts.home.model.bean.FollowData
import com.branono.memeshorts.home.model.bean.HomeBitsData
import com.branono.memeshorts.home.model.bean.SignRewardBean
import com.branono.memeshorts.home.model.bean.TaskRewardListBean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Hilt builds this through the injected constructor. Besides the two repositories, the class reads
 * only the RoomDatabaseManager singleton and AdImpressionCounter.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val model: HomeRepository,
    private val commonModel: CommonModel,
) :
    BaseViewModel() {

    /**
     * Only the error block of fetchChannelPage writes this, and it always sets true. Nothing here
     * sets it back to false.
     */
    val loadingState by lazy { MutableLiveData<Boolean>() }

    val adList = MutableLiveData<List<AdInfoListBean>>()

    /*********推荐流业务***************/
    //首页数据
    val firstPageData by lazy { MutableLiveData<List<ChannelPageData>>() }

    //错误信息
    val errorMsg by lazy { MutableLiveData<Throwable>() }

    val channelPagesLiveData by lazy { MutableLiveData<List<ChannelPageData>>() }

    /**
     * Parses updateTime strings such as year-month-day followed by 24-hour time, using the default
     * locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")


    val bitsLiveData: MutableLiveData<HomeBitsData> = MutableLiveData()
    val bookListLiveData: MutableLiveData<List<BookData>?> = MutableLiveData()

    /**
     * success runs only for a non-null result, before bitsLiveData is written. bitsLiveData
     * receives the result even when it is null.
     */
    fun fetchHomeBits(success: ((items: HomeBitsData) -> Unit) = {}) {
        liveDataCallBack({
            model.getHomeBits()
        }, {
            it?.let { it1 ->
                success.invoke(it1)
            }
            bitsLiveData.value = it
        }, {
        }, showState = bitsLiveData.value == null)
    }

    /**
     * 获取最近更新的观看记录
     */
    fun fetchLastWatchRecord(lastWatchRecordFun: ((record: WatchRecordBean) -> Unit)) {
        liveDataCallBack({
            // The DAO result may be null. Copying it into a mutable list lets sortWith reorder it
            // in place.
            val allWatchRecordBean = RoomDatabaseManager.getInstance().watchRecordBeanDao.getWatchRecordList()?.toMutableList()
            allWatchRecordBean?.run {
                if (isNotEmpty()) {
                    allWatchRecordBean.sortWith(
                        Comparator { p1, p2 ->
                            if (p1 == null && p2 == null) return@Comparator 0
                            // Null records sort ahead of all others.
                            if (p1 == null) return@Comparator -1
                            if (p2 == null) return@Comparator 1
                            val date = format.parse(p1.updateTime)
                            val date1 = format.parse(p2.updateTime)

                            // An unparsed date counts as 0 millis. For example, if p1 is five
                            // seconds later than p2, value is 5000, the comparator returns 1, and
                            // p1 sorts after p2. The order is oldest to newest.
                            val value = (date?.time ?: 0L) - (date1?.time ?: 0L)
                            if (value > 0) return@Comparator 1
                            if (value < 0) return@Comparator -1
                            return@Comparator 0
                        },
                    )
                }
            }
            // After the ascending sort, last() is the most recently updated record. On an empty
            // list, last() throws NoSuchElementException instead of returning null.
            allWatchRecordBean?.last()
        }, {
            // The caller's lambda runs only when a record was found.
            it?.run {
                lastWatchRecordFun(this)
            }
        }, {
            it.printStackTrace()
        })
    }


    fun loadAds() {
        liveDataCallBack({
            // Requests ads for the single waterfall-native location with the interstitial place
            // type.
            model.loadAdInfoList(
                mutableListOf(AdLocation.WATERFALL_NATIVE.location), PlaceType.INTERSTITIAL.type
            )
        }, {
            adList.value = it
        }, {})
    }

    fun loadBookList(page: Int) {
        liveDataCallBack({
            // Asks for type 1 at the given page. A null result is stored too, since
            // bookListLiveData allows null.
            commonModel.getUserDramaByType(1, page)
        }, {
            bookListLiveData.value = it
        }, {
            it.printStackTrace()
        }, showState = bookListLiveData.value == null)
    }

    /**
     * 推荐流数据获取
     */
    fun fetchChannelPage(recIds: String, page: Int, isHome: Boolean = false) {
        liveDataCallBack({
            model.getRecommendPages(recIds, page, isHome)
        }, {
            // The state is reset to ReadyState before the pages are published.
            showState(ReadyState)
            channelPagesLiveData.value = it
        }, {
            loadingState.value = true
        })
    }

    /**
     * Makes the same repository call as fetchChannelPage, but publishes to firstPageData and
     * reports failures through errorMsg.
     */
    fun loadFirstPage(recIds: String, page: Int, isHome: Boolean = false) {
        liveDataCallBack({
            AppLogger.debug("getFirstPageRecommendData" + firstPageData.value)
            model.getRecommendPages(recIds, page, isHome)
        }, {
            firstPageData.value = it
        }, {
            errorMsg.value = it
        }, showState = isFirstPageEmpty())
    }

    /**
     * True for both a missing value and an empty list. The loading state is therefore requested
     * until a non-empty first page has arrived.
     */
    private fun isFirstPageEmpty(): Boolean =
        firstPageData.value == null || firstPageData.value?.isEmpty() == true

    fun submitRating(star: String, issueContent: String) {
        liveDataCallBack({
            commonModel.saveUserRatingStar(star, issueContent)
        }, {
            // The submitted flag is set only after saveUserRatingStar succeeds. Failures are
            // ignored.
            AdImpressionCounter.setRatingSubmitted(true)
        }, {})

    }

    /*********书架***************/
    val historyLiveData by lazy { MutableLiveData<List<com.branono.memeshorts.home.model.bean.BookData>>() }

    val followLiveData by lazy { MutableLiveData<FollowData?>() }

    /**
     * Errors are only printed, so historyLiveData keeps its previous value on failure.
     */
    fun loadLibrary(page: Int) {
        liveDataCallBack({
            model.getRecentBooks(page)
        }, {
            historyLiveData.value = it
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Loads one page of follow data into followLiveData. Errors are only printed.
     */
    fun requestData(page: Int) {
        liveDataCallBack({
            model.getFollowData(page)
        }, {
            followLiveData.value = it
        }, {
            it.printStackTrace()
        })
    }

    /*********发现页***************/
    // No service of the app serves the discover page (banner, top 3, trending, may-like feed), so every
    // page comes back empty.
    val pagesData by lazy { MutableLiveData<DiscoverData?>() }

    /**
     * Nothing in this class writes networkError.
     */
    val networkError by lazy { MutableLiveData<Throwable>() }

    fun getHomePages(page: Int) {
        // page is ignored. Each call publishes a new, empty DiscoverData.
        pagesData.value = DiscoverData()
    }

    /*********福利页***************/
    // No service of the app serves sign-in, reward tasks or claims: the sign-in list comes back empty,
    // the task list never comes, and the actions send nothing.
    val signRewardList by lazy { MutableLiveData<List<SignRewardBean>>() }

    /**
     * Nothing in this class writes taskRewardList or todaySigned.
     */
    val taskRewardList by lazy { MutableLiveData<TaskRewardListBean>() }

    val todaySigned by lazy { MutableLiveData<Boolean>() }

    fun loadSignRewards() {
        signRewardList.value = emptyList()
    }

    fun loadTaskRewards() {}

    fun signIn() {}

    fun redirectTask(taskId: String) {}

    fun claimDailyTaskReward() {}

    fun watchRewardAd(title: String, adId: String, taskId: String) {}

    fun claimReward(title: String, taskId: String, date: String) {}

    fun refreshIfLogin() {}
}
