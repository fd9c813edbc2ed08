/*
 * Implements the pay service by forwarding cancel, pay and init-retry requests to a
 * GooglePayViewModel on the main thread. The init block builds that view model once, fetching
 * CommonModel from the Hilt singleton graph through an entry point on BaseApplication.instance, so
 * the application must exist before this class is constructed. Each public method only posts a
 * lambda to mainHandler and returns at once. The private forward methods run later on the main
 * looper and pass the arguments straight to the view model.
 */
package app.pay

import android.os.Handler
import android.os.Looper
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.pay.Good
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.common.pay.IGooglePayService
import com.branono.memeshorts.profile.viewmodel.GooglePayViewModel
import dagger.hilt.components.SingletonComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import java.util.HashMap

class GooglePayHandler : IGooglePayService {
    private var payViewModel: GooglePayViewModel? = null
    /**
     * Bound to the main looper, so posted calls run on the UI thread in the order they were
     * posted.
     */
    var mainHandler: Handler = Handler(Looper.getMainLooper())

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CommonModelEntryPoint {
        fun getCommonModel(): CommonModel
    }

    init {
        val application = BaseApplication.instance
        val commonModel = EntryPointAccessors.fromApplication(
            application,
            GooglePayHandler.CommonModelEntryPoint::class.java
        ).getCommonModel()
        payViewModel = GooglePayViewModel(commonModel);
    }

    override fun cancelPay(param: HashMap<String, Any>) {
        mainHandler.post { forwardCancelPay(param) }
    }

    override fun googlePay(
        param: HashMap<String, Any>,
        good: Good?,
        result: GoogleBillingUtil.OrderResult?,
        force: Boolean
    ) {
        mainHandler.post { forwardGooglePay(param, good, result) }
    }

    override fun reportInitPay(maxRetryCount: Int) {
        mainHandler.post { forwardInitPay(maxRetryCount) }
    }

    private fun forwardInitPay(maxRetryCount: Int) {
        payViewModel?.initPay(maxRetryCount)
    }

    private fun forwardGooglePay(
        param: HashMap<String, Any>,
        good: Good?,
        result: GoogleBillingUtil.OrderResult?
    ) {
        payViewModel?.pay(param, good, result)
    }

    private fun forwardCancelPay(param: HashMap<String, Any>) {
        payViewModel?.cancelPay(param);
    }

}
