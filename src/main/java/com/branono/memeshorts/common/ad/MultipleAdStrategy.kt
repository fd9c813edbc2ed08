/*
 * Ad-slot strategies keyed by integer value; fromValue(2) gives PRICE_FIRST, and an unknown value
 * such as 7 falls back to ROTATE.
 */
package com.branono.memeshorts.common.ad

/**
 * 广告位策略
 */
enum class MultipleAdStrategy(val value: Int) {
    //轮询
    ROTATE(1),

    //出价优先
    PRICE_FIRST(2),

    //主广告+补广告模式
    FALLBACK(3);

    companion object {
        //根据 value 获取枚举，找不到时默认轮询
        fun fromValue(value: Int): MultipleAdStrategy {
            return values().firstOrNull { it.value == value } ?: ROTATE
        }
    }
}
