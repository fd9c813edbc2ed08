/*
 * Adapts the library's short-video pager so that player events reach an optional
 * OnPlayBackListener, and it moves to the next page when a non-looping video completes. A single
 * playback listener is registered on the controller at construction and turns each player state
 * code into the matching callback. Progress updates are paired with the item at the pager's
 * current index. Pages are built by ShortsVideoAdapter through createCustomAdapter. The
 * default-completion flag is kept in a local field that starts false.
 */
package com.branono.memeshorts.shorts.widget

import android.content.Context
import android.util.AttributeSet

import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.PlayerEvent
import com.draledor.player.view.ui.video.ShortVideoBaseAdapter
import com.draledor.player.view.ui.video.ShortVideoPageView
import com.branono.memeshorts.shorts.model.bean.RecommendVideoItem
import com.branono.memeshorts.shorts.ui.adapter.ShortsVideoAdapter

/**
 * 自定义视频播放页视图（继承自库的 ShortVideoPageView）
 *
 * 功能：
 * 1. 监听播放器事件（开始/暂停/停止/完成/进度）
 * 2. 内置自动播放下一条逻辑
 * 3. 使用自定义适配器 [ShortsVideoAdapter]
 * 4. 对外提供 [OnPlayBackListener] 回调
 *
 * 使用方法：
 * - 继承自 ShortVideoPageView，需要通过 setOnPlayBackListener 或 listener 设置监听
 * - 如需自定义，可参考 ShortVideoPageView 的 setUseDefaultCompletedAction
 */
class ShortsVideoPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShortVideoPageView(context, attrs, defStyleAttr) {
    /**
     * Every callback uses a safe call, so events that arrive while this is null are dropped; it
     * can also be set through setOnPlayBackListener.
     */
    var listener: OnPlayBackListener? = null
    private var useDefaultCompletedAction = false

    init {
        // The listener field is read when each event arrives, so replacing the listener later
        // takes effect without registering again.
        mController.addPlaybackListener { event ->
            when (event.code()) {
                // 开始播放
                PlayerEvent.State.STARTED -> listener?.onStart()
                // 暂停播放
                PlayerEvent.State.PAUSED -> listener?.onPause()
                // 停止播放
                PlayerEvent.State.STOPPED -> listener?.onStopped()
                // 播放完成
                PlayerEvent.State.COMPLETED -> {
                    listener?.onComplete()
                    val player = event.owner(Player::class.java)
                    // A looping player replays on its own, so the pager advances only for
                    // non-looping players; a null owner also skips the advance.
                    if (player != null && !player.isLooping) {
                        // 非循环播放时自动切到下一条
                        playNext()
                    }
                }
                // 开始渲染
                3011 -> listener?.onPrepared()
                // 播放进度更新
                PlayerEvent.Info.PROGRESS_UPDATE -> {
                    val position = event.owner(Player::class.java).currentPosition
                    val currentIndex = viewPager().currentItem
                    // With three items and the pager at index 3, this returns before any lookup or
                    // callback.
                    if (getAdapter().items == null || currentIndex >= getAdapter().itemCount) return@addPlaybackListener

                    val item = getAdapter().items?.get(currentIndex) as RecommendVideoItem

                    // The Long position is narrowed with toInt, which wraps for values above
                    // Int.MAX_VALUE.
                    listener?.onPageSelected(position.toInt(), item)
                }

                else -> {
                    // 忽略其他事件

                }
            }
        }
    }

    private fun playNext() {
        // With five items on index 3, next is 4 and the pager moves; on index 4, next equals
        // itemCount and nothing happens, so playback stops at the last item.
        val next = currentItem + 1
        if (next < mShortVideoAdapter.itemCount) {
            setCurrentItem(next, true)
        }
    }

    /**
     * 创建自定义适配器
     */
    override fun createCustomAdapter(): ShortVideoBaseAdapter = ShortsVideoAdapter()



    override fun isUseDefaultCompletedAction(): Boolean = useDefaultCompletedAction

    /**
     * Only stores the flag that isUseDefaultCompletedAction returns.
     */
    override fun setUseDefaultCompletedAction(enabled: Boolean) {
        useDefaultCompletedAction = enabled
    }



    fun getAdapter(): ShortVideoBaseAdapter {
        return this.mShortVideoAdapter
    }

    /**
     * 获取当前视频的播放位置
     * @return 当前播放器的播放位置，如果没有播放器则返回 null
     */
    fun getCurrentPosition(): Long? {
        // Returns null when the controller currently holds no player.
        val player = this.mController.player() ?: return null
        return player.getCurrentPosition()
    }

    /**
     * 设置播放监听器
     * 可传入匿名实现或实现了接口的对象
     */
    fun setOnPlayBackListener(l: OnPlayBackListener) {
        listener = l
    }

    /**
     * 播放监听器接口
     */
    interface OnPlayBackListener {
        /** 播放器播放中暂停 */
        fun onPause()
        /** 播放器播放结束 */
        fun onComplete()
        /** 播放器停止播放 */
        fun onStopped()
        /** 底层控制器开始播放 */
        fun onStart()
        /**底层控制器开始渲染 */
        fun onPrepared()
        /** 底层控制器恢复播放 */
        fun onResume()
        /** 播放进度更新 */
        fun onPageSelected(currentPosition: Int, item: RecommendVideoItem)
    }
}
