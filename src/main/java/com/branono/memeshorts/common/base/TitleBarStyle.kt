/*
 * Adjusts the LightBarStyle title bar: title text of 18sp converted to pixels, the app's own back
 * icon, and no divider line under the bar.
 */
package com.branono.memeshorts.common.base

import android.content.Context
import android.graphics.drawable.Drawable
import com.hjq.bar.TitleBarSupport
import com.draledor.base.ext.android.content.spToPx
import com.branono.memeshorts.common.R
import com.hjq.bar.style.LightBarStyle

class TitleBarStyle : LightBarStyle() {
    override fun getTitleSize(context: Context): Float {
        return context.spToPx(18f).toFloat()
    }

    override fun getBackButtonDrawable(context: Context?): Drawable {
        return TitleBarSupport.getDrawable(context, R.mipmap.meme_ic_back)
    }

    /**
     * Returning false hides the bar's line for every context, including a null one.
     */
    override fun isLineVisible(context: Context?): Boolean {
        return false
    }
}
