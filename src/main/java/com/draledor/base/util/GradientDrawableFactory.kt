/*
 * Builds GradientDrawable backgrounds for views: rounded rectangles with optional fill and stroke,
 * ovals, rectangles with a separate radius per corner, and two-color linear gradients. Every call
 * builds a new drawable, so no two callers share an instance. Methods that take a Context or
 * Activity pass radii, and most stroke widths, through dpToPx first. Methods without one use the
 * given numbers directly as pixels. Zero usually means "not set": a radius, stroke width, stroke
 * color or fill color of 0 skips that step. The gradient builders return null for any angle they
 * do not map.
 */
package com.draledor.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.draledor.base.ext.android.content.dpToPx

/**
 * Holds no fields, so the factories share no state and can be called in any order.
 */
object GradientDrawableFactory {

    /**
     * Radius and stroke width both go through dpToPx. The outline is drawn only when both width
     * and color are non-zero, so width 2 with color 0 gives no stroke.
     */
    fun createRoundRectWithStroke(
        context: Context,
        radius: Int,
        strokeWidth: Int,
        strokeColor: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            if (radius != 0) {
                cornerRadius = context.dpToPx(radius).toFloat()
            }
            if (strokeWidth != 0 && strokeColor != 0) {
                setStroke(context.dpToPx(strokeWidth), strokeColor)
            }
        }
    }

    fun createCornerRadiiWithSolidColor(
        context: Context, leftTopRadius: Int, rightTopRadius: Int, rightBottomRadius: Int, leftBottomRadius: Int, color: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            // cornerRadii takes eight values, an x and a y radius per corner, in the order
            // top-left, top-right, bottom-right, bottom-left. Each corner repeats one value for
            // both axes, which makes the corners circular. A radius of 0 is still applied and
            // gives a square corner; only the fill color is skipped when it is 0.
            cornerRadii = floatArrayOf(
                context.dpToPx(leftTopRadius).toFloat(),
                context.dpToPx(leftTopRadius).toFloat(),
                context.dpToPx(rightTopRadius).toFloat(),
                context.dpToPx(rightTopRadius).toFloat(),
                context.dpToPx(rightBottomRadius).toFloat(),
                context.dpToPx(rightBottomRadius).toFloat(),
                context.dpToPx(leftBottomRadius).toFloat(),
                context.dpToPx(leftBottomRadius).toFloat()
            )
            if (color != 0) {
                setColor(color)
            }
        }
    }

    /**
     * Gives the same drawable as createCornerRadiiWithSolidColor, with the color argument first
     * and an Activity instead of a Context. Setting the color before the radii does not change the
     * result.
     */
    fun createColorWithCornerRadii(
        activity: Activity,
        color: Int,
        leftTopRadius: Int,
        rightTopRadius: Int,
        rightBottomRadius: Int,
        leftBottomRadius: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            if (color != 0) {
                setColor(color)
            }
            cornerRadii = floatArrayOf(
                activity.dpToPx(leftTopRadius).toFloat(),
                activity.dpToPx(leftTopRadius).toFloat(),
                activity.dpToPx(rightTopRadius).toFloat(),
                activity.dpToPx(rightTopRadius).toFloat(),
                activity.dpToPx(rightBottomRadius).toFloat(),
                activity.dpToPx(rightBottomRadius).toFloat(),
                activity.dpToPx(leftBottomRadius).toFloat(),
                activity.dpToPx(leftBottomRadius).toFloat()
            )
        }
    }

    /**
     * Only the radius goes through dpToPx. strokeWidth reaches setStroke unchanged, so it is read
     * as pixels: 3 gives a 3-pixel outline on any screen density.
     */
    fun createRoundRectWithRawStroke(
        context: Context,
        radius: Int,
        strokeWidth: Int,
        strokeColor: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            if (radius != 0) {
                cornerRadius = context.dpToPx(radius).toFloat()
            }
            if (strokeWidth != 0 && strokeColor != 0) {
                setStroke(strokeWidth, strokeColor)
            }
        }
    }

    /**
     * Fill-only counterpart of createRoundRectWithStroke. A color of 0 leaves the drawable without
     * a color set.
     */
    fun createRoundRectWithColor(context: Context, radius: Int, color: Int): GradientDrawable {
        return GradientDrawable().apply {
            if (radius != 0) {
                cornerRadius = context.dpToPx(radius).toFloat()
            }
            if (color != 0) {
                setColor(color)
            }
        }
    }

    /**
     * Sets only the corner radius; radius 0 keeps square corners. No color or stroke is applied
     * here.
     */
    fun createRoundRect(context: Context, radius: Int): GradientDrawable {
        return GradientDrawable().apply {
            if (radius != 0) {
                cornerRadius = context.dpToPx(radius).toFloat()
            }
        }
    }

    fun createRoundRectWithStrokeAndColor(
        context: Context,
        radius: Int,
        strokeWidth: Int,
        strokeColor: Int,
        color: Int
    ): GradientDrawable {
        // Each of the three steps is skipped on its own. Radius 0 with a non-zero color gives a
        // filled, square-cornered rectangle.
        return GradientDrawable().apply {
            if (radius != 0) {
                cornerRadius = context.dpToPx(radius).toFloat()
            }
            if (strokeWidth != 0 && strokeColor != 0) {
                setStroke(context.dpToPx(strokeWidth), strokeColor)
            }
            if (color != 0) {
                setColor(color)
            }
        }
    }

    /**
     * An oval fills the drawable's bounds, so it is a circle only when the view is square. No
     * Context is needed because there are no dimensions to convert.
     */
    fun createOvalWithColor(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            if (color != 0) {
                setColor(color)
            }
        }
    }

    /**
     * The cornerRadii parameter is the top-left radius and fills the first pair of the array. Only
     * angles 0, 90, 180, 270 and 315 map to an orientation. Any other angle, such as 45, returns
     * null before any radii are set.
     */
    @SuppressLint("WrongConstant")
    fun createGradientWithCornerRadii(
        activity: Activity,
        startColor: Int,
        endColor: Int,
        cornerRadii: Int,
        rightTopRadius: Int,
        rightBottomRadius: Int,
        leftBottomRadius: Int,
        angle: Int
    ): GradientDrawable? {
        val colorArray = intArrayOf(startColor, endColor)
        val gradientDrawable = when (angle) {
            0 -> GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
            // At 90 the colors run from bottom to top, so startColor sits at the bottom. At 270
            // they run top to bottom, and at 315 from top-left to bottom-right.
            90 -> GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorArray)
            180 -> GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colorArray)
            270 -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArray)
            315 -> GradientDrawable(GradientDrawable.Orientation.TL_BR, colorArray)
            else -> null
        }
        // With the ?. operator, a null from an unmapped angle skips both the radii and the
        // gradient type and is returned as is.
        gradientDrawable?.apply {
            this.cornerRadii = floatArrayOf(
                activity.dpToPx(cornerRadii).toFloat(),
                activity.dpToPx(cornerRadii).toFloat(),
                activity.dpToPx(rightTopRadius).toFloat(),
                activity.dpToPx(rightTopRadius).toFloat(),
                activity.dpToPx(rightBottomRadius).toFloat(),
                activity.dpToPx(rightBottomRadius).toFloat(),
                activity.dpToPx(leftBottomRadius).toFloat(),
                activity.dpToPx(leftBottomRadius).toFloat()
            )
        }
        gradientDrawable?.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    /***
     * 创建一个圆角的纯色背景
     */
    fun createGradientRoundRectWithColor(
        radius: Int,
        colorStr: String?
    ): GradientDrawable {
        return GradientDrawable().apply {
            // The radius is used as pixels with no conversion.
            cornerRadius = radius.toFloat()
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot parse. A null string leaves the drawable
            // without a color.
            colorStr?.let { setColor(Color.parseColor(it)) }
        }
    }

    /***
     * 创建不确定形状的圆角背景色
     */
    fun createCornerRadiiWithColor(
        lefttopRadius: Int,
        righttopRadius: Int,
        rightbottomRadius: Int,
        leftbottomRadius: Int,
        color: Int
    ): GradientDrawable {
        // Radii are taken as pixels. setColor runs even for 0, so color 0 sets a fully transparent
        // fill instead of being skipped.
        return GradientDrawable().apply {
            cornerRadii = floatArrayOf(
                lefttopRadius.toFloat(),
                lefttopRadius.toFloat(),
                righttopRadius.toFloat(),
                righttopRadius.toFloat(),
                rightbottomRadius.toFloat(),
                rightbottomRadius.toFloat(),
                leftbottomRadius.toFloat(),
                leftbottomRadius.toFloat()
            )
            setColor(color)
        }
    }

    @SuppressLint("WrongConstant")
    fun createGradientRoundRect(
        startColor: Int,
        endColor: Int,
        cornerRadius: Int,
        angle: Int
    ): GradientDrawable? {
        val colorArray = intArrayOf(startColor, endColor)
        // Uses the same angle-to-orientation table as createGradientWithCornerRadii. The pixel
        // radius and the linear type are applied only when a drawable was created.
        return when (angle) {
            0 -> GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
            90 -> GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorArray)
            180 -> GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colorArray)
            270 -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArray)
            315 -> GradientDrawable(GradientDrawable.Orientation.TL_BR, colorArray)
            else -> null
        }?.apply {
            this.cornerRadius = cornerRadius.toFloat()
        }?.apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }

    fun createRoundRectWithOptionalColor(
        radius: Int,
        color: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            // Pixel-based twin of createRoundRectWithColor; the fill is skipped when color is 0.
            cornerRadius = radius.toFloat()
            if (color != 0) {
                setColor(color)
            }
        }
    }

    fun createRoundRectWithColorAlpha(
        radius: Int,
        color: Int,
        alpha: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            setColor(color)
            // alpha is the drawable's opacity from 0 to 255 and scales the color's own alpha. For
            // example, color 0x80000000 with alpha 128 draws at about a quarter opacity: 128 × 129
            // >> 8 = 64.
            this.alpha = alpha
        }
    }

}
