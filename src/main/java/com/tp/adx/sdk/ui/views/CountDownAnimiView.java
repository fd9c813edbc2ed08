/*
 * Draws a shrinking white ring with the remaining seconds in its center, and drives an HTML ad
 * container's countdown. startCountdown runs a linear ValueAnimator from 0 to 100 over
 * countdownTime seconds. Each frame converts the value into angle and invalidates, and onDraw
 * derives both the arc sweep and the number from angle. When a listener is set it must be a
 * CountdownHolder: frames push changed second counts to the container's ad listener and show its
 * close button once closing is allowed, and the animation's end calls onCountdownFinished.
 * countdownTime must be set before startCountdown, since the duration is computed from it there.
 */
package com.tp.adx.sdk.ui.views;

import ads.internal.ButtonClickListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.util.PxUtils;

public class CountDownAnimiView extends View {
    /**
     * Text size is 13dp converted to pixels, while the stroke width is a fixed 4 pixels with no
     * density scaling.
     */
    public final int textSize;
    public final float strokeWidth;
    public int viewWidth;
    public int viewHeight;
    public Context context;
    public int countdownTime;
    /**
     * Progress in degrees, from 0 at start to 360 at the end.
     */
    public int angle;
    public CountDownListener listener;

    /**
     * Created in onLayout; onDraw reads it, so layout must have run before the first draw.
     */
    public RectF arcBounds;
    public final Paint arcPaint;

    public ValueAnimator animator;


    public CountDownAnimiView(Context context) {
        this(context, null);
        this.context = context;
    }

    public CountDownAnimiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public CountDownAnimiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        strokeWidth = 4;
        textSize = PxUtils.dpToPx(context, 13);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        arcPaint.setColor(context.getResources().getColor(android.R.color.white));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        // The sweep angle - 360 is negative, so the arc runs counter-clockwise from the top. It
        // starts as a full circle and shrinks to nothing. At angle 90 the sweep is -270, so three
        // quarters of the ring remain.
        canvas.drawArc(arcBounds, -90, angle - 360, false, arcPaint);


        Paint countDownPaint = new Paint();
        countDownPaint.setAntiAlias(true);
        countDownPaint.setTextAlign(Paint.Align.CENTER);
        // With countdownTime 5 and angle 180, the text is 5 - (int)(0.5 * 5) = 5 - 2 = 3. It reads
        // 5 at angle 0 and 0 at angle 360.
        String countDownStr = countdownTime - (int) ((angle / 360f) * countdownTime) + "";

        countDownPaint.setTextSize(textSize);
        countDownPaint.setColor(context.getResources().getColor(android.R.color.white));

        Paint.FontMetricsInt fontMetricsInt = countDownPaint.getFontMetricsInt();
        // Centers the text vertically in the bounds. Example: bounds top 2 and bottom 98, font
        // metrics top -30 and bottom 8, give (100 - 8 + 30) / 2 = 61.
        float baseline = (int) ((arcBounds.bottom + arcBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);

        canvas.drawText(countDownStr, arcBounds.centerX(), baseline, countDownPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Insets by half the stroke so the ring is not clipped at the edges. A 100px view with a
        // 4px stroke gets bounds 2 to 98.
        arcBounds = new RectF(0 + strokeWidth / 2, 0 + strokeWidth / 2, viewWidth - strokeWidth / 2, viewHeight - strokeWidth / 2);
    }

    public final void startCountdown() {
        // The view is not clickable while counting; the end listener restores clickability.
        setClickable(false);
        // Restarting cancels a running animator first, and that cancel also delivers its end
        // callback.
        if (animator != null && animator.isRunning()) animator.cancel();

        // Duration in milliseconds: 5 seconds gives 5000ms.
        int duration = 1000 * countdownTime;

        animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is read back through a string round trip. The angle is
                // truncated to int, so a value of 50 gives 180.
                float value = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
                angle = (int) ((value / 100f) * 360);
                if (listener != null) {
                    CountdownHolder adViewHolder = (CountdownHolder) listener;
                    int countdown = countdownTime - (int) ((angle / 360f) * countdownTime);
                    HtmlAdContainer htmlAdContainer = adViewHolder.adContainer;
                    // onCountDown fires only when the whole-second value changes, not on every
                    // frame.
                    if (countdown != htmlAdContainer.currentCountdown) {
                        htmlAdContainer.currentCountdown = countdown;
                        TPInnerAdListener adListener = htmlAdContainer.adListener;
                        if (adListener != null) {
                            adListener.onCountDown(countdown);
                        }
                    }
                    // While canClose is true, every frame shows the close view and attaches a
                    // fresh ButtonClickListener.
                    if (adViewHolder.adContainer.canClose) {
                        adViewHolder.adContainer.closeView.setVisibility(VISIBLE);
                        adViewHolder.adContainer.closeLayout.setOnClickListener(new ButtonClickListener(adViewHolder));
                    }

                }
                invalidate();
            }
        });
        animator.start();
        // ValueAnimator also delivers onAnimationEnd after cancel, so this runs on cancellation as
        // well as on normal completion.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    CountdownHolder adViewHolder2 = (CountdownHolder) listener;
                    adViewHolder2.adContainer.onCountdownFinished();
                }
                CountDownAnimiView.this.setClickable(true);
            }
        });

    }

    /**
     * cancel() runs before the listeners are removed, so the end listener still calls
     * onCountdownFinished for a running animation.
     */
    public final void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    public void setAddCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
    }

    /**
     * Carries no methods; frame and end handlers cast the listener to CountdownHolder.
     */
    public interface CountDownListener {
    }
}
