package com.branono.memeshorts.common.util

import app.event.EventNames
import livebus.LiveEventBusApi

object AppNavigator {
    /**
     * Asks the main screen to switch to the reward page, as the other task redirects switch to "ForYou"
     * and "Discover".
     */
    fun openRewardPage() {
        LiveEventBusApi.channel(EventNames.SWITCH_HOME_FRAGMENT_EVENT, String::class.java).post("Reward")
    }
}
