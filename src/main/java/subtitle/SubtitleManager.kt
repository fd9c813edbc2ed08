/*
 * Chooses a subtitle track from a list by priority: saved choice, then system language, then
 * English, then the first entry. User choices are stored as Gson JSON in MmkvStore and pushed to
 * ApiConfig, and pickSubtitle later reads them back through loadSavedSubtitle. An OFF entry, with
 * ids of -1, covers empty lists and can be put first in menus.
 */
package subtitle

import com.bytedance.playerkit.player.source.Subtitle
import com.google.gson.Gson
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppTextUtils
import config.ApiConfig
import java.util.Locale

/**
 * 字幕管理器
 *
 * 负责管理字幕的选择、保存和匹配
 *
 * 功能：
 * 1. 根据语言自动匹配字幕
 * 2. 保存用户选择的字幕
 * 3. 提供默认的 OFF 字幕选项
 */
class SubtitleManager private constructor() {

    companion object {
        private const val SELECTED_SUBTITLE_KEY = "current_select_subtitle"

        /**
         * Kotlin's lazy is synchronized by default, so all threads get the single instance built
         * on first access.
         */
        val instance by lazy { SubtitleManager() }
    }

    /**
     * 根据优先级选择最合适的字幕
     *
     * 优先级顺序：
     * 1. 用户之前选择保存的字幕
     * 2. 系统语言匹配的字幕
     * 3. 英文字幕（fallback）
     * 4. 列表中的第一个字幕（保底）
     *
     * @param availableSubtitles 可用的字幕列表
     * @return 选中的字幕，列表为空时返回 OFF 字幕
     */
    fun pickSubtitle(availableSubtitles: List<Subtitle>): Subtitle {
        // Returning OFF here is what keeps the final first() call from throwing.
        if (availableSubtitles.isEmpty()) {
            return createOffSubtitle()
        }
        val subtitles = availableSubtitles.toList()

        // 1. 优先使用用户之前选择的字幕
        val savedSubtitleIfMatch = loadSavedSubtitle()
        if (savedSubtitleIfMatch != null) {
            // Matching by languageId returns the entry from the current list, not the stored copy;
            // a saved OFF (-1) matches only if the list holds an id -1 entry, e.g. from
            // prependOffOption.
            val matchedSubtitle = subtitles.firstOrNull {
                it.languageId == savedSubtitleIfMatch.languageId
            }
            if (matchedSubtitle != null) {
                AppLogger.debug("SubtitleManager", "→ 使用已保存字幕: ${matchedSubtitle.subtitleDesc}")
                return matchedSubtitle
            }
        }

        // 2. 根据系统语言匹配
        var lang = AppTextUtils.getLanguageCode() // 例如 "zh", "en"
        val country = Locale.getDefault().country.uppercase(Locale.ROOT) // "CN", "US"
        // Only Chinese gets a region suffix: "zh" with country "TW" becomes "zh_TW", which is
        // compared lowercased as "zh_tw".
        if (lang == "zh") {
            lang = "${lang}_${country}" // "zh_CN"
        }
        val langMatch = subtitles.firstOrNull {
            // Case-insensitive substring test in list order, so "en" matches a language "en_US"
            // and the first hit wins.
            it.language.lowercase(Locale.ROOT).contains(lang.lowercase(Locale.ROOT))
        }
        if (langMatch != null) {
            AppLogger.debug("SubtitleManager", "→ 使用系统语言匹配字幕: ${langMatch.subtitleDesc}")
            return langMatch
        }

        // 3. 英文字幕（fallback）
        val english = subtitles.firstOrNull { it.language.lowercase(Locale.ROOT).startsWith("en") }
        if (english != null) {
            AppLogger.debug("SubtitleManager", "→ 使用英文字幕")
            return english
        }

        // 4. 第一个保底
        AppLogger.debug("SubtitleManager", "→ 使用默认字幕（第一个）")
        // The list is known non-empty here, so this cannot throw.
        return subtitles.first()
    }

    /**
     * 保存用户选择的字幕
     *
     * 保存后会通知 ApiConfig 更新当前字幕
     *
     * @param subtitle 要保存的字幕
     */
    fun saveSelectedSubtitle(subtitle: Subtitle) {
        val json = Gson().toJson(subtitle)
        MmkvStore.putValue(SELECTED_SUBTITLE_KEY, json)

        // 通知 ApiConfig 更新当前字幕
        ApiConfig.updateCurrentSubtitle(subtitle)
    }

    /**
     * 将 OFF 选项添加到字幕列表的最前面
     *
     * @param subtitles 原始字幕列表
     * @return 包含 OFF 选项的新列表
     */
    fun prependOffOption(subtitles: List<Subtitle>): List<Subtitle> {
        // A new list is built, leaving the caller's list unchanged, with OFF at index 0.
        return mutableListOf<Subtitle>().apply {
            add(createOffSubtitle())
            addAll(subtitles)
        }
    }

    /**
     * 从本地存储加载之前保存的字幕
     *
     * @return 之前保存的字幕，如果没有则返回 null
     */
    fun loadSavedSubtitle(): Subtitle? {
        val json = MmkvStore.getString(SELECTED_SUBTITLE_KEY)
        return if (json != null) {
            Gson().fromJson(json, Subtitle::class.java)
        } else {
            null
        }
    }

    /**
     * 创建 OFF 字幕对象
     *
     * OFF 字幕用于用户选择关闭字幕显示
     *
     * @return OFF 字幕对象
     */
    fun createOffSubtitle(): Subtitle {
        return Subtitle().apply {
            language = "关闭字幕"
            // These -1 ids set OFF apart from real tracks, and saved-choice matching in
            // pickSubtitle relies on them.
            languageId = -1
            subtitleId = -1
            url = ""
            format = ""
            subtitleDesc = "OFF"
        }
    }

}
