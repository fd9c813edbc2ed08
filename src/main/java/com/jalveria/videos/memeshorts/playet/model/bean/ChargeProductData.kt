/*
 * Groups one top-up screen's data: month-card and charge ids, purchase state, currency symbol,
 * regular goods, month-card goods, default month card and a visibility flag, all carried by
 * @Parcelize.
 */
package com.jalveria.videos.memeshorts.playet.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * goods, memberGoods and defaultMember have no defaults and are nullable, so callers must pass
 * them and handle null.
 */
@Parcelize
data class ChargeProductData(
    var tempId: Int = 0,
    var monthCardId: Int = 0,   //	月卡ID
    var chargeId: Int = 0,   //	充值信息ID
    var isPay: Int = 0,   //	购买状态
    var priceUnit: String = "",   // 单位符号
    var goods: MutableList<ChargeProductBean>?,   //	商品列表
    var memberGoods: List<ChargeProductBean>?,   //	月卡商品
    var defaultMember: ChargeProductBean?, //	默认月卡
    // 标记是否显示
    var isShow: Boolean=false,
) : Parcelable
