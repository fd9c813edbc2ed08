/*
 * Extends ShortVideoPageView so that it uses an EllatiaVideoAdapter and turns the controller's
 * player events into PlaybackListener callbacks. On completion of a non-looping video it moves to
 * the next page. On each progress update it reports the current chapter and video info. On start,
 * pause and stop it notifies the listener. A two-second countdown restarts on each play start, is
 * cancelled on pause, and switches the info layer into immerse mode when it runs out. Most other
 * public methods find the layer tagged "ellatia_video_info_layer" in the current item's VideoView
 * and forward to it, so they do nothing when there is no current view or layer.
 */
package com.branono.memeshorts.playet.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.PlayerEvent
import com.bytedance.playerkit.player.playback.VideoLayer
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Event
import com.draledor.player.view.R
import com.draledor.player.view.ui.video.ShortVideoBaseAdapter
import com.draledor.player.view.ui.video.ShortVideoPageView
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.playet.model.bean.ChapterInfoBean
import com.branono.memeshorts.playet.model.bean.EllatiaVideoItem
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.playet.ui.adapter.EllatiaVideoAdapter
import config.ApiConfig
import unnamed.EllatiaVideoInfoLayer

class EllatiaVideoPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShortVideoPageView(context, attrs, defStyleAttr) {
    /**
     * Only one timer exists per page view, so every start and pause acts on the same countdown.
     */
    private val immerseTimer = ImmerseTimer()

    /**
     * This cast holds only because createCustomAdapter returns a EllatiaVideoAdapter.
     */
    val adapter: EllatiaVideoAdapter get() = mShortVideoAdapter as EllatiaVideoAdapter

    // 记录是否使用默认播放完成操作
    private var useDefaultCompletedAction = false

    init {
        // The listener is registered at construction, so events reach onPlayerEvent for the whole
        // life of the view.
        mController.addPlaybackListener {
            onPlayerEvent(it)
        }
    }

    /**
     * Every callback is sent through a safe call, so events are dropped while no listener is set.
     */
    var listener: PlaybackListener? = null

    private fun onPlayerEvent(event: Event) {
        AppLogger.debug("PlayerEvent  ${event.code()}")
        when (event.code()) {
            // 播放完成
            PlayerEvent.State.COMPLETED -> {
                val player = event.owner(Player::class.java)
                // A null player gives null == false, which is false, so no advance happens without
                // a player.
                if (player?.isLooping == false) {
                    // For example, on item 4 of 6 the position is 5, and 5 < 6 advances the page;
                    // on item 5, 6 is not less than 6, so the last episode stays.
                    val position = currentItem + 1
                    if (position < mShortVideoAdapter.itemCount) {
                        // The listener hears about the next episode before the smooth scroll to
                        // that page begins.
                        listener?.onNextEpisode()
                        this@EllatiaVideoPageView.setCurrentItem(position, true)
                    }
                }
            }

            3011 -> {
                listener?.onFirstFrame()
            }

            // 播放进度
            PlayerEvent.Info.PROGRESS_UPDATE -> {
                // The Long position is truncated with toInt before it is passed to onProgress.
                val progress = event.owner(Player::class.java).currentPosition.toInt()
                val position = viewPager().currentItem
                // The bounds check keeps get() from throwing when the adapter shrinks below the
                // pager's current index.
                if (adapter.items != null && position < adapter.itemCount) {
                    // Every adapter item is assumed to be a EllatiaVideoItem; items with null
                    // chapter or video info get no progress callback.
                    val item = adapter.items?.get(position) as EllatiaVideoItem
                    val chapterItem = item.item
                    val videoInfo = item.videoInfo
                    if (chapterItem != null && videoInfo != null) {
                        listener?.onProgress(progress, chapterItem, videoInfo)
                    }
                }
            }

            // 开始播放
            PlayerEvent.State.STARTED -> {
                listener?.onResume()
                listener?.onStart()
                // Cancelling first means each start restarts the full two-second countdown instead
                // of running a second timer.
                immerseTimer.cancel()
                immerseTimer.start()
                val player = event.owner(Player::class.java)
                // 设置播放倍数
                player?.setSpeed(ApiConfig.playSpeed)
            }

            // 暂停
            PlayerEvent.State.PAUSED -> {
                listener?.onPause()
                // Pausing stops the countdown, so immerse mode is not entered while playback is
                // paused.
                immerseTimer.cancel()
            }

            // 停止
            PlayerEvent.State.STOPPED -> {
                listener?.onStopped()
            }
        }
    }

    /**
     * 获取信息浮层Layer
     */
    private fun getInfoLayer(): VideoLayer? {
        // Returns null when no current item view exists, when the view has no VideoView, or when
        // no layer has that tag.
        val view = this.currentItemView?.findViewById<VideoView>(R.id.video_view)
        val layerHost = view?.layerHost()
        return layerHost?.findLayer("ellatia_video_info_layer")
    }

    fun hasSubtitles(): Boolean {
        val subtitles = mController.player()?.subtitles
        // A missing player or a missing subtitle list counts as zero, so the result is false.
        return (subtitles?.size ?: 0) > 0
    }

    /**
     * The adapter property casts the base adapter, and that cast relies on this override.
     */
    override fun createCustomAdapter(): ShortVideoBaseAdapter {
        return EllatiaVideoAdapter()
    }

    fun getCurrentPosition(): Long? {
        return mController.player()?.currentPosition
    }

    /**
     * Starts false and changes only through setUseDefaultCompletedAction.
     */
    override fun isUseDefaultCompletedAction(): Boolean {
        return useDefaultCompletedAction;
    }

    /**
     * 绑定视频项到 Layer
     */
    fun bindVideoItem(videoItem: EllatiaVideoItem) {
        // 更新 EllatiaVideoInfoLayer 的数据
        getInfoLayer()?.let { layer ->
            (layer as EllatiaVideoInfoLayer).updateFollowState(videoItem)
        }
    }

    /**
     * 更新视频状态（如收藏状态）
     */
    fun refreshVideoItem(videoItem: EllatiaVideoItem) {
        getInfoLayer()?.let { layer ->
            (layer as EllatiaVideoInfoLayer).updateFavouriteState(videoItem)
        }
    }

    fun setInfoHeight(height: Int) {
        // A layer under this tag that is not a EllatiaVideoInfoLayer makes this cast throw.
        getInfoLayer()?.let { layer ->
            (layer as EllatiaVideoInfoLayer).onLanguageChanged(height)
        }
    }

    fun dismissInfoLayer() {
        getInfoLayer()?.let { layer ->
            (layer as EllatiaVideoInfoLayer).showCollectTip()
        }
    }

    fun setShowReportSettings(
        needShowReport: Boolean,
        needShowMoreRecommendPopWindow: Boolean) {
        val view = this.currentItemView?.findViewById<VideoView>(R.id.video_view)
        AppLogger.logError("WatchEllatia", "setNeedShowReportSettingsReport: " + view)
        val layerHost = view?.layerHost()
        val layer = layerHost?.findLayer("ellatia_video_info_layer")
        (layer as? EllatiaVideoInfoLayer)?.setReportSettingsVisible(needShowReport, needShowMoreRecommendPopWindow)
    }

    fun cancelImmerseTimer() {
        immerseTimer.cancel()
    }

    fun setLoopPlay(loopPlay: Boolean) {
        // Only the controller's current player is changed; this has no effect when no player
        // exists.
        mController.player()?.isLooping = loopPlay
    }

    fun setImmerse(isImmerse: Boolean) {
        getInfoLayer()?.let { layer ->
            (layer as EllatiaVideoInfoLayer).setControlsVisible(isImmerse)
        }
    }

    fun setOnPlayBackListener(listener: PlaybackListener) {
        this.listener = listener
    }

   fun setSpeed(speed: Float) {
       // Speeds of zero or below, such as 0f or -1f, are ignored, and the player keeps its current
       // speed.
       if (mController.player() !=null && speed > 0) {
           mController.player()?.setSpeed(speed)
       }
   }

    fun setSubtitleWithId(id: Int) {
        getInfoLayer()?.let { layer ->
            (layer as EllatiaVideoInfoLayer).selectSubtitle(id)
        }
    }

    override fun setUseDefaultCompletedAction(useDefault: Boolean){
        this.useDefaultCompletedAction = useDefault;
    }

    /**
     * 播放状态回调接口
     */
    interface PlaybackListener {
        /**
         *播放开始
         */
        fun onStart()

        /**
         * 播放暂停
         */
        fun onPause()

        /**
         * 播放继续
         */
        fun onResume()

        /**
         * 播放停止
         */
        fun onStopped()

        /**
         * 播放完成
         */
        fun onComplete()

        /**
         * 播放下一集
         */
        fun onNextEpisode()

        /**
         * 第一帧画面
         */
        fun onFirstFrame();


        /**
         * 播放进度
         *
         * @param position 播放进度位置
         */
        fun onProgress(
            position: Int,
            item: ChapterInfoBean,
            videoInfo: VideoInfoBean
        )
    }


    /**
     * Runs 2000 ms in total; the 1000 ms ticks do nothing, and only onFinish matters.
     */
    private inner class ImmerseTimer : CountDownTimer(2000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Reached only if neither a pause nor cancelImmerseTimer stopped the countdown within
            // two seconds of the start.
            setImmerse(true)
        }
    }
}
