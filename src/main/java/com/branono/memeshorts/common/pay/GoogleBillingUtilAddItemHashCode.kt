/*
 * Records an item's hash code in the slash-separated MMKV string under key_itemBeans, skipping
 * duplicates.
 */
package com.branono.memeshorts.common.pay

import com.draledor.base.util.MmkvStore

private fun addItemHashCode(itemBean: Any) {
    val itemBeans = MmkvStore.getString("key_itemBeans")
    val newHashCode = itemBean.hashCode().toString()
    val updatedItemBeans = if (!itemBeans.isNullOrEmpty()) {
        // Stored "12/34" plus hash 56 gives "12/34/56"; hash 34 leaves it unchanged.
        if (!itemBeans.split("/").contains(newHashCode)) {
            "$itemBeans/$newHashCode"
        } else {
            itemBeans
        }
    } else {
        newHashCode
    }
    MmkvStore.putValue("key_itemBeans", updatedItemBeans)
}
