/*
 * Lists report reasons with the selected ones marked. Under the reason whose key equals
 * switchLanguageKey, it shows a prompt whose trailing part is a colored, underlined link. The link
 * text is built once per holder, and a tap hands that key to the callback the holder received at
 * creation. The callback must be set before rows are created, and hasSubtitle before rows are
 * bound, because neither setter refreshes rows.
 */
package com.branono.memeshorts.playet.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.branono.memeshorts.playet.model.bean.EllatiaReportReasonModel
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaItemSuggestReportLayoutBinding

/**
 * 举报适配器
 */
class ShortContentSuggestionAdapter() : BaseQuickAdapter<EllatiaReportReasonModel, DataBindingHolder<EllatiaItemSuggestReportLayoutBinding>>() {

    // 加注字幕按钮点击的回调
    private var underlineClickCallback: Function1<in String, Unit>? = null

    // 是否有字幕
    private var hasSubtitle:Boolean = false

    // 加注字幕的key
    private val switchLanguageKey = "Need switch language"

    /**
     * Only stores the flag; rows already shown keep their prompt visibility until they are
     * rebound.
     */
    fun setHasSubtitle(hasSubtitle:Boolean){
        this.hasSubtitle = hasSubtitle
    }

    /**
     * Takes the callback and key at construction, so the holder keeps calling the callback it was
     * given even after setUnderlineClickCallback replaces it.
     */
    class ItemSuggestionsReportVH(
        viewBinding: EllatiaItemSuggestReportLayoutBinding,
        val onUnderlineTextClickBlock: Function1<in String, Unit>?,
        val switchLanguageKey:String
    ) :
        DataBindingHolder<EllatiaItemSuggestReportLayoutBinding>(viewBinding.root) {

        var itemBinding: EllatiaItemSuggestReportLayoutBinding? = null
        var text: SpannableStringBuilder = SpannableStringBuilder()

        init {
            itemBinding = viewBinding
            val desc = viewBinding.root.context.getString(R.string.ellatia_text_suggestions_report_find_cc_language)
            val underlineText = viewBinding.root.context.getString(R.string.ellatia_text_suggestions_report_switch_cc_language)
            val fullText = desc + underlineText
            // 设置文本颜色和下划线
            text.append(fullText)
            // Both spans cover desc.length up to fullText.length. With a 10-character desc and a
            // 5-character link text, color and click apply to characters 10 to 14 and the desc
            // stays uncolored. EXCLUSIVE_EXCLUSIVE stops the spans from growing when text is
            // inserted at either edge.
            text.setSpan(
                ForegroundColorSpan(ApplicationContextHolder.applicationContext.getColor(R.color.common_text_color_ec008c)),
                desc.length,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onUnderlineTextClickBlock?.invoke(switchLanguageKey)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the default link paint first, then the color is overridden
                    // with common_text_color_ec008c so the link matches the foreground span.
                    super.updateDrawState(ds)
                    ds.setColor(ApplicationContextHolder.applicationContext.getColor(R.color.common_text_color_ec008c))
                    ds.isUnderlineText = true // 设置文本下划线
                }
            }
            text.setSpan(clickableSpan, desc.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<EllatiaItemSuggestReportLayoutBinding> =
        ItemSuggestionsReportVH(EllatiaItemSuggestReportLayoutBinding.inflate(LayoutInflater.from(context), parent, false), underlineClickCallback, switchLanguageKey)


    override fun onBindViewHolder(holder: DataBindingHolder<EllatiaItemSuggestReportLayoutBinding>, position: Int, item: EllatiaReportReasonModel?) {
        if (item == null) {
            return
        }
        // Holders from onCreateViewHolder are always this class; any other holder is left unbound.
        val itemVH = holder as? ItemSuggestionsReportVH ?: return
        val binding = itemVH.binding
        binding.tvTitle.text = item.key
        binding.tvTitle.isSelected = item.isSelected
        // The prompt shows only when the key matches, hasSubtitle is true and the item is
        // selected. Otherwise it is GONE and takes no space.
        binding.tvSwitchCc.visibility = if (switchLanguageKey == item.key && hasSubtitle && item.isSelected) {
            binding.tvSwitchCc.text = itemVH.text
            // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
            // highlight hides the press tint over the link.
            binding.tvSwitchCc.movementMethod = LinkMovementMethod.getInstance()
            binding.tvSwitchCc.highlightColor = Color.TRANSPARENT
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    fun setUnderlineClickCallback(onUnderlineTextClickBlock: Function1<in String, Unit>) {
        this.underlineClickCallback = onUnderlineTextClickBlock
    }

}
