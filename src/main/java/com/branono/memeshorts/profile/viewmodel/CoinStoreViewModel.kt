/*
 * Backs the coin store screen by loading the charge product list into chargeGoodLiveData and by
 * reporting a completed purchase. reportRecharge first stores a local order record keyed by the
 * purchase token, unless one already exists, and then sends the same params to the server. On
 * success it may track an analytics event, deletes the local records for that token and posts on
 * the charge_success channel. On failure it shows an error toast and keeps the local record.
 */
package com.branono.memeshorts.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draledor.base.base.viewmodel.BaseViewModel
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import com.branono.memeshorts.common.util.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import com.melrotix.shotshort.common.database.entity.GoogleOrderBean
import com.therouter.TheRouter
import livebus.LiveEventBusApi
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 金币商店的viewMode
 */
@HiltViewModel
class CoinStoreViewModel @Inject constructor(private val model: CommonModel):BaseViewModel() {
    val chargeGoodLiveData = MutableLiveData<ChargeGoodDetail>()

    /**
     * 获取金额列表
     */
    fun fetchChargeGoods(){
        // Failures are swallowed, leaving chargeGoodLiveData with its previous value.
        liveDataCallBack(
            block = {model.getChargeMemberProductList()},
            success = {
                chargeGoodLiveData.value = it
            },
            error = {

            },
            showState = true
        )

    }

    fun reportRecharge(params:HashMap<String,Any>){
        // The record is saved before the server call and deleted only in the success branch, so a
        // failed report leaves it stored locally.
        liveDataCallBack(block = {
            saveOrderRecord(params)
            model.googlePay(params)
        },
            success = {
                if (it?.isReport == true) {
                    // The event is tracked only when the response has isReport true; a missing
                    // productId or price is sent as an empty string, and unitPrice is always USD.
                    AnalyticsTracker.getInstance().trackEvent(
                        "recharge_succeeded",
                        arrayOf("productId", "unitPrice", "price"),
                        arrayOf(params["productId"] ?: "", "USD", it.price ?: "")
                    )
                }
                //删除数据
                removeRecordsByToken(params["productToken"] as String)

                LiveEventBusApi.channel("charge_success", String::class.java).post("")
            },
            error = {
                toastErrorMessage(it)
            }
        )

    }

    /**
     * Both deletions run in a launched coroutine, so this returns before the rows for the token
     * are removed from the order and purchase-token tables.
     */
    private fun removeRecordsByToken(productToken: String) {
        viewModelScope.launch{
            RoomDatabaseManager.getInstance().googleOrderBeanDao.deleteOderByToken(productToken)
            RoomDatabaseManager.getInstance().payPurchaseTokenDao.deleteByToken(productToken)

        }
    }


    /**
     *保存充值订单信息到Room
     */
    private fun saveOrderRecord(params: Map<String, Any>) {
        // params must hold productToken and productId as String and source as Int; a missing or
        // mistyped key makes these casts throw.
        val productToken = params["productToken"] as String

        val userService =
            TheRouter.get(IUserinfoService::class.java)!!
        val record =
            RoomDatabaseManager.getInstance().googleOrderBeanDao.getItem(productToken)

        // A non-empty lookup means this token is already stored, so no duplicate is inserted; null
        // or empty falls through to the insert.
        record?.let {
            if (record.isNotEmpty())
                return
        }

        val chargeOrderEntity = GoogleOrderBean(
            userId = userService.getUserId().toInt(),
            storeId = params["productId"] as String,
            goodsId = params["goodsId"].toString(),
            source = params["source"] as Int,
            bookId = params["bookId"] as Int?,
            chapterId = params["chapterId"] as Int?,
            packageName = params["packageName"] as String?,
            purchaseToken = params["productToken"] as String,
            tempId = params["tempId"] as String?
        )
        ///保持订单缓存
        RoomDatabaseManager.getInstance().googleOrderBeanDao.addItem(chargeOrderEntity)

    }
}
