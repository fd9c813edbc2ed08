/*
 * Stores an item hash in MMKV, keyed by the purchase token.
 */
package com.branono.memeshorts.common.pay

import com.draledor.base.util.MmkvStore

private fun addItemHashCodeAndPurchase(token: String, itemHash: String) {
    MmkvStore.putValue(token, itemHash)
}
