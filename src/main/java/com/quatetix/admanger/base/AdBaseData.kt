/*
 * Immutable record of one ad's platform, ids, revenue strings and AdType.
 */
package com.quatetix.admanger.base

import com.quatetix.admanger.config.AdType

data class AdBaseData(val adPlatform: String, val adId: String, val souceId:String, val revebue: String, val revenuePrecision: String, val adType: AdType)
