package com.branono.memeshorts.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.branono.memeshorts.common.databinding.CommonSearchHeaderLayoutBinding
import ext.clickDebounce

/**
 * The logo and search box at the top of a page (common_search_header_layout).
 */
class CommonHeaderSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommonSearchHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setEditTextHint(hint: String) {
        binding.etSearchContent.hint = hint
    }

    /**
     * The box takes no typing: a tap on it runs [action], e.g. to open the search page.
     */
    fun setAsFakeInput(action: () -> Unit) {
        binding.etSearchContent.isFocusable = false
        binding.etSearchContent.isCursorVisible = false
        binding.etSearchContent.clickDebounce { action() }
        binding.clSearchRoot.clickDebounce { action() }
    }
}
