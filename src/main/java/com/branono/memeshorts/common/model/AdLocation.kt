/*
 * Ad placements, each tied to a numeric string id from 1 to 15.
 */
package com.branono.memeshorts.common.model

/**
 * AdInfoListBean.location is an Int, so matching it against these ids needs a conversion.
 */
enum class AdLocation(val location: String) {
    TASK_LOCATION("1"),
    CHARGE_BANNER("2"),
    CHARGE_RECOMMEND("3"),
    SPLASH_LOCATION("4"),
    TASK_REWARD_BACK_LOCATION("5"),
    PLAY_BACK_LOCATION("6"),
    REWARD_SIGN("7"),
    WEB_AD_TURNTABLE("8"),
    SPLASH_COLD("9"),
    SPLASH_HOT("10"),
    PLAY_START("11"),
    WATERFALL_NATIVE("12"),
    PLAY_PAUSE("13"), //播放暂停
    PLAY_BANNER("14"), //播放页banner位
    PLAY_PAUSE2("15")
}
