package com.branono.memeshorts.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date utilities (Kotlin)
 */
object DateUtils {
    /** Returns today's date as yyyy-MM-dd */
    fun getTodayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /**
     * Formats the current date using the given pattern and ENGLISH locale.
     */
    fun formatDate(datePattern: String): String =
        SimpleDateFormat(datePattern, Locale.ENGLISH).format(Date())

    /**
     * Returns the number of days between today and the given past date.
     *
     * @param dateStr the past date in the given pattern
     * @param pattern date pattern for parsing (default: yyyy-MM-dd)
     * @param locale locale for parsing (default: US)
     * @return number of days difference, null if parsing fails
     */
    fun daysSince(dateStr: String, pattern: String = "yyyy-MM-dd", locale: Locale = Locale.US): Long? {
        // Any parse failure or exception gives null instead of throwing.
        return try {
            val dateFormat = SimpleDateFormat(pattern, locale)
            val pastDate: Date = dateFormat.parse(dateStr) ?: return null
            // today is formatted and parsed with the given pattern
            val today: Date = dateFormat.parse(dateFormat.format(Date())) ?: return null

            // toDays truncates, so 36 hours gives 1 day, and a future date gives a negative count.
            val diffMillis = today.time - pastDate.time
            TimeUnit.MILLISECONDS.toDays(diffMillis)
        } catch (e: Exception) {
            null
        }
    }
}
