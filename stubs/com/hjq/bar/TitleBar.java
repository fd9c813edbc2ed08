// Stand-in for hjq TitleBar (com.github.getActivity:TitleBar), which no registry serves: a bar with a
// left view (back icon and text), a centred title, a right view and a bottom line, styled by the
// default style. Only the members the app uses.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.bar.style.LightBarStyle;

public class TitleBar extends FrameLayout {
    private static ITitleBarStyle sDefaultStyle;

    private final ITitleBarStyle mCurrentStyle;
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;

    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        // In this stub the AttributeSet goes only to FrameLayout, so the bar's own layout
        // attributes (title, left and right texts and icons, line visibility) are ignored and must
        // be set in code. The library's TitleBar reads them from the layout.
        super(context, attrs);
        mCurrentStyle = sDefaultStyle != null ? sDefaultStyle : new LightBarStyle();
        int padding = dp(12);
        setMinimumHeight(dp(48));

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        mLeftView.setCompoundDrawablePadding(dp(4));
        setLeftIcon(mCurrentStyle.getBackButtonDrawable(context));
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCurrentStyle.getTitleSize(context));
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, 0, padding, 0);
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mLineView = new View(context);
        // Here the bottom line is always light grey and one pixel high, while the library's
        // TitleBar takes the line's drawable and size from the style.
        mLineView.setBackgroundColor(Color.LTGRAY);
        mLineView.setVisibility(mCurrentStyle.isLineVisible(context) ? VISIBLE : GONE);
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    public ITitleBarStyle getCurrentStyle() {
        return mCurrentStyle;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    private TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mLeftView.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mRightView.setCompoundDrawablesRelative(null, null, drawable, null);
        return this;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
