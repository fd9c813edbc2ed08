/*
 * Inflates the search header into itself and wraps its text field. editTextContent reads and
 * writes the text, a watcher shows the clear button while there is text, and the setters attach
 * images and callbacks. The image setters return the view so calls can be chained, and
 * setAsFakeInput turns the field into a tap target that runs an action instead of taking input.
 */
package com.branono.memeshorts.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.widget.doAfterTextChanged
import com.branono.memeshorts.common.databinding.CommonSearchHeaderLayoutBinding
import com.branono.memeshorts.common.util.AppTextUtils
import ext.clickDebounce

/**
 * The logo and search box at the top of a page (common_search_header_layout).
 */
class CommonHeaderSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
     */
    private val binding = CommonSearchHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var editTextContent: String
        get() = binding.etSearchContent.text.toString()
        set(value) {
            binding.etSearchContent.setText(value)
            // Puts the cursor after the new text; setting "abc" leaves it at index 3.
            binding.etSearchContent.setSelection(value.length)
        }

    init {
        // The clear button shows while the box holds text.
        binding.etSearchContent.doAfterTextChanged {
            binding.ivSearchContentRemove.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Setting an empty string fires the watcher above, which hides the button again.
        binding.ivSearchContentRemove.clickDebounce { editTextContent = "" }
    }

    fun setLogoImage(@DrawableRes resId: Int): CommonHeaderSearchView {
        binding.ivLogo.setImageResource(resId)
        return this
    }

    fun setSearchIconImage(@DrawableRes resId: Int): CommonHeaderSearchView {
        binding.ivSearch.setImageResource(resId)
        return this
    }

    fun setOnLogoClick(action: () -> Unit) {
        binding.ivLogo.clickDebounce { action() }
    }

    fun setAfterTextChanged(action: () -> Unit) {
        // Adds a watcher beside the clear-button one instead of replacing it, so each call adds
        // one more; text set through editTextContent fires it too.
        binding.etSearchContent.doAfterTextChanged { action() }
    }

    /**
     * The keyboard's search key hands the box's text to [action].
     */
    fun setOnSearchAction(action: (String) -> Unit) {
        // Replaces any earlier editor-action listener; returning false for other actions leaves
        // them to the default handling.
        binding.etSearchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                action(editTextContent)
                true
            } else {
                false
            }
        }
    }

    fun clearSearchFocus() {
        binding.etSearchContent.clearFocus()
    }

    fun showKeyboard() {
        AppTextUtils.showKeyboard(binding.etSearchContent)
    }

    fun hideKeyboard() {
        AppTextUtils.hideKeyboard(binding.etSearchContent)
    }

    fun setEditTextHint(hint: String) {
        binding.etSearchContent.hint = hint
    }

    /**
     * The box takes no typing: a tap on it runs [action], e.g. to open the search page.
     */
    fun setAsFakeInput(action: () -> Unit) {
        // While unfocusable, a tap neither focuses the field nor opens the keyboard. The root gets
        // the same action, so a tap anywhere in the box works.
        binding.etSearchContent.isFocusable = false
        binding.etSearchContent.isCursorVisible = false
        binding.etSearchContent.clickDebounce { action() }
        binding.clSearchRoot.clickDebounce { action() }
    }
}
