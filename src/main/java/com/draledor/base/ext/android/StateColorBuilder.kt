package com.draledor.base.ext.android

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import androidx.core.content.res.ResourcesCompat

/**
 * 用于集合和构建 [ColorStateList] 或 [StateListDrawable] 的构建器类
 *
 * 支持为不同的状态配置颜色或图标资源，包括：
 * - 默认状态
 * - 按下状态 (state_pressed)
 * - 获得焦点状态 (state_focused)
 * - 启用状态 (state_enabled)
 *
 * 可以用于 [ImageView.setImageTintList]、[TextView.setTextColor]、按钮、背景等支持状态的视图元素
 *
 * 示例用法：
 * ```
 * val builder = StateColorBuilder()
 * builder.enabledColor = R.color.red
 * builder.pressedColor = R.color.white
 * builder.defaultColor = R.color.gray
 *
 * imageView.setImageTintList(builder.createColorStateList(context))
 * ```
 */
class StateColorBuilder {

    // 未设置则使用默认色
    var pressedColor: Int? = null
    /**
     * These hold resource IDs, not color values; they are resolved against the theme when
     * building.
     */
    var enabledColor: Int? = null
    var focusedColor: Int? = null
    var defaultColor: Int? = null

    // 构建 状态映射表，只保留 color 不为空的状态
    private fun buildStateMap(): Map<IntArray, Int> {
        // Order matters: the first matching state wins, so pressed beats focused beats enabled,
        // and the empty spec matches everything and must stay last. mapOf and filterValues keep
        // insertion order.
        return mapOf<IntArray, Int?>(
            intArrayOf(android.R.attr.state_pressed) to pressedColor,
            intArrayOf(android.R.attr.state_focused) to focusedColor,
            intArrayOf(android.R.attr.state_enabled) to enabledColor,
            intArrayOf() to defaultColor
        ).filterValues { it != null }
            .mapValues { it.value!! }
    }

    /**
     * 构建 [StateListDrawable]，各状态的资源 ID 按 Drawable 资源加载
     *
     * @param context [Context]
     */
    fun createStateListDrawable(context: Context): StateListDrawable {

        val resources = StateListDrawable()

        val map = buildStateMap()

        // Each ID is loaded as a drawable; a color resource yields a ColorDrawable.
        map.forEach { (stateSpec, colorRes) ->
            resources.addState(
                stateSpec,
                ResourcesCompat.getDrawable(context.resources, colorRes, context.theme)
            )
        }

        return resources
    }

    /**
     * 构建可用于 [View] 的 [ColorStateList] 实例
     */
    fun createColorStateList(context: Context): ColorStateList {
        val colorStateMap = buildStateMap()

        val states = colorStateMap.keys.toTypedArray()
        // Keys and values come from the same ordered map, so states[i] pairs with colors[i].
        val colors = colorStateMap.values
            .map { colorRes ->
                ResourcesCompat.getColor(context.resources, colorRes, context.theme)
            }.toIntArray()

        return ColorStateList(states, colors)
    }
}
