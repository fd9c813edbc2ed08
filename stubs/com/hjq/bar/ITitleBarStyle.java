// Stand-in for hjq TitleBar (com.github.getActivity:TitleBar), which no registry serves: the style a
// title bar takes its title size, back icon and bottom line from. Only the members the app uses.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {
    float getTitleSize(Context context);

    Drawable getBackButtonDrawable(Context context);

    boolean isLineVisible(Context context);
}
