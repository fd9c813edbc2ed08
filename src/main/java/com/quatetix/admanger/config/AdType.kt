/*
 * Six constants, one per ad format, from reward to native_.
 */
package com.quatetix.admanger.config

/**
 * 广告类型
 */
enum class AdType {
    reward,
    interstitial,
    banner,
    splash,
    mediaVideo,
    native_,
}
