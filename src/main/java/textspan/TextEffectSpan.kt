package textspan

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Paints the spanned text with the shader, e.g. TextEffectUtil's gradient.
 */
class TextEffectSpan(private val shader: Shader) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        tp.shader = shader
    }
}
