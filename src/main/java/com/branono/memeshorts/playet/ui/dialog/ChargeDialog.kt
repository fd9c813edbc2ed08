/*
 * Shows a paywall for one chapter of a video, with the chapter price, the user's balance, watch-ad
 * chances and a grid of goods to buy. newInstance packs the goods detail, the video info and the
 * chapter index into arguments, and initView reads them back before it builds the UI. Tapping a
 * good starts a purchase through GoogleBillingUtil with orderResult as the listener: paySuccess
 * shows a loading dialog and orderSuccess sets purchased. When a refresh_user_info_success event
 * arrives, the observer hides the loading dialog and, after a purchase, closes the paywall.
 * Playback is paused on open and resumed on every dismiss.
 */
package com.branono.memeshorts.playet.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.draledor.base.base.dialog.BaseBindDialog
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.common.adapter.GoodsAdapter
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.OrderParam
import com.branono.memeshorts.common.model.enums.UserType
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import com.branono.memeshorts.common.pay.Good
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.view.LoadingDialog
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogChargeLayoutBinding
import com.therouter.router.Autowired
import config.ApiConfig
import ext.clickDebounce
import livebus.LiveEventBusApi
import java.text.MessageFormat

class ChargeDialog : BaseBindDialog<EllatiaDialogChargeLayoutBinding>() {

    /**
     * Run after the dialog dismisses from the watch-ad button, and only while ad chances remain.
     */
    private var unlockCallback: (() -> Unit)? = null
    /**
     * Run only by the close button, before it dismisses; other dismiss paths do not call it.
     */
    private var closeCallback: (() -> Unit)? = null
    /**
     * Receives the checkbox state on each click.
     */
    private var unlockResultCallback: ((Boolean) -> Unit)? = null
    /**
     * Set by orderSuccess and read by the user-info refresh observer to decide whether to close.
     */
    var purchased = false

    /**
     * Every use is null-safe, so without injection the balance, new-user and account-active steps
     * are skipped.
     */
    @Autowired
    @JvmField
    var userInfoService: IUserinfoService? = null

    /**
     * Keeps the loading dialog made in paySuccess so the refresh observer can dismiss it.
     */
    var loadingDialog: LoadingDialog? = null

    var videoInfo: VideoInfoBean? = null
    var chargeGoodDetail: ChargeGoodDetail? = null

    /**
     * Position in videoInfo.chapterList used for the price; falls back to 1 when no argument is
     * present.
     */
    var index: Int = 1

    companion object {
        /**
         * The keys written here must match the ones initView reads; arguments survive recreation
         * of the fragment.
         */
        fun newInstance(
            chargeGoodDetail: ChargeGoodDetail?,
            videoInfo: VideoInfoBean?,
            chapterIndex: Int
        ): ChargeDialog {
            val fragment = ChargeDialog()
            val args = Bundle()
            args.putParcelable(
                "chargeGoodDetail",
                chargeGoodDetail
            )
            args.putParcelable(
                "videoInfoBean",
                videoInfo
            )
            args.putInt(
                "index",
                chapterIndex
            )
            fragment.arguments = args
            return fragment
        }
    }

    fun setUnlockCallback(unlockCallback: (() -> Unit)?) {
        this.unlockCallback = unlockCallback
    }

    fun setCloseCallBack(closeCallBack: (() -> Unit)?) {
        closeCallback = closeCallBack
    }

    fun setUnlockResultCallback(unlockCallback: ((Boolean) -> Unit)?) {
        unlockResultCallback = unlockCallback
    }

    override fun getLayoutId(): Int {
        return R.layout.ellatia_dialog_charge_layout
    }

    override fun initObservable() {
        super.initObservable()
        LiveEventBusApi.objectChannel<Any>("refresh_user_info_success").observe(
            this
        ) {
            if (loadingDialog != null && loadingDialog?.dialog != null && loadingDialog?.dialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
            // The loading dialog is hidden on any refresh, but the paywall closes only if this
            // instance completed a purchase.
            if (purchased) {//刷新余额成功并且已购买
                // Unlock status is broadcast only for active accounts; the dialog closes either
                // way.
                if (userInfoService?.isAccountActive() == true) {
                    LiveEventBusApi.channel("refresh_unlock_status", Boolean::class.java)
                        .post(true)
                }
                dismiss()
            }

        }
    }

    override fun initView() {
        super.initView()
        // Pauses playback while the paywall is open; onDismiss posts the matching resume.
        LiveEventBusApi.channel("PAUSE_VIDEO", String::class.java)
            .post("")
        // API 33 added the typed getParcelable overload; older versions use the untyped one.
        chargeGoodDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "chargeGoodDetail",
                ChargeGoodDetail::class.java
            )
        } else {
            arguments?.getParcelable(
                "chargeGoodDetail"
            )
        }
        videoInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "videoInfoBean",
                VideoInfoBean::class.java
            )
        } else {
            arguments?.getParcelable(
                "videoInfoBean"
            )
        }

        index = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getInt("index", 1) ?: 1
        } else {
            arguments?.getInt("index", 1) ?: 1
        }


        binding.btnShutdown.clickDebounce {
            closeCallback?.invoke()
            dismiss()
        }
        val layoutManager = QuickGridLayoutManager(requireActivity(), 2)
        binding.ryGoodList.layoutManager = layoutManager
        binding.checkbox.setOnClickListener {
            unlockResultCallback?.invoke(binding.checkbox.isChecked)
        }
        binding.goWatchAd.clickDebounce {
            // Once finishNum reaches dayNum (for example 3 of 3), a toast shows and the dialog
            // stays open; a null chargeGoodDetail lets the tap through.
            if (chargeGoodDetail?.let { it.applovinInfo.finishNum >= it.applovinInfo.dayNum } == true) {
                ToastUtil.makeToast(
                    context ?: ApplicationContextHolder.applicationContext,
                    getString(R.string.ellatia_the_chances_has_been_used_up),
                    0,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
                return@clickDebounce
            }
            dismiss()
            unlockCallback?.invoke()
        }
        // The price comes from chapterList at position index; a null videoInfo or chapterList
        // leaves chapterInfo and the formatted price null.
        val chapterInfo = videoInfo?.chapterList?.get(index)
        val coin = MessageFormat.format(
            getString(R.string.ellatia_pay_titlle_price),
            chapterInfo?.price
        )
        binding.textCoilTitle.text = coin
        AppTextUtils.applyFuturaTypeface(
            binding.textCoilTitle
        )
        // Pre-checked for new users and unchecked when the service is missing.
        binding.checkbox.isChecked = userInfoService?.isNewUser() ?: false
        userInfoService?.getUserInfo()?.let {
            binding.tvBalanceInfo.text = MessageFormat.format(
                getString(R.string.ellatia_balance_info),
                it.amount,
                it.awardAmount
            )
        }
        chargeGoodDetail?.let {
            binding.adChance.text = MessageFormat.format(
                getString(R.string.ellatia_watch_ad_chance),
                it.applovinInfo.finishNum,
                it.applovinInfo.dayNum
            )
        }
        // The ad-unlock and title sections become visible only for USER_IAP users; otherwise they
        // keep the layout's visibility.
        if (ApiConfig.getUserType() == UserType.USER_IAP) {
            binding.adUnlockLayout.visibility = View.VISIBLE
            binding.layoutTitle.visibility = View.VISIBLE
        }
        val adapter = GoodsAdapter()
        adapter.setItemClickListener {
            // OrderParam carries the template id (default 0), a fixed 2, the book id converted to
            // Int, the chapter id and the origin tag; the outcome goes to orderResult.
            GoogleBillingUtil.instance.startPurchase(
                this@ChargeDialog,
                it,
                OrderParam(
                    chargeGoodDetail?.tempId ?: 0,
                    2,
                    videoInfo?.bookId?.toInt()?:0,
                    videoInfo?.chapterId ?: 0,
                    "ChargeDialog"
                ),
                orderResult
            )
        }
        // Up to two subscription goods come first, then up to four regular goods; 3 subscriptions
        // and 5 goods give 2 + 4 = 6 tiles in three rows of the two-column grid.
        val newList = mutableListOf<Good>()
        newList.addAll((chargeGoodDetail?.subscribeGoods ?: listOf()).take(2))
        newList.addAll((chargeGoodDetail?.goods ?: listOf()).take(4))
        adapter.submitList(newList)
        binding.ryGoodList.adapter = adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal, including after a purchase or an ad tap, so playback resumes
        // whatever closed the dialog.
        LiveEventBusApi.channel("RESUME_VIDEO", String::class.java)
            .post("")
    }

    /**
     * Created with the dialog, so every startPurchase call from this instance receives the same
     * listener.
     */
    val orderResult: GoogleBillingUtil.OrderResult = object : GoogleBillingUtil.OrderResult() {
        override fun orderFail(message: String) {
            ToastUtil.makeToast(
                context ?: ApplicationContextHolder.applicationContext,
                message,
                0,
                ToastUtil.defaultGravity(),
                ToastUtil.defaultXOffset(),
                ToastUtil.defaultYOffset()
            ).show()
        }

        override fun orderSuccess(good: Good?) {
            purchased = true
            // Goods of type 3 get the VIP success message; any other type, including a null good,
            // gets the coin message.
            if (good?.type == 3) {
                ToastUtil.makeToast(
                    context ?: ApplicationContextHolder.applicationContext,
                    getString(R.string.common_buy_vip_success_tip),
                    0,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
            } else {
                ToastUtil.makeToast(
                    context ?: ApplicationContextHolder.applicationContext,
                    getString(R.string.common_buy_coin_success_tip),
                    0,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
            }
        }

        // The loading dialog stays up until the user-info refresh event dismisses it.
        override fun paySuccess() {
            super.paySuccess()
            val fragment =
                requireActivity().supportFragmentManager.findFragmentByTag("loading") as? LoadingDialog
            // Returns early when a dialog tagged loading is already showing in the activity, so a
            // second one is not stacked.
            if (fragment != null && fragment.dialog != null && fragment.dialog!!.isShowing) {
                return
            }
            loadingDialog = LoadingDialog.newInstance()
            loadingDialog?.show(
                requireActivity().supportFragmentManager,
                "loading"
            )
        }
    }
}
