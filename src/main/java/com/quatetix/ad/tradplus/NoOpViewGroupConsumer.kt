package com.quatetix.ad.tradplus

import android.view.ViewGroup
import callback.ResultCallback

/**
 * Default render callback. It ignores the view it receives.
 */
internal object NoOpViewGroupConsumer : ResultCallback<ViewGroup, Unit> {
    override fun invoke(viewGroup: ViewGroup) {

    }
}
