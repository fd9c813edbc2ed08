/*
 * A LinearLayout subclass whose two constructors call the matching superclass constructor and keep
 * the given Context in a final field.
 */
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InnerScrollDetailView extends LinearLayout {

    public final Context context;

    public InnerScrollDetailView(Context context) {
        super(context);
        this.context = context;
    }

    public InnerScrollDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

}
