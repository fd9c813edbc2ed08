/*
 * Arithmetic helpers that take decimal strings, compute with BigDecimal so binary floating-point
 * rounding never enters, and return a plain string. formatFixed renders a number with an exact
 * count of fraction digits, and the division methods use it to return a padded zero when they
 * cannot divide.
 */
package com.branono.memeshorts.common.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object DecimalUtils {
    /**
     * 修复减法精度丢失
     */
    fun subtract2(value1: String, value2: String): String {
        val value1 = BigDecimal(value1)
        val value2 = BigDecimal(value2)
        return value1.subtract(value2).toString()
    }

    /**
     * 修复乘法精度丢失
     */
    fun multiply2(value1: String, value2: String): String {
        // The product's scale is the sum of both scales, so "0.001" times "0.0001" is unscaled 1
        // at scale 7, which toString prints as "1E-7".
        val value1 = BigDecimal(value1)
        val value2 = BigDecimal(value2)
        return value1.multiply(value2).toString()
    }

    /**
     * 补齐小数点后位数
     */
    fun formatFixed(value: Number, decimals: Int): String {
        val pattern = buildString {
            append("0.")
            repeat(decimals) { append("0") }
        }
        // US symbols keep a dot separator whatever the device locale; DecimalFormat rounds
        // HALF_EVEN by default.
        val symbols = DecimalFormatSymbols(Locale.US).apply { decimalSeparator = '.' }
        val df = DecimalFormat(pattern, symbols).apply {
            isGroupingUsed = false
            maximumFractionDigits = decimals
            minimumFractionDigits = decimals
        }
        return df.format(value)
    }

    fun divide2(value1: String, value2: String, scale: Int, roundingMode: RoundingMode): String {
        // 输入非法或除数为 0 → 返回按 scale 补齐的 0，scale 为负时返回 "0"
        if (value1.isEmpty() || value2.isEmpty() || value2 == "0" || scale < 0) {
            // For example, an empty divisor with scale 2 yields "0.00".
            return if (scale >= 0) formatFixed(0, scale) else "0"
        }
        val value1 = BigDecimal(value1)
        val value2 = BigDecimal(value2)
        // 除数数值为 0（如 "0.00"）时同样返回 0
        if (value2.signum() == 0) {
            return formatFixed(0, scale)
        }
        // The scale is fixed, so "1" divided by "3" at scale 2 gives "0.33".
        return value1.divide(value2, scale, roundingMode).toString()
    }

    fun divideHalfUp(value1: String, value2: String, scale: Int): String {
        return divide2(value1, value2, scale, RoundingMode.HALF_UP)
    }

    fun divideToOneDecimal(value1: String, value2: String): String {
        // For example, "5" divided by "4" is 1.25, which rounds to "1.3".
        return divide2(value1, value2, scale = 1, roundingMode = RoundingMode.HALF_UP)
    }

    fun add2(value1: String, value2: String): String {
        val value1 = BigDecimal(value1)
        val value2 = BigDecimal(value2)
        return value1.add(value2).toString()
    }
}
