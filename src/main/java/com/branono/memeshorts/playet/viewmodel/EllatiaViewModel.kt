/*
 * Player-screen ViewModel that fetches episode details, previews, recommendations, charge goods,
 * ad slots and report settings, and sends unlock, report, auto-lock and user-status updates. Every
 * method except getWatchRecord passes liveDataCallBack a request block, a success block and an
 * error block. Results go either into the LiveData fields below or to callbacks the caller
 * supplies. Charge goods get store prices from GoogleBillingUtil before they are published. Failed
 * episode loads can delete the local watch record for that drama.
 */
package com.branono.memeshorts.playet.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.network.error.ServerException
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.database.entity.WatchRecordBean
import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.common.model.AdLocation
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.PayItemBean
import com.branono.memeshorts.common.model.PlaceType
import com.branono.memeshorts.common.model.enums.UserType
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.playet.model.EllatiaRepository
import com.branono.memeshorts.playet.model.bean.PlayerRecommendBean
import com.branono.memeshorts.playet.model.bean.EllatiaReportModel
import com.branono.memeshorts.playet.model.bean.UnlockResult
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import dagger.hilt.android.lifecycle.HiltViewModel
import livebus.LiveEventBusApi
import config.ApiConfig
import javax.inject.Inject

@HiltViewModel
class EllatiaViewModel @Inject constructor(
    private val model: EllatiaRepository,
    private val commonModel: CommonModel,
) : BaseViewModel() {

    /**
     * 充值中心列表数据
     */
    val chargeGoodDetailLiveData = MutableLiveData<ChargeGoodDetail>()

    /**
     * 广告位数据
     */
    private val adInfoLiveData = MutableLiveData<List<AdInfoListBean>>()

    /**
     * 广告 list
     */
    val adInfoList: MutableLiveData<List<AdInfoListBean>>
        get() = adInfoLiveData

    /**
     * Only refreshUserStatus writes this: true on success and false on failure, and only when
     * params["type"] is the Int 2.
     */
    val loadingState by lazy { MutableLiveData<Boolean>() }

    /**
     * 视频数据
     */
    val videoInfo by lazy { MutableLiveData<VideoInfoBean?>() }

    /**
     * 举报返回
     */
    var reportLiveData = MutableLiveData<EllatiaReportModel?>()

    /**
     * On success the result goes into videoInfo; on failure the error may clear the drama's watch
     * record; showState is passed on to liveDataCallBack as its fourth argument.
     */
    fun loadEpisode(bookId: Int, chapterId: Int, showState: Boolean = false) {
        liveDataCallBack(
            {
                val map = HashMap<String, Any>()
                // type 1 with isPreload false matches loadEpisodeWithCharge, unlike
                // loadPreviewEpisode, which sends type 2 with isPreload true.
                map["type"] = 1
                map["isPreload"] = false
                map["bookId"] = bookId
                map["chapterId"] = chapterId
                model.getDramaDetail(map)
            },
            {
                videoInfo.value = it
            },
            {
                judgeErrorAndCheckWatchRecord(bookId, it)
            },
            showState
        )
    }

    fun loadVideoInfoList(bookIds: ArrayList<String>, successBlock: (List<VideoInfoBean>) -> Unit) {
        liveDataCallBack(
            {
                // For example ["12", "34"] is sent as "12,34"; a null result and any error are
                // silently dropped.
                val bookIdsStr = bookIds.joinToString(",")
                val params = HashMap<String, Any>()
                params["bookIds"] = bookIdsStr
                model.getChapterList(params)
            },
            {
                if (it != null) {
                    successBlock.invoke(it)
                }
            },
            {
            }
        )
    }

    fun loadChargeGoods(successBlock: (ChargeGoodDetail?) -> Unit) {
        liveDataCallBack(
            {
                commonModel.getChargeMemberProductList()
            },
            {
                // Set from the server response before the store price lookup starts; a null
                // response clears it to an empty list.
                GoogleBillingUtil.instance.buyGoodsList =
                    it?.userDiscountGoodsLog ?: emptyList()

                // Stays null when goods is null, even if subscribeGoods has items, so
                // getCountryPrice then receives an empty list.
                var detailList: List<PayItemBean>? = null
                it?.goods?.let { goodsList ->
                    detailList = (goodsList + it.subscribeGoods).map { good ->
                        PayItemBean(
                            productId = good.storeId.toString(),
                            price = good.price.toString(),
                            isSubscription = good.type == 3
                        )
                    }
                }
                AppLogger.debug("getCountryPrice detail ->  $detailList")
                // LiveData and successBlock are only updated inside this callback, so they wait
                // for the price lookup; postValue can be called from any thread.
                GoogleBillingUtil.instance.getCountryPrice(detailList ?: emptyList()) { payItemList ->
                    AppLogger.debug("fetch price -> $payItemList")
                    // Pay items are matched to goods by productId against storeId; with no match,
                    // priceLabel and countryCode become empty strings.
                    it?.goods?.forEach { good ->
                        good.priceLabel = payItemList.find { item ->
                            item.productId == good.storeId
                        }?.price ?: ""

                        good.countryCode = payItemList.find { item ->
                            item.productId == good.storeId
                        }?.countryCode ?: ""

                        payItemList.find { item ->
                            item.productId == good.storeId
                        }?.run {
                            // A non-empty thenPrice marks a first-purchase discount and becomes
                            // originalPrice, e.g. "USD 4.99" is shown as "$ 4.99"; the replacement
                            // also changes the pay item itself.
                            if (thenPrice.isNotEmpty()) {
                                good.firstDiscount = true
                                // 美元价格用 $ 符号显示
                                if (thenPrice.contains("USD")) {
                                    thenPrice = thenPrice.replace("USD", "\$")
                                }
                                good.originalPrice = thenPrice
                            }
                        }
                        // Taken from the first pay item whether or not it matched this good; an
                        // empty price list keeps the existing priceUnit.
                        good.priceUnit =
                            payItemList.firstOrNull()?.countryCode ?: good.priceUnit
                    }
                    // Unlike regular goods, a subscription keeps its old priceLabel when no pay
                    // item matches, and its thenPrice has no USD replacement.
                    it?.subscribeGoods?.forEach { good ->
                        payItemList.find { item ->
                            item.productId == good.storeId
                        }?.run {
                            good.priceLabel = price
                            if (thenPrice.isNotEmpty()) {
                                good.firstDiscount = true
                                good.originalPrice = thenPrice
                            }
                        }
                        good.priceUnit =
                            payItemList.firstOrNull()?.countryCode ?: good.priceUnit
                    }

                    // The LiveData and successBlock get the same, possibly null, response object
                    // after it has been filled in.
                    chargeGoodDetailLiveData.postValue(it)
                    successBlock.invoke(it)
                }
            },
            {

            },
            false
        )
    }

    /**
     * A null result and any error are ignored, so successBlock may never run.
     */
    fun loadRecommend(successBlock: (PlayerRecommendBean?) -> Unit) {
        liveDataCallBack(
            {
                model.getPlayerRecommend()
            },
            {
                if (it != null) {
                    successBlock.invoke(it)
                }
            },
            {
            }
        )
    }

    /**
     * Reads the Room DAO directly, not through liveDataCallBack; the result is nullable.
     */
    fun getWatchRecord(bookId: Int): WatchRecordBean? =
        RoomDatabaseManager.getInstance().watchRecordBeanDao.getItemByBookId(bookId)

    fun loadReport() {
        liveDataCallBack(
            {
                model.getFeedbackConfig()
            },
            {
                // Assigned even when the result is null, which lets observers tell that the
                // request finished.
                reportLiveData.value = it
            },
            {

            }
        )
    }

    /**
     * Success runs successBlock; failure shows the error message as a toast.
     */
    fun submitIssue(
        issueType: Int,
        issueContent: String,
        userId: String,
        lang: String,
        successBlock: () -> Unit
    ) {
        liveDataCallBack(
            {
                model.reportIssue(issueType, issueContent, userId, lang)
            },
            {
                successBlock.invoke()
            },
            {
                showErrorToast(it)
            }
        )
    }

    fun loadAdInfo() {
        liveDataCallBack(
            {
                // IAP users request only the charge banner with the reward place type; all other
                // users request the three play placements with the interstitial type.
                val placeList =
                    if (ApiConfig.getUserType() == UserType.USER_IAP) {
                        listOf(AdLocation.CHARGE_BANNER.location)
                    } else {
                        listOf(
                            AdLocation.PLAY_START.location,
                            AdLocation.PLAY_PAUSE2.location,
                            AdLocation.PLAY_BANNER.location
                        )
                    }

                val type =
                    if (ApiConfig.getUserType() == UserType.USER_IAP) PlaceType.REWARD.type else PlaceType.INTERSTITIAL.type
                model.getAdList(placeList, type)
            },
            {
                adInfoLiveData.value = it
            },
            {

            }
        )
    }

    /**
     * Only throwable.cause is checked, not the throwable itself; a ServerException cause with code
     * 600–603, 606 or 607 removes the record for idInt, and any other error leaves it in place.
     */
    private fun judgeErrorAndCheckWatchRecord(idInt: Int, throwable: Throwable) {
        val cause = throwable.cause
        // 服务端返回以下错误码时删除该剧的观看记录
        if (cause is ServerException &&
            (cause.code in listOf(600, 601, 602, 603, 606, 607))
        ) {
            RoomDatabaseManager.getInstance().watchRecordBeanDao.deleteItemByBookId(idInt)
        }
    }

    fun syncSelectFlag(isSelect: Boolean) {
        // true is sent as "1" and false as "0"; the result and any error are ignored.
        val flag = if (isSelect) "1" else "0"
        liveDataCallBack(
            {
                model.updateAutoLock(flag)
            },
            {

            },
            {

            }
        )
    }

    fun unlockEpisode(
        bookId: Int,
        chapterId: Int,
        chapterOrder: Int,
        type: Int,
        skuAdid: Int,
        successBlock: (UnlockResult?) -> Unit,
        failBlock: (Throwable) -> Unit
    ) {
        liveDataCallBack(
            {
                // The skuAdid argument is sent under the key "skuAdId".
                model.unLock(
                    hashMapOf(Pair("bookId", bookId), Pair("chapterId", chapterId), Pair("chapterOrder", chapterOrder), Pair("type", type), Pair("skuAdId", skuAdid))
                )
            },
            {
                AppLogger.logError("EllatiaActivity ---> unlock success ")
                // A null result is not passed on, so neither block runs in that case.
                if (it != null) {
                    successBlock.invoke(it)
                }
            },
            {
                // failBlock runs before the toast.
                failBlock.invoke(it)
                showErrorToast(it)
            }
        )
    }

    /**
     * A null message shows an empty toast.
     */
    private fun showErrorToast(it: Throwable) {
        val message = it.message
        ToastUtil.makeToast(
            ApplicationContextHolder.applicationContext,
            message ?: "",
            Toast.LENGTH_SHORT,
            ToastUtil.defaultGravity(),
            ToastUtil.defaultXOffset(),
            ToastUtil.defaultYOffset()
        ).show()
    }

    /**
     * Same request as loadEpisode plus isRecommend 0 and isCharge; it does not touch videoInfo or
     * watch records, and errors go to failBlock and a toast.
     */
    fun loadEpisodeWithCharge(
        bookId: Int,
        chapterId: Int,
        isCharge: Boolean = false,
        successBlock: (VideoInfoBean?) -> Unit,
        failBlock: (Throwable) -> Unit
    ) {
        liveDataCallBack(
            {
                model.getDramaDetail(
                    hashMapOf(
                        Pair("type", 1),
                        Pair("isPreload", false),
                        Pair("bookId", bookId),
                        Pair("chapterId", chapterId),
                        Pair("isRecommend", 0),
                        Pair("isCharge", isCharge),
                    )
                )
            },
            {
                if (it != null) {
                    successBlock.invoke(it)
                }
            },
            {
                failBlock.invoke(it)
                showErrorToast(it)
            }
        )
    }

    fun refreshUserStatus(
        params: Map<String, Any>,
        successBlock: () -> Unit,
        failBlock: (Throwable) -> Unit
    ) {
        liveDataCallBack(
            {
                commonModel.refreshUserStatus(params)
            },
            {
                // The as? Int cast means a value such as 2L (a Long) does not match, so
                // loadingState is left unchanged.
                if (params["type"] as? Int == 2) {
                    loadingState.value = true
                }
                successBlock.invoke()
                // Posted after successBlock, using the Int type or 1 when the type is missing or
                // not an Int.
                LiveEventBusApi.channel("event_my_list_need_refresh_data", Int::class.java).post(params["type"] as? Int ?: 1)
            },
            {
                if (params["type"] as? Int == 2) {
                    loadingState.value = false
                }
                failBlock.invoke(it)
            }
        )
    }

    /**
     * Same request as refreshUserStatus without loadingState or callbacks; errors are dropped and
     * only the refresh event is posted.
     */
    fun refreshUserStatusSilently(
        params: Map<String, Any>
    ) {
        liveDataCallBack(
            {
                commonModel.refreshUserStatus(params)
            },
            {
                LiveEventBusApi.channel("event_my_list_need_refresh_data", Int::class.java).post(params["type"] as? Int ?: 1)
            },
            {}
        )
    }

    fun loadPreviewEpisode(bookId: Int, chapterOrder: Int, successBlock: (VideoInfoBean?) -> Unit, failBlock: (Throwable) -> Unit) {
        liveDataCallBack(
            {
                // A preview request: it uses chapterOrder instead of chapterId and asks for a
                // limit of 5.
                model.getDramaDetail(
                    hashMapOf(
                        Pair("type", 2),
                        Pair("isPreload", true),
                        Pair("bookId", bookId),
                        Pair("chapterOrder", chapterOrder),
                        Pair("limit", 5),
                    )
                )
            },
            {
                if (it != null) {
                    successBlock.invoke(it)
                }
            },
            {
                failBlock.invoke(it)
            }
        )
    }
}
