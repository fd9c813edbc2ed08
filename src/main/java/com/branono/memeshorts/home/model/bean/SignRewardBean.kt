/*
 * Mutable row for a multi-type adapter list, where itemType chooses the row's view type; text
 * fields start empty and numbers start at zero.
 */
package com.branono.memeshorts.home.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SignRewardBean() : MultiItemEntity {
    /**
     * Starts as SIGN_NORMAL (1); set it to SIGN_REWARD (2) to pick the other layout.
     */
    override var itemType: Int = SIGN_NORMAL
    var status: Int = 0
    var default: Int = 0
    var days: String = ""
    var coins: String = ""

    companion object {
        const val SIGN_NORMAL = 1
        const val SIGN_REWARD = 2
    }
}
