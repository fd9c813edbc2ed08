/*
 * Lists nine app languages and switches the app to the one the user confirms. The current language
 * code from AdImpressionCounter becomes a list index, and that index picks a display row, a Locale
 * and a stored code, so the three lists must stay in the same order. Confirming applies the
 * locale, saves the code and restarts the main screen in a cleared task.
 */
package com.branono.memeshorts.profile.ui.activity

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.draledor.base.base.activity.BaseBindActivity
import com.draledor.base.util.LocaleHelper
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.databinding.ProfileActivityLanguageSettingLayoutBinding
import com.branono.memeshorts.profile.ui.adapter.LanguageSettingAdapter
import com.branono.memeshorts.profile.ui.dialog.NormalConfirmDialog
import com.therouter.TheRouter
import stats.AdImpressionCounter
import java.util.Locale

/**
 * 语言设置
 *
 */
class LanguageSettingActivity : BaseBindActivity<ProfileActivityLanguageSettingLayoutBinding>() {

    /**
     * Position i matches locales[i] and row i of buildLanguageItems. For example, index 7 is
     * "zh_TW", Locale.TRADITIONAL_CHINESE and the traditional Chinese row.
     */
    private val languageCodes = listOf("en", "id", "pt", "es", "th", "ja", "ko", "zh_TW", "zh")

    private  val locales = listOf(Locale.ENGLISH,
        Locale("id"),
        Locale("pt"),
        Locale("es"),
        Locale("th"),
        Locale.JAPANESE,
        Locale.KOREAN,
        Locale.TRADITIONAL_CHINESE,
        Locale.SIMPLIFIED_CHINESE)
    override val layoutId: Int
        get() = R.layout.profile_activity_language_setting_layout

    override fun hasSimpleTitle(): Boolean {
        return true
    }

    override val titleText: String
        get() = getString(R.string.profile_language)

    private var adapter: LanguageSettingAdapter? = null

    override fun onInitView() {
        super.onInitView()
        // Read only once. The click handler compares against this captured index, not against the
        // adapter's later selectedPosition.
        val currentLanguage = getCurrentLanguageIndex()


        //背景
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.main_bg)

        //列表
        binding.ry.apply {
            layoutManager = LinearLayoutManager(this@LanguageSettingActivity)
            setHasFixedSize(true)
            this@LanguageSettingActivity.adapter = LanguageSettingAdapter().also {
                it.selectedPosition = currentLanguage
            }
            this.adapter = this@LanguageSettingActivity.adapter
            this@LanguageSettingActivity.adapter?.submitList(buildLanguageItems())
            // A tap on the row matching the index read at start is ignored. Any other row opens a
            // confirmation dialog, and only its confirm callback applies the language.
            this@LanguageSettingActivity.adapter?.setOnDebouncedItemClick {
                adapter, _, position ->
                if (currentLanguage == position) return@setOnDebouncedItemClick
                // The pair's first value goes into the prompt text, for example "English" for row
                // 0. If the adapter has no item at that position, "en" is used instead.
                val langId = adapter.getItem(position)?.first ?: Locale.ENGLISH.language
                val content = getString(R.string.profile_switch_language_content, langId)
                val confirmDialog = NormalConfirmDialog.newInstance(content)
                confirmDialog.setOnConfirm {
                    applyLanguage(position)
                }
                confirmDialog.show(supportFragmentManager, "NormalConfirmDialog_SwitchLanguage")
            }
        }
    }

    private fun getCurrentLanguageIndex(): Int {
        val currentLanguage = AdImpressionCounter.getLanguage()
        AppLogger.debug("currentLanguage", "currentLanguage  $currentLanguage      ${Locale.SIMPLIFIED_CHINESE.language}")
        // indexOf returns -1 for a code not in the list, and that maps to 0 (English). For
        // example, "zh_TW" gives 7 and "fr" gives 0.
        return languageCodes.indexOf(currentLanguage).takeIf { it != -1 } ?: 0
    }

    /**
     * Builds each row as a (label, description) pair. English and the two Chinese rows use fixed
     * labels, and the other rows use one string resource for both values.
     */
    private fun buildLanguageItems(): ArrayList<Pair<String, String>> {
        return arrayListOf<Pair<String, String>>().apply {
            add("English" to getString(R.string.profile_language_type_english))
            add(getString(R.string.profile_language_type_indonesian) to getString(R.string.profile_language_type_indonesian))
            add(getString(R.string.profile_language_type_portuguese) to getString(R.string.profile_language_type_portuguese))
            add(getString(R.string.profile_language_type_spanish) to getString(R.string.profile_language_type_spanish))
            add(getString(R.string.profile_language_type_thai) to getString(R.string.profile_language_type_thai))
            add(getString(R.string.profile_language_type_japanese) to getString(R.string.profile_language_type_japanese))
            add(getString(R.string.profile_language_type_korean) to getString(R.string.profile_language_type_korean))
            add("繁體中文" to getString(R.string.profile_language_type_tw_chinese))
            add("简体中文" to getString(R.string.profile_language_type_simplified_chinese))
        }
    }


    private fun applyLanguage(position: Int) {
        // A position outside the nine entries falls back to English, both here and for the saved
        // code.
        val locale = locales.getOrElse(position) { Locale.ENGLISH }
        LocaleHelper.setLocale(this, locale)

        AdImpressionCounter.setLanguage(languageCodes.getOrElse(position){"en"})

        adapter?.selectedPosition = position
        // Rebinds every row so that both the old and the new selection redraw.
        adapter?.let { it.notifyItemRangeChanged(0, it.items.size) }
        // Restart the main screen in a fresh task so the new locale applies everywhere
        TheRouter.build("/main/activity_main")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    /**
     * Calls recreate() so this activity's views are inflated again with the current configuration.
     */
    fun onLanguageChanged() {
        recreate()
    }
}
