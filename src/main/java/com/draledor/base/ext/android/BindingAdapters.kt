/*
 * Maps custom data-binding layout attributes to static setters, so XML expressions using selected,
 * src, enabled, background, adapter or loadUrl call these methods when their bound values change.
 * @JvmStatic lets the generated binding code call them as plain static methods. Two adapters share
 * loadUrl and differ only in whether radius is also set.
 */
package com.draledor.base.ext.android

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draledor.base.util.ImageLoadHelper

/**
 * 简介：BindingAdapter 的作用是把布局文件（XML）里的属性和特定的设置方法绑定起来。
 *
 *   - 在布局文件中直接使用这些属性，简化代码。
 */
object BindingAdapters {

    /**
     * 简介：设置 View（控件）的选中状态
     */
    @BindingAdapter("selected")
    @JvmStatic
    fun bindSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * 简介：为 View（控件） 设置 src
     */
    @BindingAdapter("src")
    @JvmStatic
    fun bindSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /**
     * 简介：设置 View 的启用状态
     *
     * 在 xml 调用
     * app:enabled="@{}"
     *
     * @param enabled true 启用，false 禁用
     */
    @BindingAdapter("enabled")
    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /**
     * 简介：设置 View.setBackgroundColor 的背景颜色
     *
     * @param colorRes 背景颜色资源 ID，例如 R.color.white
     */
    @BindingAdapter("background")
    @JvmStatic
    fun bindBackground(view: View, colorRes: Int) {
        // colorRes must be a color resource ID, not an ARGB value, because it is resolved against
        // the view's context before it is applied.
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    /**
     * 设置 RecyclerView 的 Adapter
     */
    @BindingAdapter("adapter")
    @JvmStatic
    fun bindAdapter(view: RecyclerView, baseAdapter: RecyclerView.Adapter<*>) {
        view.adapter = baseAdapter
    }

    /**
     * 与圆角有关的图片加载
     */
    @BindingAdapter("loadUrl", "radius")
    @JvmStatic
    fun loadImageWithRadius(view: ImageView, url: String?, radius: Int = 2) {
        ImageLoadHelper.loadRoundedCornersImage(view, url, radius)
    }

    /**
     * Data binding picks this adapter when a layout sets loadUrl without radius, because it does
     * not apply the Kotlin default radius of 2 declared above.
     */
    @BindingAdapter("loadUrl")
    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        ImageLoadHelper.loadImage(view, url)
    }
}
