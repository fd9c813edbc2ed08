/*
 * Sends Google Play payment events to the server through CommonModel, passing a request block, a
 * success handler and an error handler to BaseViewModel.liveDataCallBack. pay first fills in
 * currency and price from the cached good detail in Room, then posts the params. On success it
 * notifies the optional OrderResult, broadcasts CHARGE_SUCCESS 1500 ms later on the main thread,
 * expires the cached good list, posts analytics event maps, and deletes the purchase token locally
 * and from GoogleBillingUtil. The initPay and cancelPay results are passed to empty handlers.
 */
package com.branono.memeshorts.profile.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.draledor.base.base.viewmodel.BaseViewModel
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.RegisterEventData
import com.branono.memeshorts.common.model.ReportConfigBean
import com.branono.memeshorts.common.pay.Good
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.profile.model.bean.CacheGoodListWithCurrency
import kotlinx.coroutines.launch
import livebus.LiveEventBusApi

class GooglePayViewModel(private val commonModel: CommonModel) : BaseViewModel() {
    /**
     * Bound to the main looper so the delayed charge-success broadcast runs on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    fun initPay(bookId: Int) {
        liveDataCallBack({
            commonModel.reportInitPay(bookId)
        }, {
            onInitPaySuccess(it)
        }, {
            onInitPayError(it)
        })
    }

    fun pay(
        params: HashMap<String, Any>, good: Good? = null, orderResult: GoogleBillingUtil.OrderResult? = null
    ) {

        liveDataCallBack({
               // A missing productId key gives null, and null.toString() queries the cache with
               // the text "null".
               val productId = params["productId"]
                // Any lookup failure is swallowed and the params are sent without the cached
                // values.
                try {
                    val goodFromMotorType = RoomDatabaseManager.getInstance().goodDetailDao.getGoodDetail(productId.toString())
                    // Only a found cache entry overrides currencyCode and priceAmount; otherwise
                    // the caller's values stay.
                    if (null != goodFromMotorType) {
                        params["currencyCode"] = goodFromMotorType.countryCode
                        params["priceAmount"] = goodFromMotorType.price
                    }
                }catch (e: Exception){}
                commonModel.googlePay(params)
            }, { bean ->
                onPaySuccess(orderResult, good, this, params, bean)
            }, {
                onPayError(orderResult, it)
            })
    }

    private fun onPayError(
        result: GoogleBillingUtil.OrderResult?,
        throwable: Throwable
    ) {
        // The order callback is optional; a throwable without a message is reported as an empty
        // string.
        if (null != result) {
            result.orderFail(throwable.message ?: "")
        }
        AppLogger.debug(
            throwable.message ?: ""
        )
    }

    private fun onInitPaySuccess(data: Any?) {

    }

    private fun onInitPayError(throwable: Throwable) {

    }

    private fun notifyChargeSuccess() {
        LiveEventBusApi.channel("CHARGE_SUCCESS", String::class.java).post("")
    }

    fun cancelPay(param: HashMap<String, Any>) {
        liveDataCallBack({
            commonModel.cancelPay(param)
        }, {
            onCancelPaySuccess(it)
        }, {
            onCancelPayError(it)
        })
    }

    private fun onCancelPaySuccess(data: Any?) {

    }

    private fun onCancelPayError(throwable: Throwable) {

    }

    /**
     * model is always this view model, because pay passes this.
     */
    private fun onPaySuccess(
        result: GoogleBillingUtil.OrderResult?,
        good: Good?,
        model: GooglePayViewModel,
        params: HashMap<String, Any>,
        bean: ReportConfigBean?
    ) {
        // The success callback fires only when result is non-null and its enable flag is true.
        if (result?.enable == true) {
            result.orderSuccess(good)
        }
        // Example: a success at time t posts CHARGE_SUCCESS with an empty payload at t + 1500 ms.
        model.mainHandler.postDelayed({
            notifyChargeSuccess()
        }, 1500)
        CacheGoodListWithCurrency.setExpired()
        LiveEventBusApi.channel("report_register_event", RegisterEventData::class.java).post(
            RegisterEventData(bean?.afEventList ?: emptyMap(), bean?.fbEventList ?: emptyMap())
        )
        // Requires params to hold productToken as a String; otherwise this cast throws.
        val token = params["productToken"] as String
        model.launchRemovePurchase(token)
    }
    /**
     * Deletes the stored order row, then the stored token row, then the billing-side purchase; the
     * coroutine is cancelled with viewModelScope.
     */
    private fun launchRemovePurchase(token: String) {
        viewModelScope.launch {
            RoomDatabaseManager.getInstance().googleOrderBeanDao
                .deleteOderByToken(token)
            RoomDatabaseManager.getInstance().payPurchaseTokenDao
                .deleteByToken(token)
            GoogleBillingUtil.removePurchase(
                token
            )
        }
    }

}
