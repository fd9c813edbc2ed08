/*
 * Runs a suspend network call on the IO dispatcher and returns the response only when its code is
 * 0; any other code is logged and thrown as a ServerException with that code and message.
 */
package com.branono.memeshorts.common.base

import com.draledor.base.network.error.ServerException
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.model.ResponseDataNullable
import com.branono.memeshorts.common.util.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class ApiRequester {
    suspend fun <T> request(
        call: suspend () -> ResponseData<T>?): ResponseData<T> {
        return withContext(Dispatchers.IO) {
            // A null response fails here with a NullPointerException, not a ServerException.
            call()!!
        }.apply {
            // This check runs after withContext returns, so on the caller's dispatcher; for
            // example, code 401 throws ServerException(401, msg).
            if (this.code != 0) {
                AppLogger.debug("OtherException", "Exception  ${this.msg} ")
                throw ServerException(this.code, this.msg)
            }
        }
    }

    /**
     * Same flow as request, but the call's return type is non-null, so no null assertion is made.
     */
    suspend fun <T> requestNullable(
        call: suspend () -> ResponseDataNullable<T>
    ): ResponseDataNullable<T> {
        return withContext(Dispatchers.IO) {
            call()
        }.apply {
            if (this.code != 0) {
                AppLogger.debug("OtherException", "Exception  ${this.msg} ")
                throw ServerException(this.code, this.msg)
            }
        }
    }

}
