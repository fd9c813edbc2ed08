package com.quatetix.data.util

import org.json.JSONArray
import org.json.JSONObject

/**
 * Indents a request body for the debug log; text that is not JSON comes back as it is.
 */
object MessageFormatter {

    @JvmStatic
    fun format(message: String?): String {
        if (message.isNullOrEmpty()) return ""
        return try {
            val text = message.trim()
            if (text.startsWith("[")) JSONArray(text).toString(2) else JSONObject(text).toString(2)
        } catch (e: Exception) {
            message
        }
    }
}
