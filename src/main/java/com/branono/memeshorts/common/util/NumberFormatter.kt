/*
 * Formats counts with one decimal place, always truncated: 1550 gives 1.5K, 999999 gives 999.9K,
 * 1000 gives 1.0K, and null gives 0.
 */
package com.branono.memeshorts.common.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatter {
    /**
     * Formats an integer count with K/M suffixes rounded down.
     */
    fun formatCount(integer: Int?): String {
        val decimalFormat = DecimalFormat("#0.0").apply {
            roundingMode = RoundingMode.DOWN
        }
        return if (integer != null) {
            when {
                // Negative values also land here and print unchanged.
                integer < 1000 -> integer.toString()
                integer < 1_000_000 -> decimalFormat.format(integer.toDouble() / 1000) + "K"
                else -> {
                    // BigDecimal division truncates to one place first: 2,345,678 becomes 2.3,
                    // shown as 2.3M.
                    val bigDecimal = BigDecimal(integer)
                        .divide(BigDecimal(1_000_000), 1, RoundingMode.DOWN)
                    decimalFormat.format(bigDecimal) + "M"
                }
            }
        } else {
            "0"
        }
    }
}
