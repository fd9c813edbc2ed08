/*
 * Loads license data by calling LicenseApi through the inherited request wrapper, returning only
 * the response's data payload.
 */
package com.branono.memeshorts.common.util.license

import com.branono.memeshorts.common.base.ApiRequester
import javax.inject.Inject

class LicenseDataModel @Inject constructor(private val service: LicenseApi) : ApiRequester() {


    suspend fun getLicenseData(licenseId : String): LicenseBeanModel {
        return request { service.getLicense(licenseId) }.data
    }
}
