/*
 * Register event settings read through Gson keys; each event map defaults to empty and
 * standardEvents to null when built in Kotlin without arguments.
 */
package com.branono.memeshorts.common.model

import com.google.gson.annotations.SerializedName

data class RegisterEventData(
    /**
     * AppsFlyer 事件列表
     */
    @SerializedName("afEventList")
    val afEventList: Map<String, Any> = emptyMap(),

    /**
     * Facebook 事件列表
     */
    @SerializedName("fbEventList")
    val fbEventList: Map<String, Any> = emptyMap(),

    /**
     * Meta注册事件列表
     */
    @SerializedName("standardEvents")
    val standardEvents: StandardEvents? = null

)
