package com.draledor.base.ext.android

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat

/**
 * 简介：常用 View 操作
 */

/**
 * 从父布局中移除自己
 */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * 快速切换 View 的可见状态（显示 <-> 隐藏）
 */
fun View.toggleVisibility() {
    // Only VISIBLE and INVISIBLE swap, so layout space never changes; a GONE view stays GONE.
    visibility = when (visibility) {
        View.VISIBLE -> View.INVISIBLE
        View.INVISIBLE -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * 显示当前 View
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏当前 View（不占用空间）
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 仅隐藏当前 View（占用空间）
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 快速切换当前 View 的启用状态
 */
fun View.toggleEnabled() {
    isEnabled = !isEnabled
}

/**
 * 设置 View 的背景颜色资源
 *
 * @param colorRes 颜色资源 ID，例如 R.color.white
 */
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    setBackgroundColor(ResourcesCompat.getColor(context.resources, colorRes, context.theme))
}

/**
 * 给 View 设置圆角（基于 ViewOutlineProvider 裁剪）
 *
 * @param radius 圆角半径（单位：像素）
 */
fun View.setCornerRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Width and height are read each time the outline is queried, so the rounding follows
            // resizes; before layout both are 0.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without clipping the outline only shapes the shadow, and the content keeps square corners.
    clipToOutline = true
}

/**
 * 透明度渐变方式显示当前 View
 *
 * @param duration 动画时长，单位：毫秒
 */
fun View.fadeIn(duration: Long) {
    clearAnimation() // 清除当前动画
    // Starts from the view's alpha property; as a view animation it leaves alpha and visibility
    // unchanged once it ends.
    val fadeIn = AlphaAnimation(alpha, 1f)
    fadeIn.duration = duration
    startAnimation(fadeIn)
}

/**
 * 透明度渐变方式隐藏当前 View
 *
 * @param duration 动画时长，单位：毫秒
 */
fun View.fadeOut(duration: Long) {
    clearAnimation() // 清除当前动画
    val fadeOut = AlphaAnimation(alpha, 0f)
    fadeOut.duration = duration
    startAnimation(fadeOut)
}

/**
 * 获取 View 转换成的 Bitmap 对象
 *
 * @param config Bitmap 配置，默认为 ARGB_8888，也可指定为：
 *     - [Bitmap.Config.RGB_565]   // 小内存
 *     - [Bitmap.Config.ARGB_4444] // 已弃用
 *     - [Bitmap.Config.RGBA_F16]  // 高动态范围 (HDR)
 *     - [Bitmap.Config.HARDWARE]  // GPU 加速
 * @return Bitmap 对象
 */
fun View.toBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    // Throws if width or height is 0, for example before the first layout pass.
    val bitmap = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bitmap)
    // Shifts by the scroll offset so the visible area lands at 0,0; with scrollY 200, content from
    // y=200 fills the top row.
    canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
    draw(canvas)
    return bitmap
}

/**
 * 遍历 ViewGroup 的所有直接子 View
 *
 * @param action 回调函数，接收每一个子 View 作为参数
 */
fun ViewGroup.forEach(action: (View) -> Unit) {
    // childCount is read once, so action must not add or remove children.
    repeat(childCount) { index ->
        action(getChildAt(index))
    }
}

/**
 * 遍历 ViewGroup 的所有直接子 View（带索引）
 *
 * @param action 回调函数，接收子 View 的索引与 View 实例
 */
fun ViewGroup.forEachIndexed(action: (Int, View) -> Unit) {
    repeat(childCount) { index ->
        action(index, getChildAt(index))
    }
}

/**
 * 判断 ViewGroup 中是否包含某个子 View
 *
 * @param child 目标子 View 实例
 * @return 如果该 View 是当前 ViewGroup 的直接子 View，返回 true，否则返回 false
 */
fun ViewGroup.containsChild(child: View): Boolean {
    // indexOfChild returns -1 for grandchildren too, so only direct children count.
    return indexOfChild(child) != -1
}

/**
 * 快捷更新 LinearLayout 的 LayoutParams
 *
 * @param block 可在 block 中对 LayoutParams 进行修改
 */
fun View.updateLinearLayoutParams(block: LinearLayout.LayoutParams.() -> Unit) {
    // Fresh params replace the existing ones, so earlier margins and sizes are lost unless block
    // sets them again.
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.block()
    layoutParams = params
}

/**
 * 快捷更新 FrameLayout 的 LayoutParams
 *
 * @param block 可在 block 中对 LayoutParams 进行修改
 */
fun View.updateFrameLayoutParams(block: FrameLayout.LayoutParams.() -> Unit) {
    // Fresh params replace the existing ones; width defaults to MATCH_PARENT and height to
    // WRAP_CONTENT.
    val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )
    params.block()
    layoutParams = params
}

/**
 * 解析 MeasureSpec，返回测量模式和尺寸
 *
 * @param measureSpec 测量规格
 * @return Pair(mode, size)
 *
 * MeasureSpec 的 mode：
 * - MeasureSpec.UNSPECIFIED：父容器没有对 View 施加任何限制
 * - MeasureSpec.EXACTLY：父容器已经根据 View 的 LayoutParams 配置精确指定了大小
 * - MeasureSpec.AT_MOST：View 的大小不能大于该 size
 */
fun View.decodeMeasureSpec(measureSpec: Int): Pair<Int, Int> {
    // The mode sits in the top two bits and the size in the remaining 30.
    val mode = View.MeasureSpec.getMode(measureSpec)
    val size = View.MeasureSpec.getSize(measureSpec)
    return mode to size
}

/**
 * 动态设置 ImageView 的图片资源（跟随当前 Theme）
 *
 * @param resId 图片资源 ID（可为 @DrawableRes）
 *
 * 示例：
 * imageView.setDrawableRes(R.drawable.ic_avatar)
 */
fun ImageView.setDrawableRes(@DrawableRes resId: Int) {
    setImageDrawable(ResourcesCompat.getDrawable(context.resources, resId, context.theme))
}

/**
 * 给 ImageView 设置 [ColorStateList]
 *
 * @param list ColorStateList 实例
 */
fun ImageView.setTintList(list: ColorStateList?) {
    // Passing null removes the tint.
    ImageViewCompat.setImageTintList(this, list)
}

/**
 * 给 ImageView 设置颜色资源
 *
 * @param colorRes 颜色资源 ID
 */
fun ImageView.setTintColorRes(@ColorRes colorRes: Int) {
    val itemColorIntColor = ColorStateList.valueOf(
        ResourcesCompat.getColor(context.resources, colorRes, context.theme)
    )

    ImageViewCompat.setImageTintList(
        this, itemColorIntColor
    )
}

/**
 * 跟随主题安全处理属性集
 *
 * 1、自动适配 Theme
 * 通过 Context.obtainStyledAttributes(attrs, styleArray, defStyle, 0) 读取属性
 *
 * 2、自动回收资源
 *
 * 3、简化调用
 * 调用方只需传入属性数组和回调 block，不用手动获取 TypedArray 并管理回收
 *
 * @param styleArray 属性数组，例如 R.styleable.CircleImageView
 * @param defStyle 默认样式属性
 */
fun View.withStyledAttributes(
    attrs: AttributeSet?,
    styleArray: IntArray,
    defStyle: Int,
    block: TypedArray.() -> Unit
) {
    // A defStyleRes of 0 means no fallback style resource is applied.
    val typedArray = context.obtainStyledAttributes(attrs, styleArray, defStyle, 0)
    typedArray.block()
    // The array must not be used after recycling, so block must not keep a reference to it.
    typedArray.recycle()
}
