/*
 * Shows the coin store: a two-column grid of purchasable goods, a tip line with tappable phrases,
 * and a title bar with a Restore action. Setup is split across onInitView (views, spans, adapter),
 * onPrepare (observes the view model's charge detail) and initData (restores purchases, then
 * requests that detail). The observer fills the adapter and records tempId, so tempId and the
 * visible goods always come from the same emission. Tapping a good hands it to GoogleBillingUtil
 * with an OrderParam built from tempId, and the result callbacks only show toasts. The injected
 * services are nullable fields filled by the router's autowiring, so their use goes through safe
 * calls.
 */
package com.branono.memeshorts.profile.ui.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.common.adapter.GoodsAdapter
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.OrderParam
import com.branono.memeshorts.common.pay.Good
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.common.pay.IGooglePayService
import com.branono.memeshorts.common.util.ActivityHelper
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivityCoinStoreLayoutBinding
import com.branono.memeshorts.profile.viewmodel.ProfileViewModel
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
class CoinStoreActivity: Hilt_CoinStoreActivity<ProfileActivityCoinStoreLayoutBinding, ProfileViewModel>() {

    /**
     * Template id from the latest charge detail, passed into each order; it is 0 until a detail
     * arrives or when the detail is null.
     */
    var tempId = 0

    var goodsAdapter: GoodsAdapter?= null


    /**
     * Filled by CoinStoreActivity__TheRouter__Autowired; if no parser yields a service it stays
     * null, and tapping the refresh phrase then does nothing.
     */
    @Autowired
    @JvmField
    var iUserinfoService: IUserinfoService?= null


    @Autowired
    @JvmField
    var googlePayService: IGooglePayService?= null


    override fun onInitView() {
        super.onInitView()

        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.main_bg)

        // 设置“email”可点击
        val message = getString(R.string.profile_member_page_tips)
        val clickRefresh = getString(R.string.profile_member_page_tips_tap_to_refresh)
        val job = getString(R.string.profile_member_page_tips_email)

        // Both phrases must occur inside the message text: indexOf returns -1 otherwise, and
        // setSpan rejects a negative start.
        val stringBuilder = SpannableStringBuilder(message)
        // Tapping the refresh phrase clears the stored user info through the injected service.
        addClickSpan(stringBuilder
            , message.indexOf(clickRefresh),
            clickRefresh,
            click = {
                iUserinfoService?.clearUserInfo()
            }
        )
        // The email phrase is both the tappable text and the address handed to sendEmail.
        addClickSpan(
            stringBuilder,
            message.indexOf(job),
            job,
            click = {
                ActivityHelper.sendEmail(this, getString(R.string.profile_member_page_tips_email))
            }
        )
        // LinkMovementMethod routes touches on the TextView to its ClickableSpans; without it the
        // phrases would be colored but would not respond to taps.
        binding.tvChargeTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvChargeTip.text = stringBuilder


        goodsAdapter = GoodsAdapter()
        binding.ry.layoutManager = QuickGridLayoutManager(
            this, 2
        )
        binding.ry.adapter = goodsAdapter
        // The listener receives the tapped Good and starts a purchase for it.
        goodsAdapter?.setItemClickListener {
            purchaseGood(it)
        }
    }

    /**
     * Adapts a lambda to ClickableSpan so each phrase can carry its own action.
     */
    class ClickSpan(private val click: (() -> Unit)): ClickableSpan() {

        override fun onClick(widget: View) {
            click.invoke()
        }
    }


    /**
     * Marks clickRefresh.length characters from clickRefreshStart as clickable and theme-colored.
     * Example: a 7-character phrase found at index 20 gets the range 20 to 27, with the end
     * exclusive.
     */
    private fun addClickSpan(
        stringBuilder: SpannableStringBuilder,
        clickRefreshStart: Int,
        clickRefresh: String,
        click: (() -> Unit)
    ) {
        // INCLUSIVE_EXCLUSIVE lets the click span grow over text inserted at its start, while the
        // color span below grows at neither edge.
        stringBuilder.setSpan(
            ClickSpan(click = click),
            clickRefreshStart,
            clickRefreshStart + clickRefresh.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            ForegroundColorSpan(ApplicationContextHolder.applicationContext.getColor(R.color.theme_color)),
            clickRefreshStart,
            clickRefreshStart + clickRefresh.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun purchaseGood(good: Good) {
        // The order carries tempId and this class's simple name as its origin; nothing on this
        // screen reloads after the order completes.
        GoogleBillingUtil.instance.startPurchase(
            this@CoinStoreActivity,
            good,
            OrderParam.defaultOrderParam(tempId, CoinStoreActivity::class.java.simpleName),
            object : GoogleBillingUtil.OrderResult() {
                override fun orderFail(message: String) {
                    // Duration 0 is Toast.LENGTH_SHORT; the message text comes straight from the
                    // billing layer.
                    ToastUtil.makeToast(
                        this@CoinStoreActivity,
                        message,
                        0,
                        ToastUtil.defaultGravity(),
                        ToastUtil.defaultXOffset(),
                        ToastUtil.defaultYOffset()
                    ).show()
                }

                override fun orderSuccess(good: Good?) {
                    ToastUtil.makeToast(
                        this@CoinStoreActivity,
                        getString(R.string.common_buy_coin_success_tip),
                        0,
                        ToastUtil.defaultGravity(),
                        ToastUtil.defaultXOffset(),
                        ToastUtil.defaultYOffset()
                    ).show()
                }
            },
        )
    }

    override fun onPrepare() {
        super.onPrepare()

        // Each emission hides the loading indicator and reveals the tip, even when the detail is
        // null; a null detail then gives tempId 0 and hands null to submitList.
        viewModel.getChargeGoodDetail().observe(this@CoinStoreActivity) {
            hideLoading()
            binding.tvChargeTip.visibility = View.VISIBLE
            tempId = it?.tempId ?: 0
            val goods = it?.goods
            goodsAdapter?.submitList(goods)
        }
    }


    override fun initData() {
        super.initData()
        // Pending purchases are restored before the goods list is requested.
        GoogleBillingUtil.instance.restorePurchase()
        viewModel.loadChargeGoodDetail()
    }


    override val layoutId: Int
        get() = R.layout.profile_activity_coin_store_layout

    fun useImmersiveBar(): Boolean {
        return true
    }

    override val rightText: String
        get() = getString(R.string.profile_member_restore)
    /**
     * A new listener is built on each read of this property; a tap shows a notice, then makes the
     * same restore call that initData makes.
     */
    override val rightClickListener: View.OnClickListener?
        get() = View.OnClickListener {
            ToastUtil.makeToast(
                this@CoinStoreActivity,
                getString(R.string.profile_member_restore_tip),
                0,
                ToastUtil.defaultGravity(),
                ToastUtil.defaultXOffset(),
                ToastUtil.defaultYOffset()
            ).show()
            GoogleBillingUtil.instance.restorePurchase()
        }

    // The title bar carries the back button and Restore.
    override fun hasSimpleTitle(): Boolean {
        return true
    }

    override val titleText: String
        get() = getString(R.string.profile_coin_store)
}
