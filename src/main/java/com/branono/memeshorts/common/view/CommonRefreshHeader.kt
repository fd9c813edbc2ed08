/*
 * Adds a 48 dp loading view centred in the header and sets a 60 dp minimum height, which leaves 6
 * dp above and below the spinner.
 */
package com.branono.memeshorts.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.draledor.base.ext.android.content.dpToPx
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Pull-to-refresh header of every SmartRefreshLayout in the app: the common loading animation,
 * centred.
 */
class CommonRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SimpleComponent(context, attrs, 0), RefreshHeader {

    init {
        val size = context.dpToPx(48)
        // RelativeLayout params with CENTER_IN_PARENT keep the spinner centred as the header's
        // height changes.
        val params = RelativeLayout.LayoutParams(size, size)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        addView(LoadingView(context), params)
        minimumHeight = context.dpToPx(60)
    }
}
