/*
 * Function that takes a ViewGroup and does nothing, used as TPNativeAd's default UI callback.
 */
package com.quatetix.ad.tradplus

import android.view.ViewGroup

internal object NoOpViewGroupConsumer : Function1<ViewGroup, Unit> {
    override fun invoke(viewGroup: ViewGroup) {

    }
}
