/*
 * Routed payment service that hands purchase requests to a GooglePayViewModel on the main thread.
 * init must run first: it builds the view model from the CommonModel obtained through a Hilt entry
 * point, and until then requests reach a null view model and are silently dropped. restoreOrders
 * replays orders stored in the Room database, posting one pay call for each order belonging to the
 * current user.
 */
package com.branono.memeshorts.profile.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.IGooglePayService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.profile.viewmodel.GooglePayViewModel
import com.therouter.TheRouter
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@Route(path = "/account/service_google_pay")
class GooglePayServiceImpl : IGooglePayService {

    private var viewModel: GooglePayViewModel? = null
    /**
     * Requests are posted here so the view model is always called on the main looper, whatever
     * thread calls pay or restoreOrders.
     */
    var mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Looked up through TheRouter on first use, then reused for every later check.
     */
    private val userInfoService by lazy {
        TheRouter.get(IUserinfoService::class.java)!!
    }

    override fun pay(param: HashMap<String, Any>) {
        mainHandler.post { dispatchParam(param) }
    }

    override fun restoreOrders() {

        // A null result from the DAO means nothing is replayed.
        RoomDatabaseManager.getInstance().googleOrderBeanDao.getAllData()?.forEach { order ->
            // Only orders of the signed-in user are resubmitted
            if (order.userId.toString() == userInfoService.getUserId()) {
                // Optional columns that are null are left out of the map, and bookId and chapterId
                // are sent as Int.
                val param = HashMap<String, Any>()
                param["productToken"] = order.purchaseToken
                param["productId"] = order.storeId
                param["goodsId"] = order.goodsId
                param["source"] = order.source
                order.bookId?.let { param["bookId"] = it.toInt() }
                order.chapterId?.let { param["chapterId"] = it.toInt() }
                order.packageName?.let { param["packageName"] = it }
                order.tempId?.let { param["tempId"] = it }
                mainHandler.post { dispatchParams(param) }

            }


        }


    }

    override fun init(context: Context?) {
        val entryPoint: GooglePayServiceImpl.PurchaseEntryPoint = EntryPointAccessors.fromApplication(
            BaseApplication.instance,
            GooglePayServiceImpl.PurchaseEntryPoint::class.java
        )

        // Replaced on every call, so a second init discards the earlier view model.
        viewModel = GooglePayViewModel(entryPoint.getPurchaseRepository())


    }

    private fun dispatchParam(param: HashMap<String, Any>) {
        viewModel?.pay(param)
    }

    private fun dispatchParams(params: HashMap<String, Any>) {
        viewModel?.pay(params)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PurchaseEntryPoint {
        fun getPurchaseRepository(): CommonModel
    }
}
