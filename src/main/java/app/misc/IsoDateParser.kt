/*
 * Turns text in the pattern yyyy-MM-dd'T'HH:mm:ssZ into a ZonedDateTime with java.time, which
 * needs API level O, so older devices get null.
 */
package app.misc

import android.os.Build

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * 解析ISO格式的日期字符串
 *
 */
object IsoDateParser {
    /**
     * 如果API级别不低于Build.VERSION_CODES.O，则返回解析日期；否则返回null。
     *
     * @param isoDate 格式化日期的字符串“yyyy-MM-dd'T'HH:mm:ssZ”。
     * @return 解析得到的日期；API级别低于Build.VERSION_CODES.O时为null。
     */
    fun parseIsoDate(isoDate: String): ZonedDateTime? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            // Z takes an offset without a colon, such as +0800. Text that does not match makes
            // parse throw DateTimeParseException.
            return ZonedDateTime.parse(isoDate, format)
        }

        return null
    }
}
