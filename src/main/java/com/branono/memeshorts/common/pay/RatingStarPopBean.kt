/*
 * Parcelable holder for a single isShow flag, so it can travel in Bundles.
 */
package com.branono.memeshorts.common.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingStarPopBean(
    val isShow: Boolean,
) : Parcelable
