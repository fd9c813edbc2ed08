/*
 * Shows purchasable goods in two row kinds, chosen from each Good's type: type 1 coin packs laid
 * out in two columns and type 3 memberships spanning the full width. The current choice lives in
 * selectedGood, which two paths change. Coin binding picks the first default coin pack while
 * nothing is chosen yet. The click handler replaces it with the tapped item and rebinds every row
 * so the backgrounds follow.
 */
package com.branono.memeshorts.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.databinding.CommonItemChargeCoinLayoutBinding
import com.branono.memeshorts.common.databinding.CommonItemChargeMemberLayoutBinding
import com.branono.memeshorts.common.pay.Good

class GoodsAdapter : BaseMultiItemAdapter<Good>() {

    /**
     * Compared by reference in the coin binder, so only this exact instance is highlighted; a
     * membership item can be stored here too, but membership rows never draw a selected state.
     */
    var selectedGood: Good? = null

    init {
        // 金币商品
        addItemType(
            1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Good, DataBindingHolder<CommonItemChargeCoinLayoutBinding>> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<CommonItemChargeCoinLayoutBinding> {
                    return DataBindingHolder(R.layout.common_item_charge_coin_layout, parent)
                }

                override fun onBind(holder: DataBindingHolder<CommonItemChargeCoinLayoutBinding>, position: Int, item: Good?) {
                    // A null item returns early and leaves the holder showing whatever it was last
                    // bound with.
                    item ?: return
                    holder.binding.run {
                        // Number of coin items before this one decides the column
                        val coinPosition = this@GoodsAdapter.items.take(position).count { it.type == 1 }
                        // 设置左右边距
                        (clRoot.layoutParams as RecyclerView.LayoutParams).run {
                            // Counting only coin items keeps the columns alternating around
                            // full-width rows. For types [1, 3, 1, 1], position 3 has two coins
                            // before it, so coinPosition is 2 (even), and the item takes the left
                            // column with a 5 dp gap on its right.
                            if (coinPosition % 2 == 0) {
                                leftMargin = 0
                                rightMargin = this@GoodsAdapter.context.dpToPx(5)
                            } else {
                                leftMargin = this@GoodsAdapter.context.dpToPx(5)
                                rightMargin = 0
                            }
                        }

                        tvCoinCount.text = item.coins.toString()
                        // A giving of 0 hides the bonus label; any other value is shown with a
                        // plus sign, e.g. 20 becomes "+20".
                        if (item.giving == 0) {
                            tvBonusCount.visibility = View.GONE
                        } else {
                            tvBonusCount.visibility = View.VISIBLE
                            tvBonusCount.text = "+${item.giving}"

                        }
                        tvPrice.text = item.priceLabel


                        // Selection is made during binding, so the first default coin pack bound
                        // while nothing is selected wins; clearing isDefault changes the Good
                        // itself, so that instance is not picked as default by a later bind.
                        if (selectedGood == null && item.isDefault) {
                            selectedGood = item
                            item.isDefault = false
                        }


                        if (selectedGood === item) {
                            flBg.setBackgroundResource(R.drawable.common_shape_coin_good_selected_bg)
                        } else {
                            flBg.setBackgroundResource(R.drawable.common_shape_coin_good_normal_bg)
                        }
                    }
                }
            }
        ).addItemType(3,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Good, DataBindingHolder<CommonItemChargeMemberLayoutBinding>> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingHolder<CommonItemChargeMemberLayoutBinding> {
                    return DataBindingHolder(R.layout.common_item_charge_member_layout, parent)
                }

                override fun onBind(holder: DataBindingHolder<CommonItemChargeMemberLayoutBinding>, position: Int, item: Good?) {
                    item ?: return
                    holder.binding.run {
                        tvTitle.text = item.name
                        tvDesc.text = this@GoodsAdapter.context.getString(R.string.common_charge_desc, item.vipDays)
                        // 如果打折，则需要显示金额角标
                        if (item.type == 3 && item.subscribeCycle == 1 && item.firstDiscount) {
                            tvTag.visibility = View.VISIBLE
                            tvTag.text = this@GoodsAdapter.context.getString(R.string.common_then_price_desc, item.priceLabel, item.originalPrice)
                        } else {
                            tvTag.visibility = View.GONE
                        }
                        tvPrice.text = item.priceLabel
                    }
                }
            }
        )
    }

    /**
     * The raw type is the view type, so for a row to bind it must be one of the registered values,
     * 1 or 3.
     */
    override fun getItemViewType(position: Int, list: List<Good>): Int {
        return list[position].type
    }

    override fun isFullSpanItem(itemType: Int): Boolean {
        // Memberships take a whole grid row; coin packs take one span each, which the even/odd
        // margin logic treats as two columns.
        return itemType == 3
    }

    // 设置点击监听
    fun setItemClickListener(listener: Function1<Good, Unit>) {
        // Taps within 200 ms of the previous one are dropped. The listener runs before
        // selectedGood changes, so it can still read the old choice; notifyDataSetChanged then
        // rebinds every row to move the highlight.
        setOnDebouncedItemClick(200) { _, _, itemPosition ->
            val item = items[itemPosition]
            listener.invoke(item)
            selectedGood = item
            notifyDataSetChanged()
        }
    }

}
