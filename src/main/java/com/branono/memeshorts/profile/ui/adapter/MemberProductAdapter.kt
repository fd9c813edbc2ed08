/*
 * Lists member products with their name and price, and keeps one selection at a time. Tapping a
 * row clears the previously selected view, marks the tapped one and reports the product to the
 * listener.
 */
package com.branono.memeshorts.profile.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.branono.memeshorts.common.util.TextStyleHelper
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileItemMemberProductLayoutBinding
import com.branono.memeshorts.profile.model.bean.Good

class MemberProductAdapter : BaseQuickAdapter<Good, BaseDataBindingHolder<ProfileItemMemberProductLayoutBinding>>(
    R.layout.profile_item_member_product_layout
) {
    /**
     * Holds the row view tapped last, so the next tap can clear its selected state. It is null
     * until the first tap.
     */
    var selectedView: View? = null
    var listener: CoinStoreAdapter.OnGoodSelectedListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<ProfileItemMemberProductLayoutBinding>,
        item: Good
    ) {
        val binding = holder.dataBinding ?: return
        binding.apply {
            productNameText.text = item.name
            // The price gets a "$ " prefix before it is styled; a price that prints as 9.99 shows
            // as "$ 9.99".
            tvPrice.text = "$ " + item.price.toString()
            TextStyleHelper.applyTextStyle(tvPrice)

            binding.rootLayout.setOnClickListener { this@MemberProductAdapter.onItemClick(item, it) }
        }

    }

    private fun onItemClick(good: Good, view: View) {
        selectedView?.isSelected = false
        view.isSelected = true
        selectedView = view
        listener?.onGoodSelected(good)
    }

}
