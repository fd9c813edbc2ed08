/*
 * Shows a discounted charge offer for one good and starts a Google billing purchase for it.
 * newInstance stores the good, the video and an index in the arguments, and initView reads them
 * back, fills the price texts and binds the purchase click. The orderResult callbacks track the
 * purchase: paySuccess shows a loading dialog tagged "loading", and orderSuccess sets
 * orderSucceeded and shows a toast. When a refresh_user_info_success event arrives later, the
 * observer hides the loading dialog and closes this dialog only if orderSucceeded is already true.
 * initView posts PAUSE_VIDEO and onDismiss posts RESUME_VIDEO.
 */
package com.branono.memeshorts.playet.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.draledor.base.base.dialog.BaseBindDialog
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.ext.android.ApplicationContextHolder
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.OrderParam
import com.branono.memeshorts.common.model.enums.UserType
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import com.branono.memeshorts.common.pay.Good
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.common.pay.IGooglePayService
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.view.LoadingDialog
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogLimitChargeLayoutBinding
import config.ApiConfig
import ext.clickDebounce
import livebus.LiveEventBusApi

class LimitChargeDialog : BaseBindDialog<EllatiaDialogLimitChargeLayoutBinding>() {
    var videoInfoBean: VideoInfoBean? = null
    var chargeGoodDetail: ChargeGoodDetail? = null
    /**
     * Set by paySuccess and dismissed by the refresh_user_info_success observer.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Only orderSuccess sets this, and nothing in this class sets it back to false, so every
     * refresh event after a successful order closes the dialog.
     */
    var orderSucceeded: Boolean = false

    // 注入IGooglePayService接口
    @JvmField
    var googlePayService: IGooglePayService? = null

    // 注入IUserinfoService接口
    @JvmField
    var userInfoService: IUserinfoService? = null

    var index: Int = 1

    companion object {
        /**
         * The Bundle keys must match the keys initView reads. A null good or video is stored as a
         * null parcelable, so the field stays null and no offer texts or click listener are set.
         */
        fun newInstance(
            chargeGoodDetail: ChargeGoodDetail?,
            videoInfoBean: VideoInfoBean?,
            index: Int
        ): LimitChargeDialog {
            val dialog = LimitChargeDialog()
            val args = Bundle()
            args.putParcelable("chargeGoodDetail", chargeGoodDetail)
            args.putParcelable("videoInfoBean", videoInfoBean)
            args.putInt("index", index)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ellatia_dialog_limit_charge_layout
    }

    override fun initData() {
        super.initData()
    }

    override fun initObservable() {
        super.initObservable()
        // The event payload is ignored. The observer is bound to this dialog's lifecycle.
        LiveEventBusApi.objectChannel<Any>("refresh_user_info_success").observe(this) {
            loadingDialog?.let {
                // Dismisses only when the inner dialog exists and is showing.
                if (it.dialog != null && it.dialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
            }
            // A refresh without a completed order only hides the loading dialog and leaves this
            // offer open.
            if (orderSucceeded) {
                // The unlock refresh is posted only when userInfoService was injected and reports
                // an active account. The dialog is dismissed either way.
                if (userInfoService != null && userInfoService!!.isAccountActive()) {
                    LiveEventBusApi.channel("refresh_unlock_status", Boolean::class.java).post(true)
                }
                dismiss()
            }

        }

    }

    override fun initView() {
        super.initView()

        //关闭action
        binding.ivClose.clickDebounce {
            // dismissAllowingStateLoss lets the close icon work even after the fragment state has
            // been saved. Like the other close paths, it reaches onDismiss, which resumes the
            // video.
            dismissAllowingStateLoss()
        }
        //暂停视频
        LiveEventBusApi.channel("PAUSE_VIDEO", String::class.java).post("")
        //解析范性参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            chargeGoodDetail = arguments?.getParcelable(
                "chargeGoodDetail", ChargeGoodDetail::class.java
            )
            videoInfoBean = arguments?.getParcelable("videoInfoBean", VideoInfoBean::class.java)
            // getInt already returns 1 for a missing key. The `?: 1` covers a null arguments
            // Bundle.
            index = arguments?.getInt("index", 1) ?: 1

        } else {
            @Suppress("DEPRECATION")
            chargeGoodDetail = arguments?.getParcelable("chargeGoodDetail")
            videoInfoBean = arguments?.getParcelable("videoInfoBean")
            index = arguments?.getInt("index", 1) ?: 1
        }
        AppTextUtils.applyFuturaTypefaces(listOf(binding.tvBookIntro, binding.llPlayNow, binding.tvCardType))
        AppTextUtils.applyFuturaBoldTypeface(binding.title)
        AppTextUtils.applyFuturaBoldTypeface(binding.content)
        AppTextUtils.applyFuturaBoldTypeface(binding.countPrice)
        AppTextUtils.applyFuturaBoldTypeface(binding.originPrice)

        AppTextUtils.applyGradientText(binding.content, "#FF9300", "#FD1F6D")
        // All of the code below, including the purchase listener, runs only when both
        // chargeGoodDetail and its cancelRechangePop are non-null. Otherwise the texts keep their
        // layout defaults and llPlayNow has no click action.
        chargeGoodDetail?.let { chargeGoodDetail ->
            chargeGoodDetail.cancelRechangePop?.let { cancelRechangeGoodInfo ->
                //填充数据
                binding.tvCardType.text = cancelRechangeGoodInfo.name//卡类型
                //原价
                binding.originPrice.text = getString(
                    R.string.common_limit_dialog_price,
                    cancelRechangeGoodInfo.countryCode,
                    cancelRechangeGoodInfo.originalPrice
                )
                //现价
                binding.countPrice.text = getString(
                    R.string.common_limit_dialog_price,
                    cancelRechangeGoodInfo.countryCode,
                    cancelRechangeGoodInfo.price.toString()
                )
                // Both tip lines use the same two-placeholder format string with different pairs
                // of strings.
                binding.tvBookIntro.text = getString(
                    R.string.common_limit_dialog_tip, 
                    getString(R.string.common_auto_renew),
                   getString(R.string.common_cancel_anytime)
                )
                binding.tvBookIntro2.text = getString(
                    R.string.common_limit_dialog_tip,
                    getString(R.string.common_ad_free),
                    getString(R.string.common_unlock_all)
                )
                //中划线
                binding.originPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                // INVISIBLE hides the second tip line for IAA users but keeps its space in the
                // layout.
                if (ApiConfig.getUserType() == UserType.USER_IAA) {
                    binding.tvBookIntro2.visibility =
                        View.INVISIBLE
                }
                // The order parameters are captured once, when the view is built, and not at click
                // time. A missing tempId, bookId or chapterId becomes 0.
                val orderParam = OrderParam(
                    this.chargeGoodDetail?.tempId ?: 0, // 充值模板Id
                    2,
                    videoInfoBean?.bookId?.toInt() ?: 0,// bookId
                    videoInfoBean?.chapterId ?: 0,  // chapterId
                    "ChargeDialog" //来源
                )
                // Each debounced click starts a purchase with this dialog, the offer good, the
                // captured orderParam and the orderResult callbacks.
                binding.llPlayNow.clickDebounce {
                    GoogleBillingUtil.instance.startPurchase(
                        this@LimitChargeDialog, cancelRechangeGoodInfo, orderParam, orderResult
                    )
                }
            }
        }
    }

    /**
     * Pairs with the PAUSE_VIDEO post in initView. The close icon, the dismiss after an order and
     * any other dismissal all pass through here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LiveEventBusApi.channel("RESUME_VIDEO", String::class.java).post("")
    }

    /**
     * Centered, full-width window with a transparent background, so only the layout's own drawing
     * shows.
     */
    override fun setupWindow(window: Window) {
        with(window) {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
        }
    }

    val orderResult: GoogleBillingUtil.OrderResult = object : GoogleBillingUtil.OrderResult() {

        override fun orderSuccess(good: Good?) {
            orderSucceeded = true
            // Type 3 gets the common_buy_vip_success_tip text. Any other type, or a null good,
            // gets the coin text.
            if (good!=null&&good.type==3) {
                // Falls back to the application context when the fragment is no longer attached,
                // so the toast still has a context.
                val context = this@LimitChargeDialog.context ?: ApplicationContextHolder.applicationContext
                ToastUtil.makeToast(
                    context, getString(R.string.common_buy_vip_success_tip), 0,
                    ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()
                ).show()
            } else {
                val context = this@LimitChargeDialog.context ?: ApplicationContextHolder.applicationContext
                ToastUtil.makeToast(
                    context, getString(R.string.common_buy_coin_success_tip), 0,
                    ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()
                ).show()
            }
        }

        // Only shows the message. orderSucceeded and any loading dialog are left as they are.
        override fun orderFail(message: String) {
            val context = this@LimitChargeDialog.context ?: ApplicationContextHolder.applicationContext
            ToastUtil.makeToast(
                context, message, 0,
                ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()
            ).show()
        }

        override fun paySuccess() {
            super.paySuccess()
            // requireActivity throws if the dialog is no longer attached when this callback runs.
            val loading =
                requireActivity().supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog
            // Looks up an existing "loading" fragment first, so a second paySuccess does not stack
            // another loading dialog on a visible one.
            if (loading == null || loading.dialog == null || !loading.dialog!!.isShowing) {
                loadingDialog = LoadingDialog.newInstance()
                loadingDialog?.show(requireActivity().supportFragmentManager, "loading")
            }
        }
    }
}
