package com.branono.memeshorts.playet.widget

import android.content.Context
import android.util.AttributeSet
import com.draledor.player.view.ui.video.ShortVideoPageView
import com.draledor.player.view.ui.video.ShortVideoSceneView

class EllatiaVideoSceneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShortVideoSceneView(context, attrs, defStyleAttr) {
    /**
     * The scene hosts a EllatiaVideoPageView, which callers casting the page view rely on.
     */
    override fun createCustomPageView(context: Context): ShortVideoPageView? {
        return EllatiaVideoPageView(context)
    }
}
