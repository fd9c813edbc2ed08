/*
 * Parcelable, mutable record of when and how often a popup was shown, so it can be written into a
 * Parcel or Bundle.
 */
package com.branono.memeshorts.common.pop

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupSceneState(
    /** 上次显示某个弹窗的时间 */
    var lastShownTime: Long = 0L,
    /** 每日已显示某个弹窗的次数 */
    var shownCountToday: Int = 0,
    /** 最后更新的日期 */
    var lastUpdatedDay: String = "",
    /** 触发计数器 */
    var triggerCount: Int = 0
) : Parcelable
