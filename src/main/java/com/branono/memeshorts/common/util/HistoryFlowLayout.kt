/*
 * Lays tag views out in wrapping rows, mirrored for Arabic, and while collapsed shows at most two
 * rows with a toggle button after the last visible tag. setTags rebuilds the children from the
 * strings and adds whatever button is set at that moment as the last child, so setCollapseButton
 * is expected to run first. onMeasure works out the height, hasOverflow and collapseIndex.
 * onLayout uses those values to place children and fill visibleIndices, and dispatchDraw reads
 * visibleIndices so that only placed children are drawn.
 */
package com.branono.memeshorts.common.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.common.R
import kotlin.math.max

class HistoryFlowLayout : ViewGroup {

    /**
     * Receives the tag text and its position in the list passed to setTags.
     */
    interface OnTagClickListener {
        fun onTagClick(text: String, index: Int)
    }

    private val maxRows = 2 // 最多显示多少行
    private var tags: List<String> = ArrayList() // 所有标签
    private var hasOverflow: Boolean = false // 是否超出最大行数

    private var expanded = false // 展开状态
    /**
     * Set in onMeasure to the index of the first child that wraps onto row maxRows. While
     * collapsed with overflow, onLayout narrows the row width from that child on to make room for
     * the button.
     */
    private var collapseIndex: Int = 0 // 开始最后一个可显示行的那个标签所在下标

    private var collapseButton: TextView? = null // 按钮

    private var onTagClickListener: OnTagClickListener? = null

    // 水平间距 px
    private val horizontalSpacing = ApplicationContextHolder.applicationContext.dpToPx(8)
    // 垂直间距 px
    private val verticalSpacing = ApplicationContextHolder.applicationContext.dpToPx(8)

    // 需要绘制的子视图的索引
    private val visibleIndices = mutableListOf<Int>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 更新展开或折叠按钮的状态文本
     */
    private fun updateCollapseButton() {
        // Text and arrow both follow expanded: the collapse label with an up arrow when expanded,
        // otherwise the expand label with a down arrow. The arrow sits on the end side, so it
        // flips with the layout direction.
        collapseButton?.text = if(expanded){
            context.getString(R.string.home_search_section_history_collapse)
        }else{
            context.getString(R.string.home_search_section_history_expand)
        }
        val arrow: Drawable? =
            if (expanded)
                AppCompatResources.getDrawable(context, R.mipmap.ic_arrow_up_search)
            else
                AppCompatResources.getDrawable(context, R.mipmap.ic_arrow_down_search)
        collapseButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null)
    }

    /**
     * 重写此方法来自定义视图的绘制过程，以确保只有我们想要显示的子视图被绘制出来
     * 负责把当前视图的内容，或者说子视图的内容绘制出来
     * @param canvas Canvas
     */
    override fun dispatchDraw(canvas: Canvas) {
        val childCount = childCount

        // 遍历所有子视图，包括按钮
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            // 仅当子视图的索引在visibleIndices列表中时才绘制
            if (visibleIndices.contains(i) || child == collapseButton && hasOverflow) {
                drawChild(canvas, child, drawingTime)
            }
        }
    }

    /**
     * 设置标签列表并添加到视图中
     * @param tags List<String>
     */
    fun setTags(tags: List<String>) {
        this.tags = tags
        // All old tag views and the button are removed before the rebuild. Each click listener
        // captures the tag's index in the new list.
        removeAllViews()
        for ((index, tag) in tags.withIndex()) {
            // The view is inflated without attaching, and it is added only if it is a TextView.
            val view = LayoutInflater.from(context).inflate(R.layout.home_search_history_flow_textview, this, false)
            (view as? TextView)?.apply {
                text = tag
                gravity = Gravity.CENTER
                setOnClickListener {
                    onTagClickListener?.onTagClick(tag, index)
                }
                this@HistoryFlowLayout.addView(this)
            }
        }
        // 确保展开折叠按钮总是添加在最后
        addView(collapseButton)
        requestLayout() // 重新布局整个自定义视图
        postInvalidate() //重新绘制整个自定义视图
    }

    /**
     * 布置子视图
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Repeats the row walk from onMeasure against the final width, remeasuring each child with
        // an AT_MOST width cap. The height stays pinned to the measuredHeight set in onMeasure, so
        // this depends on onMeasure having measured every child.
        val childCount = childCount

        var left = 0
        var top = 0
        var lineHeight = 0
        var line = 1
        // 最后一个已布局标签的右边界和顶部
        var lastRight = 0
        var lastTop = 0
        visibleIndices.clear()

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            // While collapsed with overflow, children from collapseIndex on get a narrower cap.
            // For example, width 300 with a 60 px button and 8 px spacing gives maxTagsWidth 232.
            val collapseBtnWidth = (collapseButton?.measuredWidth ?: 0) + horizontalSpacing
            val maxTagsWidth = if (collapseIndex <= i && !expanded && hasOverflow) {
                width - collapseBtnWidth
            } else {
                width
            }

            // Spacing is added only between items on the same row, because left resets to 0 on
            // each wrap.
            if (left != 0) {
                left += horizontalSpacing
            }

            // 子元素测量，子元素必须要提前测量好才能进行布局
            child.measure(
                MeasureSpec.makeMeasureSpec(maxTagsWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
            )
            // 供布局的真实宽度
            val realChildWidth = child.measuredWidth.coerceAtMost(maxTagsWidth).coerceAtLeast(0)

            // With maxTagsWidth 232, left at 150 after spacing and a 90 px tag, 240 > 232. The tag
            // starts a new row at left 0, and top moves down by the previous row's tallest child
            // plus 8.
            if (left + realChildWidth > maxTagsWidth) {
                line++
                top += lineHeight + verticalSpacing
                lineHeight = 0
                left = 0
            }

            // 没有超出最大行数时不布局折叠按钮
            if (child == collapseButton && !hasOverflow) {
                // setTags appended the button last, so without overflow the loop ends here with
                // the button unplaced, and dispatchDraw skips it too.
                break
            }

            // The first child that needs row three while collapsed ends layout. It and every later
            // tag stay out of visibleIndices and are not drawn, and the button goes on the row of
            // the last tag that was laid out.
            if (line > maxRows && !expanded) {
                // 超出最大行数：把折叠按钮放在最后一个已布局标签之后
                val buttonLeft = lastRight + horizontalSpacing
                collapseButton?.let {
                    if(AppTextUtils.isArabicLanguage()){
                        // Mirrors the LTR position. When maxTagsWidth was narrowed by
                        // collapseBtnWidth, the button spans from width - buttonLeft - its width
                        // to width - buttonLeft.
                        it.layout(maxTagsWidth-buttonLeft-it.measuredWidth + collapseBtnWidth, lastTop, maxTagsWidth-buttonLeft + collapseBtnWidth, lastTop + it.measuredHeight)
                    }else{
                        it.layout(buttonLeft, lastTop, buttonLeft + it.measuredWidth, lastTop + it.measuredHeight)
                    }
                }
                break
            }

            if (AppTextUtils.isArabicLanguage()) {
                // The x position is mirrored against the full view width: a tag 80 px wide at left
                // 0 in a 300 px view spans 220 to 300.
                child.layout(width - left - realChildWidth, top, width - left, top + child.measuredHeight)
            } else {
                child.layout(left, top, left + realChildWidth, top + child.measuredHeight)
            }
            visibleIndices.add(i)
            left += realChildWidth
            lineHeight = max(lineHeight, child.measuredHeight)
            // Saved so that a later overflow can place the button right after this tag, on its
            // row.
            lastRight = left
            lastTop = top
        }
    }

    /**
     * 测量子视图
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width from the spec is used. The measured width is always sizeWidth, and the
        // height is the total of the rows kept, which is 0 with no children.
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        var height = 0
        var width = 0
        val childCount = childCount
        var line = 1
        var lineHeight = 0
        var noOverflow = true
        hasOverflow = false
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.AT_MOST)

        // The button is measured first so onLayout can read its measuredWidth even while
        // collapsed, when this loop skips it.
        collapseButton?.let {
            measureChild(it, childWidthMeasureSpec, heightMeasureSpec)
        }

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // While collapsed, the button takes no slot in row wrapping. While expanded, it is
            // measured as an ordinary trailing item.
            if (!expanded && child == collapseButton) continue
            if(width != 0){
                width += horizontalSpacing
            }
            measureChild(child, childWidthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth.coerceAtMost(sizeWidth).coerceAtLeast(0)

            if (width + childWidth > sizeWidth) {
                line++
                if (line == maxRows && noOverflow) {
                    // If row 1 holds three tags and the fourth (i = 3) does not fit, line becomes
                    // 2 and collapseIndex becomes 3.
                    collapseIndex = i
                    noOverflow = false
                }
                height += lineHeight + verticalSpacing
                width = 0
                lineHeight = 0
            }

            hasOverflow = line > maxRows

            // The pass stops once a third row is needed while collapsed. Row two's height was
            // already added and lineHeight reset to 0, so two 40 px rows give 40+8+40+8 = 96,
            // including one trailing spacing.
            if (line > maxRows && !expanded) {
                break
            }

            width += childWidth
            lineHeight = max(lineHeight, child.measuredHeight)
        }

        setMeasuredDimension(sizeWidth, height + lineHeight)
    }

    /**
     * 设置展开折叠按钮
     * @param textView TextView
     */
    fun setCollapseButton(textView: TextView) {
        // A toggle only flips expanded and requests measure, layout and a redraw. The tag views
        // are not rebuilt.
        collapseButton = textView
        updateCollapseButton()
        collapseButton?.setOnClickListener {
            expanded = !expanded
            updateCollapseButton()
            requestLayout() // 重新布局整个自定义视图
            postInvalidate() //重新绘制整个自定义视图
        }
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        this.onTagClickListener = listener
    }

}
