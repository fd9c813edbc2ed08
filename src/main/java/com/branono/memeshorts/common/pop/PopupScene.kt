/*
 * Lists the popup scenes with the key that stores each one's state, and marks which scenes offer
 * book lists.
 */
package com.branono.memeshorts.common.pop

enum class PopupScene(val key: String) {
    EXIT_PLAYER("exitPlayer"),
    COLD_START_HOME("coldStartHome"),
    CANCEL_CHARGE("cancelCharge");
    fun isContentPopup(): Boolean {
        return when (this) {
            EXIT_PLAYER, COLD_START_HOME -> true
            else -> false
        }
    }
}
