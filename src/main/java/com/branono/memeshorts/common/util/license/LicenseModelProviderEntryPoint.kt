package com.branono.memeshorts.common.util.license

import componentdef.AppComponentDefinition
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * LicenseManager is not injected, so it gets LicenseDataModel through this entry point.
 */
@EntryPoint
@InstallIn(AppComponentDefinition::class)
interface LicenseModelProviderEntryPoint {
    fun licenseDataModel(): LicenseDataModel
}
