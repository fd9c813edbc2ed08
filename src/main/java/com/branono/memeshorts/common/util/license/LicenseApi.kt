/*
 * Declares a Retrofit GET endpoint that fetches one license by id, sent as the license_id query
 * parameter.
 */
package com.branono.memeshorts.common.util.license

import com.branono.memeshorts.common.model.ResponseData
import retrofit2.http.GET
import retrofit2.http.Query

interface LicenseApi {

    @GET("/app/get/specified")
    suspend fun getLicense(@Query("license_id") license_id: String): ResponseData<LicenseBeanModel>

}
