/*
 * Holds one banner's image key as an immutable value type.
 */
package com.branono.memeshorts.profile.model.bean

data class BannerData(
    val imageKey: String
)
