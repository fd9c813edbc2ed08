/*
 * Runs the recharge screen's product loading and purchase reporting. Product lookups post their
 * results into LiveData. A reported purchase first stores a local order row keyed by its product
 * token, then calls the repository. On success it logs analytics, deletes the cached episode and
 * video rows for that token, and posts true to paySuccess; on failure it posts false.
 */
package com.jalveria.videos.memeshorts.playet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.jalveria.videos.memeshorts.playet.model.EllatiaRechargeRepository
import com.jalveria.videos.memeshorts.playet.model.bean.ChargeProductData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.ext.android.AppGlobals
import com.draledor.base.ext.android.ToastUtils
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.database.RoomDataBaseManager
import com.branono.memeshorts.common.util.AnalyticsTracker
import com.branono.memeshorts.common.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import entity.ChargeOrderEntity
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EllatiaRechargeViewModel @Inject constructor(
    private val model: EllatiaRechargeRepository
) : BaseViewModel() {

    /**
     * Assigned directly instead of posted, and reset to null when the request fails, so observers
     * see no product rather than an old one.
     */
    val lastProduct = MutableLiveData<ChargeProductData>()

    val product = MutableLiveData<ChargeProductData>()

    val paySuccess = MutableLiveData<Boolean>()

    /**
     * 清除cache数据
     */
    private fun clearCache(productToken: String) {
        // Deletion runs in its own coroutine, so the caller's success handling goes on without
        // waiting for it.
        viewModelScope.launch {
            val episodeDao = RoomDataBaseManager.getInstance().episodeDao()
            episodeDao.deleteByToken(productToken)
            val videoDao = RoomDataBaseManager.getInstance().videoDao()
            videoDao.deleteByToken(productToken)
        }
    }

    /**
     * 缓存订单数据
     */
    private fun cacheOrder(params: Map<String, Any>) {
        // A missing or non-String productToken skips caching entirely.
        val productToken = params["productToken"] as? String ?: return
        val infoService = ARouter.getInstance().build("/login/service_user_info")
            .navigation() as IUserinfoService
        val dao = RoomDataBaseManager.getInstance().episodeDao()
        val list = dao.queryByToken(productToken)
        // A row is inserted only when none exists for this token, so reporting the same token
        // again adds no duplicate order.
        if (list.isNullOrEmpty()) {
            // productId, goodsId, bookId and chapterId are cast to String without a fallback, so a
            // missing key throws; bookId and chapterId must also be numeric text, e.g. "42"
            // becomes 42.
            val orderEntity = ChargeOrderEntity(
                userId = infoService.getUserId().toInt(),
                productId = params["productId"] as String,
                goodsId = params["goodsId"] as String,
                orderType = 2,
                bookId = (params["bookId"] as String).toInt(),
                chapterId = (params["chapterId"] as String).toInt(),
                packageName = params["packageName"] as? String,
                productToken = params["productToken"] as String,
                tempId = params["tempId"] as? String
            )
            dao.insert(orderEntity)
        }
    }

    /**
     * 获取商品信息
     */
    fun fetchProduct() {
        launchRequest({
            model.getChargeProduct()
        }, {
            product.postValue(it)
        }, {
            handleError(it)
        })
    }

    fun fetchLastProduct() {
        launchRequest({
            model.getLastChargeProduct()
        }, {
            lastProduct.value = it
        }, {
            lastProduct.value = null
        })
    }

    /**
     * 提交谷歌订单
     */
    fun reportPurchase(params: Map<String, Any>) {
        launchRequest({
            //缓存产品数据
            cacheOrder(params)
            // Caching happens before the report, so the order row stays stored even when the
            // report fails.
            model.reportPurchase(params)
        }, {
            // 打点统计
            if (it?.isReport == true) {
                AnalyticsTracker.getInstance().logEvent(
                    "recharge_succeeded",
                    arrayOf("productId", "unitPrice", "price"),
                    arrayOf(
                        params["productId"] ?: "",
                        "USD",
                        it?.price ?: ""
                    )
                )
            }
            //清除缓存数据
            clearCache(params["productToken"] as String)
            paySuccess.postValue(true)
            ToastUtils.makeText(AppGlobals.getContext(), "charge success", 0).show()
            AppLogger.log("googlePay success")
        }, {
            paySuccess.postValue(false)
            handleError(it)
            AppLogger.log("googlePay failed:${it.message}")
        })
    }
}
