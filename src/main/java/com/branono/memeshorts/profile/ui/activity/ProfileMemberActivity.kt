/*
 * Shows the membership page as one vertical list built from child adapters in a ConcatAdapter:
 * either a "VIP opened" card or a purchasable goods list, then a benefits section and a tips
 * section. Charge-good detail from the view model drives both which layout is used (through the
 * user-info service's account-active flag) and the goods data. Book-list results become the
 * benefits item. Tapping a good remembers its name and starts a Google Billing purchase, and a
 * success rebuilds the list in VIP mode. A user-info refresh event reloads the charge detail,
 * which repeats the whole rebuild.
 */
package com.branono.memeshorts.profile.ui.activity

import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.common.adapter.GoodsAdapter
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.MemberBenefitsItemBean
import com.branono.memeshorts.common.model.OrderParam
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import com.branono.memeshorts.common.pay.Good
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivityMemberLayoutBinding
import com.branono.memeshorts.profile.ui.adapter.ProfileMemberBenefitsSingleAdapter
import com.branono.memeshorts.profile.ui.adapter.ProfileMemberTipsSingleAdapter
import com.branono.memeshorts.profile.ui.adapter.ProfileMemberVipOpenedSingleAdapter
import com.branono.memeshorts.profile.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import livebus.LiveEventBusApi

@AndroidEntryPoint
class ProfileMemberActivity : Hilt_ProfileMemberActivity<ProfileActivityMemberLayoutBinding, ProfileViewModel>() {

    /**
     * Name of the last tapped good, shown by the VIP-opened card when the list is rebuilt in VIP
     * mode; empty until a tap.
     */
    private var selectedGoodName = ""
    private var vipOpenedAdapter: ProfileMemberVipOpenedSingleAdapter? = null
    private var goodsAdapter: GoodsAdapter? = null

    @JvmField
    var iUserinfoService: IUserinfoService? = null
    /**
     * Holds the latest benefits so a rebuild can reattach them even if the book list arrived
     * before the benefits adapter existed.
     */
    private var benefitsBean: MemberBenefitsItemBean? = null
    /**
     * Copied from the latest applied charge detail and passed into every order; stays 0 until a
     * non-null detail arrives.
     */
    private var tempId = 0
    private var tipsAdapter: ProfileMemberTipsSingleAdapter? = null
    private var benefitsAdapter: ProfileMemberBenefitsSingleAdapter? = null
    /**
     * The only adapter ever set on the RecyclerView; buildAdapterList swaps its children instead
     * of replacing it.
     */
    private val concatAdapter = ConcatAdapter()

    override val titleText: String
        get() = AppTextUtils.getString2(R.string.profile_member_page_title)

    override val layoutId: Int
        get() = R.layout.profile_activity_member_layout

    override fun hasSimpleTitle(): Boolean {
        return false
    }


    override fun onInitView() {
        super.onInitView()

        // applyChargeDetail later reads this helper's buyGoodsList, so restoring purchases is
        // started before any detail is applied.
        GoogleBillingUtil.instance.restorePurchase()

        val ivBg = findViewById<ImageView>(R.id.iv_bg)
        ivBg.setImageResource(R.mipmap.main_bg)

        binding.memberRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.memberRecyclerView.setHasFixedSize(true)

        // 设置 ConcatAdapter
        binding.memberRecyclerView.adapter = concatAdapter
    }

    override fun onPrepare() {
        super.onPrepare()

        // 获取套餐信息
        viewModel.getChargeGoodDetail().observe(this, Observer { detail ->
            // 套餐信息更新时，检查VIP状态并更新适配器
            val isVip = iUserinfoService?.isAccountActive() ?: false
            // The list is rebuilt before the detail is applied so the detail goes to the adapter
            // that is attached. For example, a non-VIP user's goodsAdapter is first created here
            // and only then receives submitList. isVip falls back to false when the service was
            // not injected.
            buildAdapterList(isVip)
            applyChargeDetail(detail)
        })

        // 获取福利信息
        viewModel.getBookList().observe(this, Observer { bookList ->
            val bean = MemberBenefitsItemBean().apply {
                // Null entries are dropped, and a null list stays null.
                recommendBookList = bookList?.filterNotNull()
            }
            benefitsBean = bean
            // Before the first rebuild the adapter is still null, so only benefitsBean keeps the
            // value until buildAdapterList attaches it.
            benefitsAdapter?.item = bean
        })

        // Each refresh reloads the charge detail, and its observer rebuilds the list from the
        // current VIP state.
        LiveEventBusApi.channel("refresh_user_info_success", String::class.java).observe(this, Observer {
            viewModel.loadChargeGoodDetail()
        })
    }

    override fun initData() {
        super.initData()

        viewModel.loadChargeGoodDetail()
        viewModel.loadBookList()
    }

    /**
     * 购买商品
     */
    private fun purchaseGood(good: Good) {
        // The order carries tempId from the last applied detail. A failure shows the returned
        // message as a toast, and a success switches to VIP mode without waiting for a reload.
        GoogleBillingUtil.instance.startPurchase(
            this,
            good,
            OrderParam.defaultOrderParam(tempId, "MemberRechargeActivity"),
            object : GoogleBillingUtil.OrderResult() {
                override fun orderFail(message: String) {
                    ToastUtil.makeToast(
                        this@ProfileMemberActivity,
                        message,
                        0,
                        ToastUtil.defaultGravity(),
                        ToastUtil.defaultXOffset(),
                        ToastUtil.defaultYOffset()
                    ).show()
                }

                override fun orderSuccess(purchase: Good?) {
                    ToastUtil.makeToast(
                        this@ProfileMemberActivity,
                        this@ProfileMemberActivity.getString(R.string.common_buy_vip_success_tip),
                        0,
                        ToastUtil.defaultGravity(),
                        ToastUtil.defaultXOffset(),
                        ToastUtil.defaultYOffset()
                    ).show()
                    // The VIP card is labelled with selectedGoodName, which was recorded when the
                    // good was tapped.
                    buildAdapterList(true)
                }
            }
        )
    }

    /**
     * 处理充值详情数据
     */
    private fun applyChargeDetail(chargeGoodDetail: ChargeGoodDetail?) {
        // A null detail leaves tempId and all adapters unchanged.
        chargeGoodDetail ?: return

        // 保存临时ID
        tempId = chargeGoodDetail.tempId

        val goods = chargeGoodDetail.subscribeGoods
        // 优先使用后端返回的 buyGoodsId（用户已购的商品 ID），
        // 其次使用 GoogleBillingUtil 记录的已购 storeId
        val buyGoodsId = chargeGoodDetail.buyGoodsId
        // A nonzero buyGoodsId labels the opened card with the matching good's name and skips the
        // goods list entirely. If no good has that id, the card keeps its current label.
        if (buyGoodsId != 0) {
            val boughtGoodName = goods.firstOrNull { it.id == buyGoodsId }?.name
            if (boughtGoodName != null) {
                vipOpenedAdapter?.item = boughtGoodName
            }
            return
        }
        // buyGoodsId 为 0，用 storeId 标记首购折扣已使用
        for (good in goods) {
            val storeId = good.storeId
            if (GoogleBillingUtil.instance.buyGoodsList.contains(storeId)) {
                // Goods are changed in place. For example, a bought good with firstDiscount true
                // and originalPrice "9.99" gets priceLabel "9.99", then its flag is cleared and
                // originalPrice becomes "0". A bought good without the discount only has the flag
                // and price reset.
                if (good.firstDiscount && good.originalPrice.isNotEmpty() && good.originalPrice != "0") {
                    good.priceLabel = good.originalPrice
                }
                good.firstDiscount = false
                good.originalPrice = "0"
            }
        }
        // Has no effect in VIP mode, where goodsAdapter may never have been created.
        goodsAdapter?.submitList(goods)
    }

    /**
     * 根据会员状态动态构建适配器列表
     * @param isVipActive true:显示已开通会员适配器，false:显示订阅商品适配器
     */
    private fun buildAdapterList(isVipActive: Boolean) {
        // 1. 清空所有已注册的适配器
        val currentAdapters = concatAdapter.adapters.toList()
        // Every child is removed so each rebuild yields the same order: main section, benefits,
        // tips.
        currentAdapters.forEach { adapter ->
            concatAdapter.removeAdapter(adapter)
        }

        // 2. 根据会员状态添加主要商品适配器
        if (isVipActive) {
            // 显示已开通会员适配器
            if (vipOpenedAdapter == null) {
                // Adapters are created once and reused, so switching modes keeps their listeners
                // and content.
                vipOpenedAdapter = ProfileMemberVipOpenedSingleAdapter()
            }
            vipOpenedAdapter?.item = selectedGoodName
            vipOpenedAdapter?.let { concatAdapter.addAdapter(it) }
        } else {
            // 显示订阅商品适配器
            if (goodsAdapter == null) {
                goodsAdapter = GoodsAdapter().apply {
                    // The name is recorded first so the VIP card can show it after a successful
                    // purchase.
                    setItemClickListener {
                        selectedGoodName = it.name
                        purchaseGood(it)
                    }
                }
            }
            goodsAdapter?.let { concatAdapter.addAdapter(it) }
        }

        // 3. 添加福利适配器
        if (benefitsAdapter == null) {
            benefitsAdapter = ProfileMemberBenefitsSingleAdapter()
        }
        // Reattaches the benefits kept from the last book-list result, which may be null.
        benefitsAdapter?.item = benefitsBean
        benefitsAdapter?.let { concatAdapter.addAdapter(it) }

        // 4. 添加提示适配器
        if (tipsAdapter == null) {
            tipsAdapter = ProfileMemberTipsSingleAdapter().apply {
                setRefreshListener {
                    // Does nothing if the service was not injected.
                    iUserinfoService?.clearUserInfo()
                }
            }
        }
        tipsAdapter?.let { concatAdapter.addAdapter(it) }
    }
}
