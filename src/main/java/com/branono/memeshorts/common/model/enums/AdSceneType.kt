/*
 * Names each ad placement scene, pairing every constant with a Chinese label string held in value.
 */
package com.branono.memeshorts.common.model.enums

enum class AdSceneType(val value: String) {
    PLAYBACK_INTERSTITIAL("播放返回_插屏"),
    PLAY_MIDDLE_INTERSTITIAL("播放页剧集_插屏"),
    OPEN_APP_COLD_SPLASH("冷启动_开屏广告"),
    OPEN_APP_HOT_SPLASH("热启动_开屏广告"),
    ELLATIA_BANNER("横幅_播放器底部"),
    ELLATIA_PAUSE_NATIVE("剧集暂停"),
    ELLATIA_REWARD("章节解锁"),
    WATERFALL_NATIVE("原生_Home瀑布流")
}
