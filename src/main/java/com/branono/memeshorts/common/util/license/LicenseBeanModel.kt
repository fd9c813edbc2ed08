/*
 * Holds a license response: a type code, an update flag and the license details.
 */
package com.branono.memeshorts.common.util.license

data class LicenseBeanModel
constructor(
    val licenseType: Int = -1,
    val hasUpdate: Boolean = false,
    val license : LicenseDetail
)
