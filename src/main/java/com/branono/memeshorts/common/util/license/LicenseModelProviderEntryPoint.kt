/*
 * A Hilt entry point that lets code outside injection, such as LicenseManager, get
 * LicenseDataModel from the singleton component.
 */
package com.branono.memeshorts.common.util.license

import dagger.hilt.components.SingletonComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LicenseModelProviderEntryPoint {
    fun licenseDataModel(): LicenseDataModel
}
