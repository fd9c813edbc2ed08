package com.branono.memeshorts.common.base

import android.content.Context
import android.graphics.drawable.Drawable
import com.hjq.bar.ooooooooo
import com.draledor.base.ext.android.content.sp2px
import com.branono.memeshorts.common.R
import OOOoO.ooooooooooo

class TitleBarStyle : ooooooooooo() {
    override fun OoOo(context: Context): Float {
        // The size is given in sp, so the title follows the system font scale.
        return sp2px(context, 18f)
    }

    override fun ooo(context: Context?): Drawable {
        // Every title bar using this style shows this back icon.
        return ooooooooo.Ooo(context, R.mipmap.meme_ic_back)
    }

    override fun oooo(context: Context?): Boolean {
        return false
    }
}
