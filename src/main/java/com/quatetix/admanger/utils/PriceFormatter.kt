package com.quatetix.admanger.utils

import java.math.BigDecimal
import java.math.RoundingMode

object PriceFormatter {

    /**
     * 将数值字符串除以 1000，保留 8 位小数（向下舍入）
     * @param centsStr 数值字符串，为 null 或空白时返回空字符串
     * @return 不使用科学计数法表示的结果字符串
     */
    fun toDisplayAmount(centsStr: String?): String {
        // Null, empty and whitespace-only input all return "".
        if (centsStr.isNullOrBlank()) return ""
        val cents = BigDecimal(centsStr)
        // "12345" gives "12.34500000"; DOWN truncates toward zero, and non-numeric text throws
        // NumberFormatException.
        val yuan = cents.divide(BigDecimal(1000), 8, RoundingMode.DOWN)
        return yuan.toPlainString()
    }

}
