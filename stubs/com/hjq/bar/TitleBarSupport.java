// Stand-in for hjq TitleBar (com.github.getActivity:TitleBar), which no registry serves: its resource
// helper. Only the members the app uses.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class TitleBarSupport {
    private TitleBarSupport() {}

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
