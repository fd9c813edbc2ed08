/*
 * Collects UI and locale helpers built on the application context: font loading, text styling and
 * highlighting, language selection, keyboard control, view animations and a persisted search
 * history. The chosen language and the search history are both kept in MmkvStore under the
 * "language" and "search_history" keys, so setLanguage, getLanguageCode and isArabicLanguage all
 * depend on the same stored code. Resources, colors and drawables are resolved through
 * ApplicationContextHolder, so that holder must be initialised before any member here is used. The
 * Futura typefaces are created lazily from assets on first access and then reused by the apply
 * helpers.
 */
package com.branono.memeshorts.common.util

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.util.LocaleHelper
import com.draledor.base.util.MmkvStore
import com.draledor.player.view.ui.video.ShortVideoSceneView
import com.branono.memeshorts.common.R

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

import config.ApiConfig

object AppTextUtils {


    // 语言代码枚举映射
    private val localeMap = mapOf(
        "auto" to Locale.getDefault(),
        "zh" to Locale.SIMPLIFIED_CHINESE,
        "en" to Locale.ENGLISH,
        "zh_TW" to Locale.TRADITIONAL_CHINESE,
        "es" to Locale("es"),
        "id" to Locale("in"),
        "pt" to Locale("pt"),
        "th" to Locale("th"),
        "ko" to Locale.KOREAN,
        "fil" to Locale("fil"),
        "ja" to Locale.JAPANESE,
        "hi" to Locale("hi")
    )

    // 支持的语言集合
    private val supportedLanguages = setOf(
        "id",
        "en",
        "zh_TW",
        "zh",
        "pt",
        "th",
        "hi",
        "fil",
        "ko",
        "ja",
        "es"
    )

    /**
     * The lazy initializer runs on the first read; if the asset cannot be loaded, the exception
     * reaches the caller and is not cached, so the next read tries again.
     */
    val futuraTypeface: Typeface? by lazy { createFuturaTypeface() }
    val futuraBoldTypeface: Typeface? by lazy { createFuturaBoldTypeface() }

    /**
     * Typeface.createFromAsset throws when the asset is missing or unreadable, so callers that do
     * not catch will see that exception.
     */
    private fun createTypeface(path: String): Typeface =
        Typeface.createFromAsset(appResources.assets, path)

    private fun createFuturaTypeface() = createTypeface("font/futura.ttc")

    private fun createFuturaBoldTypeface() = createTypeface("font/futura_bold.otf")

    fun isArabicLanguage(): Boolean {
        // True only when the stored code is exactly "ar"; a missing key is treated as an empty
        // string and gives false.
        val value = MmkvStore.getString("language") ?: ""
        return value == "ar"
    }

    /**
     * 从资源文件中读取文件中的内容
     * 自动从 appResources 对应的 assets 目录加载文件（如 xxx.txt）
     * @param fileName 文件名（如 "1.txt"，不需要路径）
     * @return 文件内容，读取失败时返回空字符串
     */
    fun readAssetText(fileName: String): String? {
        // Both streams are closed by use even when reading throws, and any failure yields an empty
        // string, so the declared null is never returned.
        return try {
            // 1. 获取 AssetManager（只需要文件名）
            appResources.assets.open(fileName).use { inputStream ->
                // 2. 用 UTF-8 编码读取内容
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                    // 3. 读取全部内容
                    reader.readText()
                }
            }
        } catch (e: Exception) {
            ""
        }
    }


    fun applyFuturaTypeface(textView: TextView): TextView {
        try {
            // The try also covers the first lazy read of futuraTypeface, so a missing font asset
            // leaves the TextView unchanged instead of throwing.
            futuraTypeface?.let { textView.typeface = it }
        } catch (ignored: Exception) {
        }
        return textView
    }

    fun applyFuturaTypefaces(textViews: List<TextView>) {
        // Unlike applyFuturaTypeface, there is no try here, so a font load failure on the first
        // read propagates to the caller.
        textViews.forEach { it.typeface = futuraTypeface }
    }

    fun applyFuturaBoldTypeface(textView: TextView) {
        textView.typeface = futuraBoldTypeface
    }


    fun applyDefaultBoldTypeface(textView: TextView): TextView {
        try {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } catch (ignored: Exception) {
        }
        return textView
    }

    fun setLtrDirection(textViews: List<TextView>) {
        textViews.forEach { it.textDirection = View.TEXT_DIRECTION_LTR }
    }

    fun setRtlDirection(textViews: List<TextView>) {
        textViews.forEach { it.textDirection = View.TEXT_DIRECTION_RTL }
    }

    /** 获取格式化资源字符串 */
    fun getFormattedString(resId: Int, formatArg: Any?): String {
        // Only one format argument is passed, so the resource string should contain a single
        // placeholder.
        return appResources.getString(resId, formatArg)
    }

    /**
     * 获取当前应用资源
     */
    val appResources: Resources
        get() = ApplicationContextHolder.applicationContext.resources


    /** 获取字符串资源 */
    fun getString2(resId: Int): String {
        return appResources.getString(resId)
    }

    /** 设置应用语言 */
    fun setLanguage(context: Context) {
        // The stored code is used when present; otherwise a code is derived from the system locale
        // and persisted, so later calls skip the derivation.
        var language = MmkvStore.getString("language") ?: ""
        val current = getCurrentLanguage()

        if (language.isEmpty()) {
            // The system code is remapped and checked against supportedLanguages. For example,
            // Indonesian reported as "in" becomes "id", zh-TW becomes "zh_TW", and French "fr" is
            // not supported, so it falls back to "en".
            val mappedCode = when (current) {
                "in" -> "id"
                "TW" -> "zh_TW"
                else -> current
            }.takeIf { it in supportedLanguages } ?: "en"

            MmkvStore.putValue("language", mappedCode)
            language = mappedCode
        }

        // A stored code with no entry in localeMap falls back to English. Only the language part
        // goes to ApiConfig, so "zh_TW" sends "zh" while LocaleHelper receives the full
        // Traditional Chinese locale.
        val locale = localeMap[language] ?: Locale.ENGLISH
        ApiConfig.setLanguage(locale.language)
        LocaleHelper.setLocale(context, locale)
    }


    // 获取当前设置语言
    fun getLanguageCode(): String {
        // A missing key counts as "en". "auto" is reported as "en" and "zh" as "zh_CN", and every
        // other code, such as "zh_TW", is returned unchanged.
        var language = MmkvStore.getString("language") ?: "en"
        language = when (language) {
            "auto" -> "en"
            "zh" -> "zh_CN"
            "en" -> "en"
            else -> language
        }
        return language
    }


    /** 获取当前系统语言（繁体中文时返回地区代码 "TW"） */
    private fun getCurrentLanguage(): String {
        val locale = Locale.getDefault()
        // Only Chinese with country TW yields "TW"; other Chinese regions such as HK return plain
        // "zh".
        return if (locale.language == "zh" && locale.country == "TW") "TW" else locale.language
    }

    /** 构建协议协议文本 */
    fun buildAgreementText(
        agreementText: String,
        cusPrivacy1: String,
        cusPrivacy2: String,
        colorRes: Int
    ): CharSequence {
        val spannable = SpannableString(agreementText)
        val color = getColor2(colorRes)

        // 高亮 CusPrivacy1
        val idx1 = agreementText.indexOf(cusPrivacy1)
        // If cusPrivacy1 is absent, the text is returned with no highlighting at all, even when
        // cusPrivacy2 is present.
        if (idx1 == -1) return spannable
        spannable.setSpan(
            ForegroundColorSpan(color),
            idx1,
            idx1 + cusPrivacy1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 高亮 CusPrivacy2
        val idx2 = agreementText.lastIndexOf(cusPrivacy2)
        // lastIndexOf is used so that, when both phrases are the same string, the first and last
        // occurrences get highlighted rather than the same range twice.
        if (idx2 == -1) return spannable
        spannable.setSpan(
            ForegroundColorSpan(color),
            idx2,
            idx2 + cusPrivacy2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /** 获取颜色值 */
    fun getColor2(colorId: Int): Int {
        val context = ApplicationContextHolder.applicationContext
        return ContextCompat.getColor(context, colorId)
    }

    fun applyScaleEffect(
        shortVideoView: ShortVideoSceneView,
        raw: Float,
        animated: Boolean = true
    ) {
        // Shrinks the view by the fraction raw/height plus a 1% allowance. For example, a height
        // of 2000 and raw 400 give 1 - 0.2 + 0.01 = 0.81.
        val scale = 1f - raw * 1f / shortVideoView.height + 0.01f
        shortVideoView.apply {
            // The pivot is at the top centre, so the scaled view stays anchored to the top edge
            // and shrinks toward it.
            pivotX = (width / 2).toFloat()
            pivotY = 0f
            setBackgroundColor(Color.TRANSPARENT)
        }
        if (animated) shortVideoView.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(300)
            .start() else {
            shortVideoView.scaleX = scale
            shortVideoView.scaleY = scale
        }
    }

    /** 隐藏键盘 */
    fun hideKeyboard(view: View) {
        // Without a window token, the view is not attached yet, so the call is posted and runs
        // once the view is attached and has a token.
        val imm = view.context.getSystemService(InputMethodManager::class.java) ?: return
        if (view.windowToken == null) {
            view.post { imm.hideSoftInputFromWindow(view.windowToken, 0) }
        } else {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** 显示键盘 */
    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(InputMethodManager::class.java) ?: return
        if (view.windowToken == null) {
            // Focus is requested inside the posted block, so it happens after attachment and just
            // before the soft input is asked for.
            view.post {
                view.requestFocus()
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        } else {
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** 渐显渐隐动画 */
    fun fade(v: View, fadeout: Boolean) {
        val end = if (fadeout) 0.0f else 1.0f
        // Fading out is slower (1000 ms) than fading in (300 ms).
        val duration: Long = if (fadeout) 1000 else 300

        // Each call installs a new listener on the view's animator, replacing the previous one, so
        // only the latest fade controls visibility.
        v.animate()
            .alpha(end)
            .setDuration(duration)
            .setListener(FadeAnimatorListener(fadeout, v))
            .start()
    }

    private class FadeAnimatorListener(
        private val fadeout: Boolean,
        private val v: View
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The view is made visible when a fade-in starts so the alpha change can be seen; a
            // fade-out hides it with GONE only at the end.
            if (!fadeout) v.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            if (fadeout) v.visibility = View.GONE
        }

        /**
         * A cancelled fade-out never reaches onAnimationEnd, so the view stays VISIBLE at whatever
         * alpha it had reached.
         */
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }


    fun highlightKeyword(searchKey: String, text: String): SpannableStringBuilder {
        // An empty key or text returns an unstyled copy of text.
        if (TextUtils.isEmpty(searchKey) || TextUtils.isEmpty(text)) {
            return SpannableStringBuilder(text)
        }

        // 创建SpannableStringBuilder用于高亮显示
        val spannableStringBuilder = SpannableStringBuilder(text)

        var start = 0
        // 循环查找关键词并高亮显示
        while (true) {
            // The match is case-insensitive because both strings are lowercased, and the lowercase
            // copies are rebuilt on each pass.
            start = text.lowercase().indexOf(searchKey.lowercase(), start)
            if (start == -1) {
                break
            }
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(ApplicationContextHolder.applicationContext.getColor(
                    R.color.common_text_color_ec008c
                )),
                start,
                start + searchKey.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Advancing by one instead of by the key length allows overlapping matches: the key
            // "aa" in "aaa" is highlighted at 0 and at 1.
            start++
        }

        return spannableStringBuilder
    }

    /**
     * 应用渐变文字（从左到右渐变）
     */
    fun applyGradientText(textView: TextView, startColorHex: String, endColorHex: String) {
        // The gradient width is approximated as textSize times the character count; for 10
        // characters at 40 px it runs from 0 to 400 px. Pixels beyond that keep the end color
        // because of CLAMP. Color.parseColor throws IllegalArgumentException on unparseable
        // strings.
        val shader = LinearGradient(
            0f, 0f,   // 渐变起点（左上角）
            textView.paint.textSize * textView.text.length,  // 渐变终点（宽度=文字数量*字体大小）
            0f,
            Color.parseColor(startColorHex),  // 起始颜色
            Color.parseColor(endColorHex),    // 终止颜色
            Shader.TileMode.CLAMP
        )
        // 设置渐变Shader
        textView.paint.shader = shader
        textView.invalidate() // 刷新View
    }


    /**
     * 应用渐变文字（支持任意颜色数组 + 自定义渐变位置）
     * @param textView 目标TextView
     * @param colors 颜色数组，如：intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
     * @param positions 渐变位置数组（可选）：和colors一一对应，取值范围[0.0 ~ 1.0]
     *                 例：colors=intArrayOf(红,绿,蓝), positions=floatArrayOf(0f, 0.5f, 1f) → 红→绿→蓝均匀渐变
     *                 传null则自动平均分配
     */
    fun applyGradientColors(
        textView: TextView,
        colors: IntArray,
        positions: FloatArray?
    ) {
        // 创建多颜色Shader
        val shader = LinearGradient(
            0f, 0f,  // 起点：左上角
            textView.paint.textSize * textView.text.length, 0f,  // 终点：水平右侧（横向渐变）
            colors,  // 多颜色数组
            positions,  // 自定义位置（null则自动平均分配）
            Shader.TileMode.CLAMP  // 渐变模式：固定颜色（CLAMP）/ 重复（REPEAT）/ 镜像（MIRROR）
        )

        // 应用并刷新
        textView.paint.shader = shader
        // LinearGradient requires at least two colors, and a non-null positions array must match
        // colors in length, otherwise it throws.
        textView.invalidate()
    }

    /**
     * Uses the same width approximation and the same two-color clamp as applyGradientText.
     */
    fun applyDoubleGradientText(
        textView: TextView,
        startColor: String,
        endColor: String
    ) {
        val gradient = LinearGradient(
            0f, 0f,  // 起点
            textView.paint.textSize * textView.text.length, 0f,  // 终点
            Color.parseColor(startColor),
            Color.parseColor(endColor),
            Shader.TileMode.CLAMP
        )

        // 设置渐变Shader
        textView.paint.shader = gradient
        textView.paint.shader = gradient
        textView.invalidate()
    }


    fun getTagDrawable(iconDefaultName: String): Drawable? {
        // Matching ignores case, so "HOT" and "hot" give the same drawable; any other name returns
        // null.
        when (iconDefaultName.lowercase()) {
            "hot" -> {
                return AppCompatResources.getDrawable(
                    ApplicationContextHolder.applicationContext,
                    R.drawable.common_shape_hot_tag
                )
            }

            "new" -> {
                return AppCompatResources.getDrawable(
                    ApplicationContextHolder.applicationContext,
                    R.drawable.common_shape_new_tag
                )
            }

            "exclusive" -> {
                return AppCompatResources.getDrawable(
                    ApplicationContextHolder.applicationContext,
                    R.drawable.common_shape_exclusive_tag
                )
            }

            "dubbed" -> {
                return AppCompatResources.getDrawable(
                    ApplicationContextHolder.applicationContext,
                    R.drawable.common_shape_dubbed_tag
                )
            }
        }
        return null
    }


    /**
     * Empty keywords return false without touching storage. Matching against existing entries is
     * exact and case-sensitive.
     */
    fun saveSearchKeyword(keyword: String): Boolean {
        if (TextUtils.isEmpty(keyword)) {
            return false
        }

        // 获取已保存的搜索历史记录
        val keywordList: MutableList<String> = searchHistory.toMutableList()

        // 移除已存在的重复关键词
        keywordList.removeAll { it == keyword }

        // 将新关键词添加到列表首位
        keywordList.add(0, keyword)

        // 限制最大保存条数为10
        val maxSize = 10
        // Keeps the 10 newest entries. Saving an eleventh new keyword drops the oldest entry at
        // the end, while re-saving an existing one only moves it to the front and the size stays
        // the same.
        val trimmedList: List<String> = if (keywordList.size > maxSize) {
            keywordList.subList(0, maxSize)
        } else {
            keywordList
        }

        // 将列表转换为JSON字符串并保存
        val gson = Gson()
        val json = gson.toJson(trimmedList)
        // The result is whatever MmkvStore.putValue reports for the write.
        return MmkvStore.putValue("search_history", json)
    }

    fun clearSearchHistory() {
        MmkvStore.remove("search_history")
    }

    /**
     * Captures the generic List<String> type so Gson can build a typed list rather than a raw one.
     */
    private class StringListTypeToken : TypeToken<MutableList<String>>()


    /**
     * The stored JSON is re-read and parsed on every access, so each read returns a fresh list.
     * Changing that list does not change storage unless it is saved again.
     */
    val searchHistory: MutableList<String>
        /**
         * 获取搜索历史记录
         *
         * @return 返回保存的搜索历史记录列表，如果不存在则返回空列表
         */
        get() {
            // 从缓存中获取搜索历史记录
            val json = MmkvStore.getString("search_history")

            // 如果json不为空或不是空字符串，则解析json并返回搜索历史记录列表
            if (!TextUtils.isEmpty(json)) {
                val gson = Gson()
                return gson.fromJson(json, StringListTypeToken().type)
            }

            // 如果json为空或是空字符串，则返回一个空的搜索历史记录列表
            return ArrayList<String>()
        }
}
