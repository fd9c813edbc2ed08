/*
 * Ad placement kinds, each carrying a numeric code held as a string.
 */
package com.branono.memeshorts.common.model

enum class PlaceType(val type : String) {
    REWARD("1"), SPLASH("2"), INTERSTITIAL("3")
}
