/*
 * Holds an unlock result as a Parcelable; dayNum and finishNum have no defaults and must always be
 * supplied.
 */
package com.branono.memeshorts.playet.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnlockResult(
	var chapterId: String = "",
	var price: Int = 0,
	var isAuto: Int? = 0,
	var amount: Int = 0,
	var awardAmount: Int = 0, //奖励剧币
	var sd264Url: String = "",
	val dayNum: Int,
	val finishNum: Int
) : Parcelable
