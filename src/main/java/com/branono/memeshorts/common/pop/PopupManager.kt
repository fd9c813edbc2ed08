/*
 * Decides whether a promotional popup may show for each scene, then shows it and records that it
 * was shown. init stores the rule once and loads each scene's saved PopupSceneState into stateMap.
 * canShow then checks, in order, the global and scene switches, the cancel-charge trigger counter,
 * the daily reset, the cooldown and the daily cap. showPopupIfNeed runs canShow and then shows a
 * book-list dialog or a toast, and onPopupShown stamps the show time and count. Each state change
 * is written back through MmkvStore under the scene key.
 */
package com.branono.memeshorts.common.pop

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.util.AppLogger
import java.text.SimpleDateFormat
import java.util.Locale

object PopupManager {
    /**
     * One state per scene key, filled by init; canShow and onPopupShown change these same objects
     * in place before saving them.
     */
    private val stateMap = mutableMapOf<String, PopupSceneState>()

    /**
     * Set only by init; while it is null, canShow returns false and getSceneConfig throws.
     */
    private var rule: PopupRule? = null

    /**
     * Days follow the device's default time zone, and a changed string is what makes canShow reset
     * the daily count.
     */
    private fun getTodayStr(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
    }

    private fun loadState(key: String): PopupSceneState? {
        return MmkvStore.getParcelable<PopupSceneState>(
            key,
            PopupSceneState::class.java
        )
    }

    private fun saveState(key: String, state: PopupSceneState) {
        MmkvStore.putValue(key, state)
    }

    fun canShow(scene: PopupScene): Boolean {
        AppLogger.logError("popupManager canShow 判断 --->" + scene.key)
        val currentRule = rule ?: return false
        AppLogger.logError("popupManager canShow isShow  --->" + currentRule.isShow)
        if (!currentRule.isShow) return false
        AppLogger.logError("popupManager canShow config  --->" + getSceneConfig(scene))
        val config = getSceneConfig(scene) ?: return false
        AppLogger.logError("popupManager canShow config is show  --->" + config.isShow)
        if (!config.isShow) return false

        val key = scene.key
        AppLogger.logError("popupManager canShow config key --->" + key)
        val state = stateMap[key] ?: return false
        val now = System.currentTimeMillis()
        val today = getTodayStr()

        // 取消充值场景：累计触发次数，达到showAt才继续判断
        if (scene == PopupScene.CANCEL_CHARGE) {
            AppLogger.logError("popupManager canShow CANCEL_CHARGE --->" + state.triggerCount)
            // The counter rises and is saved on each call that gets this far, even when a later
            // check refuses the popup. With showAt 3, the first two calls return false, and the
            // third resets the counter to 0 and goes on to the time checks.
            state.triggerCount++
            AppLogger.logError("popupManager canShow CANCEL_CHARGE --->" + state.triggerCount)
            saveState(key, state)
            AppLogger.logError("cancelCharge triggerCount=${state.triggerCount}, showAt=${config.showAt}")

            if (state.triggerCount < config.showAt) {
                return false
            } else {
                // 满足弹窗条件,重置
                state.triggerCount = 0
                saveState(key, state)
            }
        }

        // 判断时间
        AppLogger.logError("popupManager canShow time --->")
        // Only the daily count resets here; lastShownTime is kept, so the cooldown still runs
        // across midnight.
        if (state.lastUpdatedDay != today) {
            state.shownCountToday = 0
            state.lastUpdatedDay = today
            saveState(key, state)
        }

        // 冷却时间判断
        AppLogger.logError("popupManager canShow 冷却时间判断 --->")
        // With intervalMinute 1 the gap is 60,000 ms, so a popup shown 30 seconds ago is refused.
        if (now - state.lastShownTime < config.intervalMinute * 60 * 1000L) return false

        // 最大次数判断
        AppLogger.logError("popupManager canShow 最大次数判断 --->")
        // Only onPopupShown raises shownCountToday, so calling canShow alone never uses up the
        // daily quota.
        if (state.shownCountToday >= config.numDaily) return false

        AppLogger.logError("popupManager canShow 通过 --->")
        return true
    }


    fun getSceneConfig(scene: PopupScene): PopupSceneConfig? {
        // Throws rather than returning null, so any caller other than canShow must run after init.
        val currentRule = rule ?: throw UninitializedPropertyAccessException("lateinit property rule has not been initialized")
        return when (scene) {
            PopupScene.EXIT_PLAYER -> currentRule.exitPlayer
            PopupScene.COLD_START_HOME -> currentRule.coldStartHome
            PopupScene.CANCEL_CHARGE -> currentRule.cancelCharge
        }
    }

    fun init(rule: PopupRule) {
        AppLogger.logError("popupManager init --->")
        // 已经init过
        if (this.rule != null) {
            return
        }

        this.rule = rule
        AppLogger.logError("popupManager init --->" + rule.isShow)
        PopupScene.entries.forEach { scene ->
            val state = loadState(scene.key) ?: PopupSceneState()
            stateMap[scene.key] = state
        }
    }

    /**
     * Stamps the time, raises today's count, saves, and returns a copy of the scene's book list.
     */
    fun onPopupShown(scene: PopupScene): List<BookInfo> {
        val config = getSceneConfig(scene) ?: return emptyList()
        val key = scene.key
        val state = stateMap[key] ?: return emptyList()
        state.lastShownTime = System.currentTimeMillis()
        state.shownCountToday++
        state.lastUpdatedDay = getTodayStr()
        saveState(key, state)
        return config.bookList.toList()
    }

    /**
     * Replaces the state in memory and overwrites the saved state with defaults.
     */
    fun resetState(scene: PopupScene) {
        val key = scene.key
        val newState = PopupSceneState()
        stateMap[key] = newState
        saveState(key, newState)
    }

    fun showContentPopup(
        activity: AppCompatActivity,
        scene: PopupScene,
        config: PopupSceneConfig
    ) {
        // Only COLD_START_HOME shows a dialog and records the show; EXIT_PLAYER passes canShow but
        // nothing is shown or recorded.
        when (scene) {
            PopupScene.COLD_START_HOME -> {
                if(config.bookList.isEmpty()){
                    return
                }
                EpisodeRecommendDialogFragment.newInstance(config)
                    .showDialog(activity.supportFragmentManager, "")
                // 立即更新次数和最后展示时间
                onPopupShown(scene)
            }

            else -> {}
        }
    }

    fun showPopupIfNeed(scene: PopupScene, activity: AppCompatActivity) {
        AppLogger.logError("popupManager showPopupIfNeed --->" + scene.key)
        if (!canShow(scene)) return

        AppLogger.logError("popupManager canShow true --->" + scene.key)
        // 配置
        val config = getSceneConfig(scene) ?: return

        // EXIT_PLAYER and COLD_START_HOME take the book-list path; CANCEL_CHARGE records the show
        // first and then shows a toast.
        if (scene.isContentPopup()) {
            // 获取书籍列表
            val contentList = config.bookList
            AppLogger.logError("popupManager contentList size --->" + contentList.size)
            if (contentList.isEmpty()) return
            // 展示内容面板
            showContentPopup(activity, scene, config)
        } else {
            // 立即更新次数和最后展示时间
            onPopupShown(scene)
            showRechargePopup(activity ,scene)
        }
    }

    fun showRechargePopup(activity: AppCompatActivity, scene: PopupScene){
        var xOffset = ToastUtil.defaultXOffset()
        var yOffset = ToastUtil.defaultYOffset()
        ToastUtil.makeToast(
            ApplicationContextHolder.applicationContext,
            "show showRechargePopup",
            Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), xOffset, yOffset
        ).show()
    }


}
