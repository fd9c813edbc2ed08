/*
 * Plugs ShortsVideoPageView into the library's scene view through createCustomPageView and
 * supplies a ClassicsHeader as the pull-to-refresh header; both overrides build a new instance
 * with the given context on every call.
 */
package com.branono.memeshorts.shorts.widget

import android.content.Context
import android.util.AttributeSet

import com.draledor.player.view.ui.video.ShortVideoPageView
import com.draledor.player.view.ui.video.ShortVideoSceneView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader

class ShortsVideoSceneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShortVideoSceneView(context, attrs, defStyleAttr) {

    override fun createCustomPageView(context: Context): ShortVideoPageView {
        return ShortsVideoPageView(context)
    }

    override fun creteCustomRefreshHeader(context: Context): RefreshHeader {
        return ClassicsHeader(context)
    }

}
