/*
 * Advertising contract: whether ads are on, spacing and repeat limits, whether an ad is ready, the
 * strategy set, and event tracking with a Boolean result callback.
 */
package com.branono.memeshorts.common.contract

import com.branono.memeshorts.common.model.AdStrategySet

interface IAdService {

    /**
     * 广告策略是否被打开
     */
    fun isAdEnabled(): Boolean

    /**
     * 广告获取的最大小说数据间隔
     */
    fun getAdInterval(): Int

    /**
     * 每次广告最大重复累加的次数
     */
    fun getAdLimit(): Int

    /**
     * 校验广告是否能被加载弹出
     */
    fun isAdLoaded(): Boolean

    /**
     * Callers must handle null here.
     */
    fun getAdStrategy(): AdStrategySet?


    fun trackAdEvent(
        eventName: String,
        param: Map<String, Any?>,
        callback: (Boolean) -> Unit
    )
}
