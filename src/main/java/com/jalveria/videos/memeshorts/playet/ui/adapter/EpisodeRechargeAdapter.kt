/*
 * Renders the recharge product list in two layouts picked by ChargeProductBean.type: 1 for
 * single-episode coin packs and 2 for membership products. Each bind attaches a data binding to
 * the row view, fills the texts, and sets the row as selected when isSelect or isDefault is true.
 * It then clears isDefault, so the default highlight appears only on the first bind. Prices are
 * shown as priceUnit plus a space plus the price, and updatePriceUnit changes that prefix for
 * later binds.
 */
package com.jalveria.videos.memeshorts.playet.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalveria.videos.memeshorts.playet.model.bean.ChargeProductBean
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.WatchplayletItemChargeMemberLayoutBinding
import com.branono.memeshorts.ellatia.databinding.WatchplayletItemEpisodeRechargeBinding

/**
 *  @ProjectName:    memeshorts
 *  @Description:    多类型Adapter
 */
class EpisodeRechargeAdapter(

) : BaseMultiItemQuickAdapter<ChargeProductBean, BaseViewHolder>() {

    /**
     * Prefix for every price text; for example, with price 4.99 the text becomes "$ 4.99" until
     * updatePriceUnit replaces the unit.
     */
    var priceUnit: String = "$"

    init {
        // These type numbers must match the cases in convert; a type registered here but not
        // handled there would show an unfilled layout.
        addItemType(1, R.layout.watchplaylet_item_episode_recharge)
        addItemType(2, R.layout.watchplaylet_item_charge_member_layout)
    }

    override fun convert(helper: BaseViewHolder, item: ChargeProductBean) {
        when (item.type) {
            1 -> {  //单章节充值产品
                val binding = DataBindingUtil.bind<WatchplayletItemEpisodeRechargeBinding>(helper.itemView)
                // binding?.let skips filling the row if no binding comes back for the view.
                binding?.let {
                    // 图标
                    if (item.icon1.isNullOrEmpty()) {
                        // INVISIBLE rather than GONE keeps the icon's space in the layout, so rows
                        // with and without an icon line up.
                        it.tvIcon.visibility = View.INVISIBLE
                    } else {
                        it.tvIcon.visibility = View.VISIBLE
                        it.tvIcon.text = item.icon1
                    }
                    // 购买金额
                    it.tvPrice.apply {
                        TextEffectUtil.applyPriceStyle(this)
                        text = "$priceUnit ${item.price}"
                    }
                    // 购买数量
                    it.tvCoin.text = item.coins.toString()
                    // 选中状态及默认选中，
                    it.layoutContainer.isSelected = item.isSelect || item.isDefault
                    // 只展示一次默认
                    item.isDefault = false
                    // 赠送内容
                    it.tvGiving.apply {
                        text = item.giving.toString()
                        // Zero bonus coins hides the text but keeps its space; any other value,
                        // including a negative one, is shown.
                        visibility = if (item.giving == 0) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    }
                    // 促销
                    it.tvPrompt.apply {
                        // A null prompt turns into the text "null" here, but the check below makes
                        // the view invisible in that case.
                        text = item.prompt.toString()
                        visibility = if (item.prompt.isNullOrEmpty()) {
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    }
                    // Styles are applied after the texts are set; the price gets a two-colour
                    // gradient on top of the price and text styles.
                    TextEffectUtil.applyCoinStyle(it.coin)
                    TextEffectUtil.applyCoinStyle(it.tvCoin)
                    TextEffectUtil.applyTextStyle(it.tvPrice)
                    TextEffectUtil.setGradientColor(it.tvPrice, "#60FFE2", "#EFA533")
                }

            }

            2 -> {  //会员充值产品
                val binding = DataBindingUtil.bind<WatchplayletItemChargeMemberLayoutBinding>(helper.itemView)
                binding?.let {
                    // 选中状态及默认选中，
                    binding.root.isSelected = item.isSelect || item.isDefault
                    binding.layoutBackground.setBackgroundResource(if (binding.root.isSelected) {
                        R.mipmap.ellatia_bg_pay_member_normal
                    } else {
                        R.mipmap.ellatia_bg_pay_member_normal
                    })
                    // 只展示一次默认
                    item.isDefault = false
                    // The membership row has no coin count or bonus text, only the name, price and
                    // styled description.
                    it.tvProductName.text = item.name
                    it.tvPrice.apply {
                        TextEffectUtil.applyPriceStyle(this)
                        text = "$priceUnit ${item.price}"
                    }
                    TextEffectUtil.applyTextStyle(it.tvProductName)
                    TextEffectUtil.applyTextStyle(it.tvMemberProductDesc)
                }
            }
        }
    }

    /**
     * Stores the unit only; rows already bound keep the old prefix until the list is rebound.
     */
    fun updatePriceUnit(priceUnit: String) {
        this.priceUnit = priceUnit
    }
}
