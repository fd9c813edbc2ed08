/*
 * Splits each HTTP log message into pieces of at most 3000 characters and writes each piece to
 * AppLogger under the tag "http".
 */
package app.network

import okhttp3.logging.HttpLoggingInterceptor
import com.branono.memeshorts.common.util.AppLogger

class LogChunker : HttpLoggingInterceptor.Logger {

     private val logTag = "http"
     private val chunkSize = 3000

    override fun log(message: String) {
        val length = message.length
        var start = 0

        // A 7000-character message logs the ranges 0–3000, 3000–6000 and 6000–7000. An empty
        // message logs nothing.
        while (start < length) {
            val end = minOf(start + chunkSize, length)
            val chunk = message.substring(start, end)

            AppLogger.debug(logTag,chunk)

            start = end
        }
    }
}
