/*
 * Shows a centered purchase offer for one charge product with a countdown, and passes a tap on the
 * price to PurchaseManager. newInstance packs the product data and video detail into arguments.
 * initViews reads them back, shows the first product in goods and starts a timer that closes the
 * dialog when it runs out. Starting a purchase pauses the timer, and the result comes back over
 * the "after_purchase" and "purchase_fail" event channels. Success flows through
 * viewModel.paySuccess to the callback set with setOnPaySuccessListener and then dismisses, while
 * a failure resumes the countdown from remainingMillis.
 */
package com.jalveria.videos.memeshorts.playet.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import livebus.LiveEventBusApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jalveria.videos.memeshorts.playet.model.bean.ChargeProductBean
import com.jalveria.videos.memeshorts.playet.model.bean.ChargeProductData
import com.jalveria.videos.memeshorts.playet.viewmodel.EllatiaRechargeViewModel
import com.branono.memeshorts.common.contract.IGooglePayService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.PayItemBean
import com.branono.memeshorts.common.model.VideoChargeDetailBean
import com.branono.memeshorts.common.util.PurchaseManager
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogLimitChargeLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
class LimitChargeDialog : Hilt_LimitChargeDialog<EllatiaDialogLimitChargeLayoutBinding, EllatiaRechargeViewModel>() {

    companion object {
        fun newInstance(productData: ChargeProductData, videoDetail: VideoChargeDetailBean?): LimitChargeDialog {
            return LimitChargeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("productData", productData)
                    putParcelable("videoDetail", videoDetail)
                }
            }
        }
    }

    @Autowired
    @JvmField
    var userInfoService: IUserinfoService? = null

    @Autowired
    @JvmField
    var googlePayService: IGooglePayService? = null

    var productData: ChargeProductData? = null
    private var videoDetail: VideoChargeDetailBean? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Countdown time left in milliseconds. onTick keeps it current, so startCountDown resumes from
     * it after a failed purchase instead of from the full 46000.
     */
    var remainingMillis = 46000L

    var defaultProduct: ChargeProductBean? = null
    var priceUnit: String? = "$"
    /**
     * Receives the bookId and chapterId of videoDetail once paySuccess turns true; it is set
     * through setOnPaySuccessListener.
     */
    private var resultCallback: ((String?, String?) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.ellatia_dialog_limit_charge_layout
    }

    /**
     * Centers the dialog, stretches it to full screen width and clears the window background so
     * only the layout's own drawing shows.
     */
    override fun configureWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    override fun initData() {
        super.initData()
        PurchaseManager.getInstance().release()
        googlePayService?.restoreOrders()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A purchase result arrives as a Boolean and is posted into paySuccess, so the callback
        // and dismiss run in the paySuccess observer below; a posted false triggers nothing there.
        LiveEventBusApi.objectChannel<Boolean>("after_purchase").observe(this) {
            postAfterPurchase(it)
        }
        // The failure payload is never read; only the remaining time decides whether the countdown
        // restarts.
        LiveEventBusApi.objectChannel<HashMap<*, *>>("purchase_fail").observe(this) {
            onPurchaseFail(it)
        }
        viewModel?.paySuccess?.observe(this) {
            if (it) {
                resultCallback?.invoke(videoDetail?.bookId, videoDetail?.chapterId)
                dismiss()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // API 33 and above use the typed getParcelable overload, and older versions fall back to
        // the untyped one.
        productData = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("productData", ChargeProductData::class.java)
        } else {
            arguments?.getParcelable<ChargeProductData?>("productData")
        }

        videoDetail = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("videoDetail", VideoChargeDetailBean::class.java)
        } else {
            arguments?.getParcelable<VideoChargeDetailBean?>("videoDetail")
        }

        productData?.let { data ->
            priceUnit = data.priceUnit
            // Only the first entry of goods is offered. With null or empty goods, defaultProduct
            // stays null, the price text is never set and tapping the price does nothing. For
            // example, priceUnit "$" and price "0.99" show as "$0.99".
            if (data.goods != null && data.goods!!.isNotEmpty()) {
                defaultProduct = data.goods!![0]
                defaultProduct?.let {
                    binding.tvPrice.text = priceUnit + it.price
                    binding.tvCoinAmount.text = it.coins.toString()
                }
            }
        }

        TextEffectUtil.setEffect(binding.tvCoinAmount)
        TextEffectUtil.setEffect(binding.tvCountDown)
        TextEffectUtil.setEffect(binding.tvPrice)

        startCountDown()

        binding.tvPrice.setOnClickListener {
            if (productData != null) {
                defaultProduct?.let { startPurchase(it) }
            }
        }
        // Cancelling first stops the timer from ticking on after the dialog is gone.
        binding.btnClose.setOnClickListener {
            countDownTimer?.cancel()
            dismiss()
        }

    }

    fun setOnPaySuccessListener(callback: (String?, String?) -> Unit) {
        resultCallback = callback
    }

    private fun startPurchase(data: ChargeProductBean) {
        // The countdown pauses while the purchase runs, and onPurchaseFail resumes it from
        // remainingMillis.
        countDownTimer?.cancel()
        // The tracking and request events need videoDetail and an attached context, because
        // requireContext throws when the fragment is detached. The purchase call below runs either
        // way.
        if (videoDetail != null && context != null) {
            PurchaseManager.getInstance().track(PurchaseTrackEvent(data, videoDetail!!, productData?.tempId.toString(), requireContext().packageName))
        }
        if (userInfoService != null && videoDetail != null && context != null) {
            PurchaseManager.getInstance().request(PurchaseRequestEvent(userInfoService!!.userId.toInt(), requireContext().packageName, data, videoDetail!!, productData?.tempId.toString()))
        }
        // storeId becomes the order id string, and a null price becomes an empty amount.
        val orderId = data.storeId.toString()
        val money = data.price.orEmpty()
        val params = PayItemBean(orderId, money)
        PurchaseManager.getInstance().purchase(params)
    }

    private fun postAfterPurchase(success: Boolean?) {
        viewModel?.paySuccess?.postValue(success)
    }


    private fun onPurchaseFail(data: HashMap<*, *>?) {
        // With less than a second left the timer is not restarted, so the dialog stays open with
        // the countdown stopped.
        if (remainingMillis < 1000L) return
        startCountDown()
    }

    /**
     * Expects whole seconds, because onTick passes millisUntilFinished / 1000. It splits them into
     * minutes and seconds and zero-pads each below 10: a stamp of 45 gives "00:45" and 75 gives
     * "01:15".
     */
    fun formatTime(millis: Long): String {
        val minutes = millis / 60  // 秒转分
        val seconds = millis % 60      // 剩余秒

        val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsStr = if (seconds < 10) "0$seconds" else "$seconds"
        return "$minutesStr:$secondsStr"
    }

    fun startCountDown() {
        // Each call builds a new timer from the current remainingMillis with one-second ticks and
        // stores it in countDownTimer, which the close button and startPurchase cancel.
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks that arrive while the dialog is missing or hidden are ignored, which also
                // leaves remainingMillis unchanged.
                if (dialog == null) return
                if (dialog?.isShowing != true) return
                val stamp = millisUntilFinished / 1000
                binding.tvCountDown.text = formatTime(stamp)
                remainingMillis = millisUntilFinished        // 同步剩余时间
            }

            override fun onFinish() {
                // When time runs out the dialog closes, but only if it is still showing.
                if (dialog == null) return
                if (dialog?.isShowing != true) return
                dismiss()
            }
        }
        countDownTimer?.start()
    }

}
