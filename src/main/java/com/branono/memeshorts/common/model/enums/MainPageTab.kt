/*
 * Integer indexes for the four main page tabs, numbered 0 to 3.
 */
package com.branono.memeshorts.common.model.enums

object MainPageTab {
    const val HOME = 0
    const val SHORTS = 1
    const val MY_LIST = 2
    const val PROFILE = 3
}
