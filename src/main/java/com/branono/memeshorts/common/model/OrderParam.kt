/*
 * Carries the context of a recharge order; source takes an OrderSource value and the other fields
 * default to 0 or empty.
 */
package com.branono.memeshorts.common.model

data class OrderParam(
    /* 当前的项目Id */
    var tempId: Int = 0,

    /* 当前充值来源
    * 1: 普通充值
    * 2: 观看短剧充值*/
    var source: Int,

    /* 当前的bookId */
    var bookId: Int = 0,

    /* 当前的章节ID */
    var chapterId: Int = 0,

    /* 充值场景 */
    var scene: String = "",
){
    companion object {
        /**
         * An ordinary recharge uses CHARGE_NORMAL and leaves bookId and chapterId at 0.
         */
        fun defaultOrderParam(tempId: Int,  scene: String): OrderParam = OrderParam(
            tempId = tempId,
            source = OrderSource.CHARGE_NORMAL,
            scene = scene
        )
    }
}
