/*
 * Mutable daily progress summary; progress is held as text, not a number.
 */
package com.branono.memeshorts.home.model.bean

class TaskRewardDailyInfoBean {
    var taskCount: Int = 0
    var total: Int = 0
    var progress: String = ""
    var status: Int = 0
    var isProgressBarRed: Boolean = false
}
