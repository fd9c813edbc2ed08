/*
 * A compound text field that combines an EditText, an "n/max" counter and a background, all
 * configured from XML attributes. The constructor inflates the binding, reads the attributes into
 * fields, then applies them in setupViews. That order matters because setupViews reads the fields
 * that readAttributes fills. Input is capped at maxLength by an InputFilter, and a TextWatcher
 * keeps the counter current and clears focus once the cap is reached.
 */
package com.branono.memeshorts.common.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.EditText
import android.widget.Scroller
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.draledor.base.ext.android.ApplicationContextHolder
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.databinding.CommonLimitedEdittextLayoutBinding

class LimitedEditTextView : ConstraintLayout {
    /**
     * Set in the constructor, so the safe calls below only matter before inflation.
     */
    private var binding: CommonLimitedEdittextLayoutBinding? = null
    private var maxLength = 300
    private var hint: String = ""
    private var textSize: Float = 14f
    private var textColor: Int = Color.parseColor("#333333")
    private var limitTextColor: Int = 0
    private var bgDrawableRes: Int = R.drawable.common_shape_rate_dialog_edit_bg

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : super(context, attrs, defStyle) {
        // Attaches to this view, and must come before setupViews, which writes into the inflated
        // children.
        binding = CommonLimitedEdittextLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        readAttributes(attrs)
        setupViews()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // When the view is created from code without attributes, the field initializers stay as
        // the defaults.
        if (attrs == null) return
        val array = context.obtainStyledAttributes(attrs, R.styleable.LimitedEditTextView, 0, 0)

        maxLength = array.getInt(R.styleable.LimitedEditTextView_et_maxLength, 300)
        hint = array.getString(R.styleable.LimitedEditTextView_et_hint) ?: ""
        val scaledDensity = resources.displayMetrics.scaledDensity
        // getDimension returns pixels, so dividing by scaledDensity converts back to sp, which the
        // EditText textSize setter expects. For example, 14sp at scaledDensity 3 is read as 42px
        // and stored as 14. The default 14 × scaledDensity likewise ends up as 14.
        textSize = array.getDimension(R.styleable.LimitedEditTextView_et_textSize, 14f * scaledDensity) / scaledDensity
        textColor = array.getColor(R.styleable.LimitedEditTextView_et_textColor, Color.parseColor("#333333"))
        // When the attribute is absent, the default comes from color_theme, looked up through the
        // application context.
        limitTextColor = array.getColor(R.styleable.LimitedEditTextView_et_textColor_limit,
            ApplicationContextHolder.applicationContext.getColor(R.color.color_theme))
        bgDrawableRes = array.getResourceId(R.styleable.LimitedEditTextView_et_bgDrawable, R.drawable.common_shape_rate_dialog_edit_bg)
        array.recycle()
    }

    private fun setupViews() {
        // insert background
        binding?.root?.background = ContextCompat.getDrawable(context, bgDrawableRes)

       // Shows, for example, "0/300" before any input. Later changes, including setText, update it
       // through the TextWatcher.
       binding?.tvWordsLimit?.text = "0/$maxLength"
        // EditText
        binding?.etSuggestions?.apply {
            // The qualified names are needed because inside apply a bare hint or textSize would
            // resolve to the EditText's own properties. An empty attribute hint leaves the
            // layout's hint in place.
            if (this@LimitedEditTextView.hint.isNotEmpty()) this.hint = this@LimitedEditTextView.hint
            textSize = this@LimitedEditTextView.textSize
            setTextColor(textColor)
            // The Scroller, the scrollbar and ScrollingMovementMethod together let long text
            // scroll inside the field.
            setScroller(Scroller(context))
            setVerticalScrollBarEnabled(true)
            setMovementMethod(ScrollingMovementMethod.getInstance())
            background = null
            // Replaces any filters set in the layout. LengthFilter truncates input past maxLength
            // characters, including text passed to setText, so len never exceeds maxLength.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))

            // Asks ancestors not to intercept, so drags scroll the text instead of an enclosing
            // scroller. Returning false lets the EditText handle the event normally, and
            // performClick on ACTION_UP keeps click handling consistent.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.performClick()
                }
                false
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val len = s?.length ?: 0
                    // With maxLength 300, the 300th character shows "300/300" and clearFocus is
                    // called on the EditText.
                    binding?.tvWordsLimit?.text = "${len}/$maxLength"
                    if (len >= maxLength) {
                        clearFocus()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    fun getEditText(): EditText? = binding?.etSuggestions

    fun getText() = binding?.etSuggestions?.text.toString()

    fun setHint(text:String){
        binding?.etSuggestions?.hint = text
    }

   fun setText(text: String) {
       binding?.etSuggestions?.setText(text)
   }
}
