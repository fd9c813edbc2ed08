package com.branono.memeshorts.common.model.report

import com.google.gson.annotations.SerializedName

/**
 * @Description：收费上报配置
 */
data class ReportEnableBean(
    @SerializedName("isReportPurchase")
    val isReportPurchase: Boolean = false,
)
