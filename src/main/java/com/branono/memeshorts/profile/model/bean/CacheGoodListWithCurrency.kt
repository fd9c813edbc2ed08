/*
 * Holds one charge goods list for the whole process, with an expiry flag that hides the stored
 * list from readers without discarding it.
 */
package com.branono.memeshorts.profile.model.bean

import com.branono.memeshorts.common.pay.ChargeGoodDetail

object CacheGoodListWithCurrency {
    @Volatile
    private var currentCacheGoodList: ChargeGoodDetail? = null

    @Volatile
    private var expired = false   // 过期标记，初始为未过期

    @Synchronized
    fun clear() {
        currentCacheGoodList = null
        expired = true
    }

    /** 获取当前缓存；过期则返回 null */
    fun getGoodList(): ChargeGoodDetail? {
        // After setExpired the old list is still held, but this returns null until
        // setCurrentGoodList stores a new one.
        return if (expired) null else currentCacheGoodList
    }

    /** 写入最新列表，并清除过期标记 */
    @Synchronized
    fun setCurrentGoodList(goodList: ChargeGoodDetail) {
        currentCacheGoodList = goodList
        expired = false
    }

    /** 标记缓存过期 */
    fun setExpired() {
        expired = true
    }
}
