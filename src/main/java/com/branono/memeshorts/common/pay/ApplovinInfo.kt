package com.branono.memeshorts.common.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Rewarded-ad unlocks for today: finishNum used out of dayNum allowed.
 */
@Parcelize
data class ApplovinInfo(
    val finishNum: Int = 0,
    val dayNum: Int = 0
) : Parcelable
