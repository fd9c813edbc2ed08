package com.draledor.base.network.error

import com.draledor.base.R
import com.draledor.base.ext.android.ApplicationContextHolder
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Turns any failure of a request into a [ResponseThrowable] whose msg can be shown as it is.
 */
object RetrofitException {

    private const val UNKNOWN = 1000
    private const val PARSE_ERROR = 1001
    private const val NETWORK_ERROR = 1002
    private const val TIMEOUT_ERROR = 1006

    /**
     * The original throwable stays reachable as the cause; a server reply keeps its own code and
     * message, an HTTP error its status code.
     */
    fun convert(t: Throwable): ResponseThrowable = when (t) {
        is ResponseThrowable -> t
        is ServerException -> ResponseThrowable(t.code, t.msg, t)
        is HttpException -> ResponseThrowable(t.code(), text(R.string.error_http), t)
        is JsonParseException, is JSONException -> ResponseThrowable(PARSE_ERROR, text(R.string.error_parse), t)
        is SocketTimeoutException -> ResponseThrowable(TIMEOUT_ERROR, text(R.string.error_timeout), t)
        is ConnectException, is UnknownHostException, is SSLException ->
            ResponseThrowable(NETWORK_ERROR, text(R.string.network_error), t)
        else -> ResponseThrowable(UNKNOWN, t.message ?: text(R.string.error_unknown), t)
    }

    private fun text(id: Int): String = ApplicationContextHolder.applicationContext.getString(id)

    class ResponseThrowable(val code: Int, val msg: String, cause: Throwable? = null) : Exception(msg, cause)
}
