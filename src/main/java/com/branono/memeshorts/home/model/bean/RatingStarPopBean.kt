/*
 * Parcelable holder of one flag, isShow, with parceling generated by @Parcelize.
 */
package com.branono.memeshorts.home.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingStarPopBean(
    val isShow: Boolean
) : Parcelable
