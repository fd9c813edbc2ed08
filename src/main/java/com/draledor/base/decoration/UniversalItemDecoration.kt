/*
 * Lets a subclass choose margins and a colour for each adapter position, reserves those margins as
 * item offsets and paints them as filled bands around the item. getItemOffsets stores the position
 * in the view's tag and caches the chosen Decoration in a map keyed by position. onDraw reads the
 * tag back to find that Decoration, so offsets must be computed for a view before it is drawn.
 */
package com.draledor.base.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ================================================
 * 自定义更多样式的分割线 (支持边距设置、颜色设置、大小设置)
 */
abstract class UniversalItemDecoration : RecyclerView.ItemDecoration() {
    private val paint: Paint
    /**
     * Filled by getItemOffsets and read by onDraw; an entry is overwritten whenever its position
     * is laid out again.
     */
    private val decorations: MutableMap<Int, Decoration>

    abstract fun getDecoration(position: Int): Decoration?
    /**
     * 使用Integer来存储margin,color
     */
    class Decoration {
        var left: Int
        var right: Int
        var top: Int
        var bottom: Int
        var color: Int

        // Zero margins and black; used when getDecoration returns null so that onDraw still finds
        // an entry.
        constructor() {
            left = 0
            right = 0
            top = 0
            bottom = 0
            color = Color.BLACK
        }

        constructor(left: Int, right: Int, top: Int, bottom: Int, decorationColor: Int) {
            this.left = left
            this.right = right
            this.top = top
            this.bottom = bottom
            color = decorationColor
        }

        override fun toString(): String {
            return "Decoration{" +
                    "left=" + left +
                    ", right=" + right +
                    ", top=" + top +
                    ", bottom=" + bottom +
                    ", decorationColor=" + color +
                    '}'
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //对每一个item设置偏移值，再面干drawxxx方法绘制分割线
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        view.tag = position //设置tag，用于onDraw中获得装饰对象
        var decoration = getDecoration(position)
        if (decoration != null) {
            // Kotlin's indexed set here calls Rect.set(left, top, right, bottom).
            outRect[decoration.left, decoration.top, decoration.right] = decoration.bottom
        } else {
            // A null result keeps the offsets that super set, and only the default is recorded.
            decoration = Decoration()
        }
        decorations[position] = decoration
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            // A tag that does not parse as an integer falls back to position 0.
            val position = parseIntOrDefault(childView.tag.toString(), 0)
            val decoration = decorations[position]
            paint.color = decoration!!.color
            val lp = childView.layoutParams as RecyclerView.LayoutParams
            // This is the child's outer box including its layout margins, and the four bands below
            // fill the offsets around it. With a box of 0..100 by 0..50, margins of 5 on left and
            // right and 2 on top and bottom, the bands are (-5,50,105,52), (-5,-2,105,0),
            // (-5,0,0,50) and (100,0,105,50); the top and bottom bands cover the corners.
            val bottom = childView.bottom + lp.bottomMargin
            val left = childView.left - lp.leftMargin
            val right = childView.right + lp.rightMargin
            val top = childView.top - lp.topMargin
            //画分割线
            c.drawRect((left - decoration.left).toFloat(), bottom.toFloat(), (right + decoration.right).toFloat(), (bottom + decoration.bottom).toFloat(), paint)
            //画上边
            c.drawRect((left - decoration.left).toFloat(), (top - decoration.top).toFloat(), (right + decoration.right).toFloat(), top.toFloat(), paint)
            //画左边
            c.drawRect((left - decoration.left).toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), paint)
            //画右边
            c.drawRect(right.toFloat(), top.toFloat(), (right + decoration.right).toFloat(), bottom.toFloat(), paint)
        }
    }

    companion object {
        private const val TAG = "UniversalItemDecoration"
        /**
         * Returns the parsed integer, or defaultValue when parsing throws; "12" gives 12 and "abc"
         * gives the default.
         */
        fun parseIntOrDefault(str: String, defaultValue: Int): Int {
            var result = defaultValue
            try {
                result = str.toInt()
            } catch (e: Exception) {
                // keep the default value
            }
            return result
        }
    }

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        decorations = HashMap()
    }
}
