/*
 * After waiting delayMillis, removes every occurrence of itemHash from the slash-separated
 * key_itemBeans string. For example, "12/34" minus 34 leaves "12". An empty stored value is left
 * alone.
 */
package com.branono.memeshorts.common.pay

import com.draledor.base.util.MmkvStore
import kotlinx.coroutines.delay

private suspend fun removeItemHashCodeAfterDelay(delayMillis: Long, itemHash: String) {
    delay(delayMillis)
    val itemBeans = MmkvStore.getString("key_itemBeans")
    if (!itemBeans.isNullOrEmpty()) {
        val filteredList = itemBeans.split("/").filter { it != itemHash }
        val updatedItemBeans = filteredList.joinToString("/")
        MmkvStore.putValue("key_itemBeans", updatedItemBeans)
    }
}
