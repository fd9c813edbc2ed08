/*
 * Bundles a ChargeBean with its ChargePageType into one Parcelable, so both travel together.
 */
package com.branono.memeshorts.common.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RechargeResultData(var chargeBean: ChargeBean, val chargePageType: ChargePageType) :
    Parcelable
