/*
 * Mutable task row for a multi-type adapter list, filled field by field, with nullable strings
 * starting empty rather than null. dailyTask and dailyInfo let one row carry nested daily tasks
 * and their summary.
 */
package com.branono.memeshorts.home.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TaskRewardBean() : MultiItemEntity{
    /**
     * Defaults to this class's own SIGN_NORMAL (1), which is separate from the SignRewardBean
     * constant.
     */
    override var itemType: Int = SIGN_NORMAL

    var id: Int = 0
    var merchantId: Int = 0
    var coin: Int = 0
    var adId: Int = 0
    var adNum: Int = 0
    var completions: Int = 0
    var mediationId: String? = ""
    var createdAt: String? = ""
    var updatedAt: String? = ""
    var description: String? = ""
    var redirectPage: Int = 0
    var status: Int = 0
    var type: Int = 0
    var title: String? = ""
    var ruleType: Int = 0
    var metrics: Int = 0
    var metricsStart: Int = 0
    var sort: Int = 0

    /**
     * kotlin.jvm.Transient marks the backing fields transient, so serializers that honour that
     * modifier, such as Gson by default, leave both fields out.
     */
    @Transient
    var dailyTask: List<TaskRewardBean> = ArrayList()
    @Transient
    var dailyInfo: TaskRewardDailyInfoBean? = null

    companion object {
        const val SIGN_NORMAL = 1
        const val SIGN_REWARD = 2
    }
}
