/*
 * An ImageView that clips its drawing to a rounded rectangle. draw renders the normal image into
 * an offscreen ARGB bitmap, clears the pixels outside a rounded rect, then copies the bitmap onto
 * the real canvas. Each constructor scales the corner radii, which start at 15, by the display
 * density.
 */
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class InnerRoundAngleImageView extends ImageView {

    /**
     * After construction this holds pixels: 15 times the density, so density 3 gives 45.
     */
    public int cornerRadiusX = 15;// 圆角半径
    public int cornerRadiusY = 15;// 圆角半径

    public InnerRoundAngleImageView(Context context) {
        super(context);
        scaleRadius(context);
    }

    public InnerRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleRadius(context);
    }

    public InnerRoundAngleImageView(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleRadius(context);
    }

    @Override
    public final void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // createBitmap throws for a zero width or height, so nothing is drawn until the view
        // has a non-zero size.
        if (w <= 0 || h <= 0) {
            return;
        }
        // A new full-size bitmap is allocated on every draw and recycled at the end.
        Bitmap bm = Bitmap
                .createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(bm);
        if(bm.isRecycled()){
            bm = Bitmap
                    .createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            localCanvas = new Canvas(bm);
        }

        super.draw(localCanvas);
        Paint localPaint = new Paint();
        localPaint.setAntiAlias(true);// 设置抗锯齿
        localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Clear everything outside the rounded rectangle
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, w, h), cornerRadiusX, cornerRadiusY,
                Path.Direction.CW);
        // Inverse winding fills everything outside the rounded rect, so the CLEAR paint erases
        // only the corners.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        localCanvas.drawPath(path, localPaint);
        Paint paint = new Paint();
        paint.setXfermode(null);
        // Drawn with no xfermode, so the bitmap is composited normally and its cleared corners
        // stay transparent.
        canvas.drawBitmap(bm, 0, 0, paint);
        bm.recycle();
    }

    /**
     * Multiplies the current values, so another call would scale again. The cast truncates: 15 at
     * density 1.5 gives 22.5, which becomes 22.
     */
    public final void scaleRadius(Context context) {
        // 获取屏幕密度
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadiusX = (int) (cornerRadiusX * density);
        cornerRadiusY = (int) (cornerRadiusY * density);
    }
}
