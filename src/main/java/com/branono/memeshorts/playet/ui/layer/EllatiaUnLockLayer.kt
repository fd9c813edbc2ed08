/*
 * Runs an overlay on the player that offers to unlock a paid episode with coins or by watching
 * ads. The host supplies data through setVideoItem and setChargeGoodDetail, and each of these
 * re-renders the views. Every view write goes through the nullable binding, so calls made before
 * createView only store data, and createView renders it later. Binding to a playback controller,
 * or calling tryAutoShow, shows the layer only if the episode is unread, the user can afford it
 * and auto-pay is off. Button and checkbox clicks are passed to three host callbacks.
 */
package com.branono.memeshorts.playet.ui.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bytedance.playerkit.player.playback.PlaybackController
import com.draledor.player.view.ui.layer.base.AnimateLayer
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.playet.model.bean.EllatiaVideoItem
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogUnlockEpisodeBinding
import com.therouter.router.Autowired
import config.ApiConfig
import ext.clickDebounce
import java.text.MessageFormat
import kotlin.jvm.JvmField

class EllatiaUnLockLayer : AnimateLayer() {


    override fun tag(): String {
        return "ellatia_unlock"
    }

    private var videoItem: EllatiaVideoItem? = null

    private var binding: EllatiaDialogUnlockEpisodeBinding? = null
    private var chargeGoodDetail: ChargeGoodDetail? = null
    private var onUnlockClick: (() -> Unit)? = null
    private var onChapterUnlock: ((Int?) -> Unit)? = null
    private var onAutoPayChanged: ((Boolean) -> Unit)? = null

    /**
     * Filled in by EllatiaUnLockLayer__TheRouter__Autowired, not by this class.
     */
    @Autowired
    @JvmField
    var userInfoService: IUserinfoService? = null

    /**
     * The ad button stays hidden until a charge detail is set, and its label formats finishNum and
     * dayNum into the string resource.
     */
    private fun updateButtons() {
        if (chargeGoodDetail == null) {
            binding?.btnAd?.visibility = View.GONE
        } else {
            binding?.btnAd?.visibility = View.VISIBLE
        }
        chargeGoodDetail?.let { detail ->
            binding?.btnAd?.let { btn ->
                btn.text = MessageFormat.format(
                    btn.context?.getString(R.string.ellatia_unlock_by_ad),
                    detail.applovinInfo.finishNum,
                    detail.applovinInfo.dayNum
                )
            }
        }
    }


    private fun loadVideoItem() {
        AppLogger.logError("layer --> loadVideoItem")
        AppLogger.logError("layer --> loadVideoItem visible${isShowing()}")
        videoItem?.let { videoItem ->
            videoItem.item?.let { item ->
                binding?.textCoilTitle?.let { textCoilTitle ->
                    textCoilTitle.text = MessageFormat.format(
                        textCoilTitle.context?.getString(R.string.ellatia_pay_titlle_price),
                        item.price
                    )
                    AppTextUtils.applyFuturaTypeface(textCoilTitle)
                }
                AppLogger.logError("layer --> loadVideoItem --->" + binding?.textCoilTitle?.context)
                // Mirrors the stored auto-pay flag, and shows unchecked when there is no user
                // info.
                binding?.checkbox?.isChecked = ApiConfig.getUserInfo()?.bookAutoPay ?: false
                // The unlock button is only ever made visible here, when the price is affordable,
                // and the balances are shown only in that case.
                if (this.canAfford(item.price)) {
                    binding?.btnUnlock?.visibility = View.VISIBLE
                    ApiConfig.getUserInfo()?.let {
                        binding?.tvCoin?.text = it.amount.toString()
                        binding?.tvGift?.text = it.awardAmount.toString()
                    }
                }
            }
        }
        updateButtons()
    }


    /**
     * Each balance must cover the price on its own, because they are not added together. For
     * example, amount 40 and awardAmount 30 against a price of 50 gives false, even though the two
     * add up to 70.
     */
    fun canAfford(price: Int): Boolean {
        val pwData = ApiConfig.getUserInfo()
        return pwData != null && (pwData.amount >= price || pwData.awardAmount >= price)
    }

    fun setOnUnlockClick(block: (() -> Unit)?) {
        onUnlockClick = block
    }

    fun setOnUnlockChapter(callback: ((Int?) -> Unit)?) {
        onChapterUnlock = callback
    }

    override fun createView(parent: ViewGroup): View? {

        AppLogger.logError("layer --> EllatiaUnLockLayer oncreate")
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.ellatia_dialog_unlock_episode,
            parent,
            false
        )
        initClick()
        loadVideoItem()
        return binding?.root
    }


    fun setOnAutoPayChanged(callback: ((Boolean) -> Unit)?) {
        onAutoPayChanged = callback
    }

    fun setChargeGoodDetail(chargeGoodDetail: ChargeGoodDetail) {
        this.chargeGoodDetail = chargeGoodDetail
        updateButtons()
    }


    fun setVideoItem(videoItem: EllatiaVideoItem) {
        AppLogger.logError("layer --> setVideoItem")
        this.videoItem = videoItem
        loadVideoItem()
    }

    /**
     * Returns early if the layer is already showing, so the entrance animation does not run twice.
     */
    fun tryAutoShow() {
        if (isShowing()) {
            return
        }
        videoItem?.let { wrapper ->
            wrapper.item?.let { item ->
                if (item.isRead) {
                    return
                }
                // Shows only if the user can pay and auto-pay is off; otherwise nothing changes,
                // and an unaffordable episode leaves the layer hidden.
                if (canAfford(item.price)) {
                    ApiConfig.getUserInfo()?.let { cfg ->
                        if (!cfg.bookAutoPay) {
                            animateShow(false)
                            loadVideoItem()
                        }
                    }
                }
            }
        }
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        super.onBindPlaybackController(controller)
        AppLogger.logError("layer --> onBindPlaybackController")
        videoItem?.let { wrapper ->
            wrapper.item?.let { item ->
                if (item.isRead || !canAfford(item.price)) {
                    dismiss()
                    return
                }
                // Uses plain let, not ?.let, so a missing user reaches the null check and
                // dismisses the layer.
                ApiConfig.getUserInfo().let { cfg ->

                    if (cfg == null || cfg.bookAutoPay) {
                        dismiss()
                        return
                    }
                }
                animateShow(false)
                loadVideoItem()
            }
        }
    }

    /**
     * Detaching from a controller always hides the layer, so it cannot linger over the next video.
     */
    override fun onUnbindPlaybackController(controller: PlaybackController) {
        super.onUnbindPlaybackController(controller)
        dismiss()
    }

    fun initClick() {
        AppLogger.logError("layer --> initClick")
        binding?.run {
            // Passes the current item's chapterId, or null when no item or inner item is set.
            btnUnlock.clickDebounce { onChapterUnlock?.invoke(videoItem?.item?.chapterId) }
            // Reports the checkbox's checked state as it is when the click is delivered.
            checkbox.clickDebounce { onAutoPayChanged?.invoke(binding?.checkbox?.isChecked ?: false) }
            btnAd.clickDebounce { onUnlockClick?.invoke() }
        }
    }


    override fun show() {
        super.show()
    }

}
