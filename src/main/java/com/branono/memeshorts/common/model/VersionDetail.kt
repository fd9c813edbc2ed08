package com.branono.memeshorts.common.model

/**
 * Holds the update details from a version check. Some fields are mutable.
 */
data class VersionDetail(
    var downloadUrl: String,
    val minSupportVersion: String,
    val updateInfo: String,
    var version: String,
    var isForcedUpdate: Boolean,
)
