package com.branono.memeshorts.profile.model.bean

import com.chad.library.adapter.base.entity.b_2

/**
 * Mutable giving, prompt, isSub and isDefault are constructor fields, so changing them changes
 * equals and hashCode.
 */
data class Good(
    val coins: Int,
    var giving: Int,
    val icon1: String,
    val icon2: String,
    val id: Int,
    val isPop: Int,
    val name: String,
    val price: Double,
    var prompt: String? = "",
    val storeId: String,
    val type: Int,

    var isSub: Boolean = false,
    var isDefault: Boolean = false,
) : b_2 {
    // The stored value can be set, but the reported item type is always the good's type
    override var itemType: Int = 1
        get() = type
}
