// Stand-in for hjq TitleBar (com.github.getActivity:TitleBar), which no registry serves: the default
// light style (16sp title, plain back mark, bottom line shown). Only the members the app uses.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.hjq.bar.ITitleBarStyle;

public class LightBarStyle implements ITitleBarStyle {

    @Override
    public float getTitleSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public Drawable getBackButtonDrawable(Context context) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        GradientDrawable mark = new GradientDrawable();
        mark.setColor(Color.DKGRAY);
        mark.setSize(size, size);
        return mark;
    }

    @Override
    public boolean isLineVisible(Context context) {
        return true;
    }
}
