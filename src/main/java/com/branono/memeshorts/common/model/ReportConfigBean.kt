/*
 * Report flags, price and per-platform event maps read through Gson keys; price, afIsReport and
 * isLoginReport are vars, so they can change after parsing.
 */
package com.branono.memeshorts.common.model

import com.google.gson.annotations.SerializedName

/**
 * reportType defaults to 1; price defaults to an empty string but may also hold null.
 */
data class ReportConfigBean(
    /**
     * 用来标识是否上报过注册事件
     */
    @SerializedName("isReport")
    val isReport: Boolean = false,

    /**
     * 上报类型
     */
    @SerializedName("reportType")
    val reportType: Int = 1,

    /**
     * 支付金额
     */
    @SerializedName("price")
    var price: String? = "",

    /**
     * 用来标识是否上报过注册事件
     */
    @SerializedName("afIsReport")
    var afIsReport: Boolean = false,

    @SerializedName("isLoginReport")
    var isLoginReport: Boolean = false,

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
)
