/*
 * Parcelable coin amount with a task name; only taskName can be reassigned.
 */
package com.branono.memeshorts.home.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardCoin(
    val coin: Int,
    var taskName: String
) : Parcelable
