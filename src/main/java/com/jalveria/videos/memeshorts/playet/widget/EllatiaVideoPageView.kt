/*
 * Pages through short videos with a WatchEllatiaVideoAdapter and turns the controller's raw
 * playback event codes into calls on one PlaybackEventListener. Start and pause codes restart or
 * cancel a two-second timer, and when that timer finishes it makes the current page's info layer
 * visible. The progress code reports the player position for the current page's item, but only
 * when its chapter and charge detail agree. The end code moves to the next page unless the player
 * loops or the page is the last one. The other public methods find the info layer on the current
 * page by name and pass data or visibility to it.
 */
package com.jalveria.videos.memeshorts.playet.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Event
import com.jalveria.videos.memeshorts.playet.model.bean.ChapterBean
import com.jalveria.videos.memeshorts.playet.model.bean.EllatiaVideoItem
import com.jalveria.videos.memeshorts.playet.ui.adapter.WatchEllatiaVideoAdapter
import com.jalveria.videos.memeshorts.playet.ui.layer.EllatiaInfoLayer
import com.draledor.player.view.R
import com.draledor.player.view.ui.video.ShortVideoBaseAdapter
import com.draledor.player.view.ui.video.ShortVideoPageView
import com.branono.memeshorts.common.model.VideoChargeDetailBean
import com.branono.memeshorts.common.util.AppLogger

class EllatiaVideoPageView : ShortVideoPageView {
    var listener: PlaybackEventListener? = null
    /**
     * Code 2004 restarts it and code 2005 cancels it, so its finish, setInfoLayerVisible(true),
     * runs only after two seconds in which neither code arrives.
     */
    private val hideInfoTimer = HideInfoTimer()

    /**
     * Returned by isUseDefaultCompletedAction; it stays false until setUseDefaultCompletedAction
     * changes it.
     */
    private var defaultCompletedActionEnabled = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Registering here, in the constructor, sends the controller's playback events to
        // handleEvent.
        mController.addPlaybackListener { event -> handleEvent(event) }
    }

    override fun createCustomAdapter(): ShortVideoBaseAdapter {
        return WatchEllatiaVideoAdapter()
    }

    override fun isUseDefaultCompletedAction(): Boolean {
        return defaultCompletedActionEnabled
    }

    override fun setUseDefaultCompletedAction(use: Boolean) {
        defaultCompletedActionEnabled = use
    }

    /**
     * The cast holds because createCustomAdapter always supplies a WatchEllatiaVideoAdapter.
     */
    val adapter: WatchEllatiaVideoAdapter
        get() = (super.mShortVideoAdapter as WatchEllatiaVideoAdapter)

    /**
     * Does nothing when there is no current page, video view, layer host or
     * "ellatia_video_info_layer" layer.
     */
    fun setInfoLayerVisible(visible: Boolean) {
        var infoLayer: EllatiaInfoLayer? = null
        currentItemView?.findViewById<VideoView>(R.id.video_view)?.let {
            it.layerHost()?.let {
                infoLayer =
                    it.findLayer("ellatia_video_info_layer") as EllatiaInfoLayer?
                infoLayer?.setInfoVisible(visible)
            }
        }
    }

    fun showInfoLayer() {
        var infoLayer: EllatiaInfoLayer? = null
        currentItemView?.findViewById<VideoView>(R.id.video_view)?.let {
            it.layerHost()?.let {
                infoLayer =
                    it.findLayer("ellatia_video_info_layer") as EllatiaInfoLayer?
                infoLayer?.showInfo()
            }
        }
    }

    /**
     * Uses the same lookup as setInfoLayerVisible, so it does nothing when there is no page, video
     * view, layer host or info layer.
     */
    fun updateVideoInfo(video: EllatiaVideoItem) {
        var infoLayer: EllatiaInfoLayer? = null
        currentItemView?.findViewById<VideoView>(R.id.video_view)?.let {
            it.layerHost()?.let {
                infoLayer = it.findLayer("ellatia_video_info_layer") as EllatiaInfoLayer?
                infoLayer?.updateVideoInfo(video)
            }
        }
    }


    private fun handleEvent(event: Event) {
        AppLogger.i("PlayerEvent  " + event.code())
        // Dispatch by raw player event code
        when (event.code()) {
            2004 -> {
                listener?.onStart()
                // Cancelling first makes each start code begin a new two-second count.
                hideInfoTimer.cancel()
                hideInfoTimer.start()
            }

            2005 -> {
                listener?.onPause()
                hideInfoTimer.cancel()
            }


            2006 -> {
                listener?.onBufferEnd()
            }

            3011 -> {
                listener?.onFirstFrame()
            }

            3012 -> {
                // The position comes from the player that owns the event and is cut to Int for the
                // report.
                val player: Player = event.owner(Player::class.java)
                val curDuration = player.currentPosition
                // Despite its name this is the current page index; the check below stops it from
                // reading past the adapter's items.
                val adapter = viewPager().currentItem
                if (this.adapter.getItems() == null || adapter >= this.adapter.itemCount) {
                    return
                }
                val videoItem = this.adapter.getItems()?.get(adapter) as EllatiaVideoItem
                val chapter = videoItem.item
                val detail = videoItem.detail
                // Reports only when both beans exist and the chapter id as text equals
                // detail.chapterId; for example, id 42 matches "42" but not "43".
                if (chapter != null && detail != null && chapter.id.toString() == detail.chapterId) {
                    listener?.onProgressReport(
                        curDuration.toInt(),
                        chapter,
                        detail
                    )
                }
            }

            2008 -> {
                val player: Player? = event.owner(Player::class.java)
                // Example: with 5 items and page 4 showing, next is 5, which is not below 5, so
                // neither onAutoNext nor the page change happens; nothing advances while the
                // player loops.
                if (player != null && !player.isLooping) {
                    val next = currentItem + 1
                    if (next < mShortVideoAdapter.itemCount) {
                        listener?.onAutoNext()
                        setCurrentItem(next, true)
                    }
                }
            }
        }
    }

    /**
     * Gives the controller player's current position, or null when the controller has no player.
     */
    val duration: Long?
        get() = mController.player()?.getCurrentPosition()


    /**
     * Counts 2000 ms with 1000 ms ticks that do nothing; only onFinish acts, on whichever page is
     * current when it fires.
     */
    inner class HideInfoTimer : CountDownTimer(2000, 1000) {

        override fun onTick(p0: Long) {

        }

        override fun onFinish() {
            setInfoLayerVisible(true)
        }
    }

    fun applyVideoItem(video: EllatiaVideoItem) {
        var infoLayer: EllatiaInfoLayer? = null
        currentItemView?.findViewById<VideoView>(R.id.video_view)?.let {
            it.layerHost()?.let {
                infoLayer = it.findLayer("ellatia_video_info_layer") as EllatiaInfoLayer?
                infoLayer?.applyVideoItem(video)
            }
        }
    }

    fun setOnPlayBackListener(listener: PlaybackEventListener) {
        this.listener = listener
    }

    interface PlaybackEventListener {
        fun onAutoNext()
        fun onComplete()
        fun onStart()
        fun onPause()
        fun onResume()

        fun onProgressReport(curPosition: Int, chapter: ChapterBean, detail: VideoChargeDetailBean)

        fun onBufferEnd()

        fun onFirstFrame()
    }
}
