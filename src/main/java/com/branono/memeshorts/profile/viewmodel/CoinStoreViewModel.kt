package com.branono.memeshorts.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.base.base.viewmodel.BaseViewModel
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.database.RoomDataBaseManager
import com.branono.memeshorts.common.util.AnalyticsTracker
import com.branono.memeshorts.profile.model.ProfileRepository
import com.branono.memeshorts.profile.model.bean.ChargeGoodDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import entity.ChargeOrderEntity
import livebus.LiveEventBusApi
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 金币商店的viewMode
 */
@HiltViewModel
class CoinStoreViewModel @Inject constructor(private val model: ProfileRepository):BaseViewModel() {
    val chargeGoodLiveData = MutableLiveData<ChargeGoodDetail>()

    /**
     * 获取金额列表
     */
    fun fetchChargeGoods(){
        // Errors are ignored, so chargeGoodLiveData keeps its last value.
        request(
            loadApi = {model.getChargeGoodDetail()},
            success = {
                chargeGoodLiveData.value = it
            },
            error = {

            },
            showLoading = true
        )

    }

    fun reportRecharge(params:HashMap<String,Any>){
        // The order is stored locally before it is reported; removal runs only on success, so a
        // failed report leaves the record in Room.
        request(loadApi = {
            saveOrderRecord(params)
            model.reportCharge(params)
        },
            success = {
                if (it?.isReport == true) {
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
                handleError(it)
            }
        )

    }

    private fun removeRecordsByToken(productToken: String) {
        // The deletes run asynchronously in viewModelScope; charge_success is posted without
        // waiting for them.
        viewModelScope.launch{
            RoomDataBaseManager.getInstance().episodeDao().deleteByToken(productToken)
            RoomDataBaseManager.getInstance().videoDao().deleteByToken(productToken)

        }
    }


    /**
     *保存充值订单信息到Room
     */
    private fun saveOrderRecord(params: Map<String, Any>) {
        // productToken must be present as a String, or this cast throws.
        val productToken = params["productToken"] as String

        val userService =
            ARouter.getInstance().build("/login/service_user_info").navigation() as IUserinfoService
        val record =
            RoomDataBaseManager.getInstance().episodeDao().queryByToken(productToken)

        // A non-empty existing record for this token skips the insert, so reporting the same token
        // twice stores one row.
        record?.let {
            if (record.isNotEmpty())
                return
        }

        // goodsId goes through toString, so any type is accepted; an absent value becomes "null".
        val chargeOrderEntity = ChargeOrderEntity(
            userId = userService.getUserId().toInt(),
            productId = params["productId"] as String,
            goodsId = params["goodsId"].toString(),
            status = 1,
            bookId = params["bookId"] as Int?,
            chapterId = params["chapterId"] as Int?,
            packageName = params["packageName"] as String?,
            productToken = params["productToken"] as String,
            tempId = params["tempId"] as String?
        )
        ///保持订单缓存
        RoomDataBaseManager.getInstance().episodeDao().insert(chargeOrderEntity)

    }
}
