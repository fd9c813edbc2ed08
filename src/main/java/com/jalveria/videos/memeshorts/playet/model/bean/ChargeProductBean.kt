/*
 * Holds one purchasable top-up product as a Parcelable data class: its id, type, store SKU, price
 * text, base and bonus coins, icons, and flags for the recommended, selected and default states.
 * getItemType reports the product's type value.
 */
package com.jalveria.videos.memeshorts.playet.model.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeProductBean(
    var id: Int = 0,  //	商品Id
    var type: Int = 0,  //	商品类型
    var name: String? = "",  //	商品名称
    var storeId: String? = "",  //	商品SKUId
    var price: String? = "",  //	商品单价
    var coins: Int,  //	充值可获得金币
    var giving: Int,   //	充值赠送金币
    var prompt: String? = "",  //	提示语
    var icon1: String? = "",   //	商品图标
    var icon2: String? = "",   //	商品图标2
    var isPop: Int = 0,   //	是否推荐
    // 标记是否选中
    var isSelect: Boolean = false,

    var isDefault: Boolean=false// 标记默认商品
) : b_2, Parcelable {
    // 不参与序列化，默认为 1
    private var itemType: Int = 1 // 区分商品item布局
    /**
     * The result comes from the constructor's type, so it is part of the parcelled state.
     */
    override fun getItemType(): Int {
        return type
    }

    fun setItemType(value: Int) {
        itemType = value
    }
}
