/*
 * Groups task rows into four lists plus one daily summary; each list starts empty and the summary
 * starts null.
 */
package com.branono.memeshorts.home.model.bean

class TaskRewardListBean {
    var tyroTask: List<TaskRewardBean> = listOf() // 新手任务
    var dailyTask: List<TaskRewardBean> = listOf() // 每日任务
    var readTask: List<TaskRewardBean> = listOf() // 阅读任务
    var adTask: List<TaskRewardBean> = listOf() // 广告任务
    var dailyInfo: TaskRewardDailyInfoBean? = null
}
