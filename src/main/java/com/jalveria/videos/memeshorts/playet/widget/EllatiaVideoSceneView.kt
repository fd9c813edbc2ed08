/*
 * Hosts short-video pages through its ShortVideoSceneView base and changes only which page view is
 * built; all three constructors lead to the three-argument one, which defaults to null attributes
 * and style 0.
 */
package com.jalveria.videos.memeshorts.playet.widget

import android.content.Context
import android.util.AttributeSet

import com.draledor.player.view.ui.video.ShortVideoPageView
import com.draledor.player.view.ui.video.ShortVideoSceneView

class EllatiaVideoSceneView : ShortVideoSceneView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Pages in this scene are EllatiaVideoPageView, which brings its ellatia adapter and player
     * event handling.
     */
    override fun createCustomPageView(context: Context): ShortVideoPageView {
        return EllatiaVideoPageView(context)
    }
}
