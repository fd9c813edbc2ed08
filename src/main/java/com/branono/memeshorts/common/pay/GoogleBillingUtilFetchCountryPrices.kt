/*
 * Fetches local prices for one-time items and then for subscriptions, appending each result to
 * payItems. It then mirrors payItems into lastGoodsPriceList and passes it to onFinished.
 */
package com.branono.memeshorts.common.pay

import com.branono.memeshorts.common.model.PayItemBean
import com.branono.memeshorts.common.util.AppLogger

private suspend fun fetchCountryPrices(
    itemBeans: List<PayItemBean>,
    payItems: MutableList<PayItemBean>,
    googleBillingUtil: GoogleBillingUtil,
    onFinished: (List<PayItemBean>) -> Unit
) {
    // 所有的非订阅项（一次性商品）
    val inappList = itemBeans.filter { !it.isSubscription }
    // 所有的订阅项
    val subsList = itemBeans.filter { it.isSubscription }

    // 查询一次性商品的价格
    if (inappList.isNotEmpty()) {
        // Empty groups are skipped, so at most two price queries run, with one-time items first.
        payItems.addAll(googleBillingUtil.fetchLocalPrice(inappList))
    }
    // 查询订阅商品的价格
    if (subsList.isNotEmpty()) {
        payItems.addAll(googleBillingUtil.fetchLocalPrice(subsList))
    }

    // Clearing the cache before copying makes it equal payItems instead of growing across calls.
    googleBillingUtil.lastGoodsPriceList.clear()
    googleBillingUtil.lastGoodsPriceList.addAll(payItems)

    // 回调价格列表
    AppLogger.debug("fetch price -> 222")
    onFinished.invoke(payItems)
}
