/*
 * Ad formats, each with a numeric code and a Chinese label that ad reports send as ad_kind.
 */
package com.branono.memeshorts.common.ad

/**
 * 广告类型
 */
enum class AdKind(val code: Int, val description: String) {
    REWARD(1, "激励"),
    SPLASH(2, "开屏"),
    INTERSTITIAL(3, "插屏"),
    NATIVE(4, "原生"),
    BANNER(5, "横幅"),
    MEDIAVIDEO(6, "插播")
}
