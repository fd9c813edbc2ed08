/*
 * Shows coin packages as single-selection cards and reports user picks to listener. Only view type
 * 1 is registered, and each item's type field chooses its view type. Binding installs a click
 * handler that clears the previously selected view, marks the clicked one and stores it in
 * selectedView. For the default package, the bind clicks the row itself with ignoreNextClick set,
 * so the row is highlighted without notifying listener. The rest of the bind fills the coin count,
 * giving tag, prompt, price and label.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.common.pay.Good
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileItemCoinStoreLayoutBinding

class CoinStoreAdapter : BaseMultiItemAdapter<Good>() {

    /**
     * The one view currently marked selected. It is shared by every row, so selecting one row
     * clears the previous one.
     */
    var selectedView: View? = null

    /**
     * Set just before a programmatic click and cleared by the click handler, which then returns
     * before notifying listener.
     */
    var ignoreNextClick = false

    fun interface OnGoodSelectedListener {
        fun onGoodSelected(data: Good)
    }

    var listener: OnGoodSelectedListener? = null

    init {
        addItemType(1,object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Good, DataBindingHolder<ProfileItemCoinStoreLayoutBinding>> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<ProfileItemCoinStoreLayoutBinding> {
                val inflater = LayoutInflater.from(context)
                val view =
                    inflater.inflate(R.layout.profile_item_coin_store_layout, parent, false)
                return DataBindingHolder(view)
            }

            override fun onBind(holder: DataBindingHolder<ProfileItemCoinStoreLayoutBinding>,
                position: Int,
                item: Good?
            ) {
                val binding = holder.binding
                // The handler captures this bind's item, so rebinding a recycled view replaces it
                // with the new item.
                holder.itemView.setOnClickListener {
                    if (selectedView != null) {
                        selectedView?.isSelected = false
                    }
                    it.isSelected = true
                    selectedView = it
                    // The selection state changes before this check, so a suppressed click still
                    // highlights the row.
                    if (ignoreNextClick) {
                        ignoreNextClick = false
                        return@setOnClickListener
                    }
                    item?.let { good ->
                        listener?.onGoodSelected(good)
                    }
                }
                if (item?.isDefault == true) {
                    ignoreNextClick = true   // ⭐ 告诉 click 不要触发
                    // performClick runs the handler synchronously, so the flag is consumed within
                    // this call.
                    holder.itemView.performClick()
                }

                binding.run {
                    AppTextUtils.applyFuturaTypeface(binding.tvCoin)
                    AppTextUtils.applyFuturaTypeface(binding.coin)
                    AppTextUtils.applyFuturaTypeface(binding.tvPrice)

                    binding.tvCoin.text = item?.coins.toString()
                    // INVISIBLE keeps the tag's layout space. Only a giving of exactly 0 hides it;
                    // a null item leaves it visible.
                    if (item?.giving == 0) {
                        binding.tvGiving.visibility = View.INVISIBLE
                    } else {
                        binding.tvGiving.visibility = View.VISIBLE
                    }
                    if (item?.prompt?.isEmpty() == true) {
                        binding.tvPrompt.visibility = View.INVISIBLE
                    } else {
                        binding.tvPrompt.visibility = View.VISIBLE
                    }
                    binding.tvPrompt.text = item?.prompt.toString()
                    AppTextUtils.applyDefaultBoldTypeface(binding.tvPrice)
                    binding.tvPrice.text = "$ " + item?.price.toString()
                    // The label uses GONE, so unlike the giving tag and the prompt it frees its
                    // space. A null icon1 takes the visible branch.
                    if (item?.icon1?.isEmpty() == true){
                        binding.tvLabel.visibility = View.GONE
                    }else{
                        binding.tvLabel.visibility = View.VISIBLE
                        binding.tvLabel.text = item?.icon1
                    }

                    // Runs after the price text and both typeface calls have been applied to
                    // tvPrice.
                    AppTextUtils.applyDoubleGradientText(
                        binding.tvPrice,
                        "#60FFE2",
                        "#EFA533"
                    )
                }
            }
        }).onItemViewType { position, list ->
            (list[position]).type
        }
    }
}
