/*
 * Shows the title, cover, intro, like/follow state and a seek bar over a recommended short video,
 * and keeps the seek bar in step with the player. `setVideoItem` stores the episode and
 * `createView` inflates the binding; both call `bindData`, which does nothing until the binding
 * exists. Playback events from the bound controller drive visibility, the play icon and seek bar
 * progress. Touch goes three ways: the root view goes through a gesture helper for tap to pause
 * and long press for double speed, horizontal drags on the control panel are forwarded to the seek
 * bar, and `SeekBarChangeHandler` sets `userSeeking` so player progress stops moving the bar
 * during a drag.
 */
package com.branono.memeshorts.shorts.ui.layer

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.PlayerEvent
import com.bytedance.playerkit.player.event.InfoBufferingUpdate
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.draledor.base.util.ImageLoadHelper
import com.draledor.player.view.bean.VideoItem
import com.draledor.player.view.ui.layer.base.AnimateLayer
import com.draledor.player.view.utils.GestureHelper
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.shorts.R
import com.branono.memeshorts.shorts.databinding.ShortsVideoInfoBinding
import com.branono.memeshorts.shorts.model.bean.EpisodeBean
import com.branono.memeshorts.shorts.model.bean.RecommendVideoItem
import com.branono.memeshorts.shorts.ui.adapter.ShortsVideoAdapter
import com.therouter.TheRouter
import ext.clickDebounce
import java.lang.ref.WeakReference
import kotlin.math.abs

class RecommendVideoInfoLayer : AnimateLayer() {
    private var binding: ShortsVideoInfoBinding? = null
    private var episode: EpisodeBean? = null
    /**
     * Set by `SeekBarChangeHandler` for the length of a drag; while true, `setProgress` ignores
     * player updates so the thumb stays under the finger.
     */
    internal var userSeeking = false
    var adapterCallback: ShortsVideoAdapter.OnFavouriteOrFollowListener? = null

    /**
     * Drag-tracking state for `touchListener`, reset on each ACTION_DOWN.
     */
    private var downX = 0f
    private var downTime = 0L
    private var moved = false

    /**
     * Returns false for a down, a tap and small moves, so the panel's own click handling still
     * runs. Once a move goes more than 10 pixels horizontally from the down point, that move and
     * the matching up are forwarded to the seek bar.
     */
    private val touchListener =
        View.OnTouchListener { v, event ->
            var result = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    AppLogger.debug("ACTION_DOWN")
                    downX = event.x
                    downTime = System.currentTimeMillis()
                    moved = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (System.currentTimeMillis() - downTime > 0
                        && abs(event.x - downX) > 10
                    ) {
                        AppLogger.debug("ACTION_MOVE")
                        moved = true
                        val b = binding ?: return@OnTouchListener result
                        val seekBar = b.seekBar ?: return@OnTouchListener result
                        // The copy comes from `MotionEvent.obtain`, so it is recycled right after
                        // the seek bar has used it.
                        val newEvent = adjustEvent(event, v)
                        val handled = seekBar.onTouchEvent(newEvent)
                        newEvent.recycle()
                        return@OnTouchListener handled
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Only an up that ends a drag is forwarded; a plain tap's up falls through and
                    // returns false.
                    if (moved) {
                        AppLogger.debug("ACTION_UP")
                        val b = binding ?: return@OnTouchListener result
                        val seekBar = b.seekBar ?: return@OnTouchListener result
                        val newEvent = adjustEvent(event, v)
                        val handled = seekBar.onTouchEvent(newEvent)
                        newEvent.recycle()
                        return@OnTouchListener handled
                    }
                }
            }
            return@OnTouchListener result
        }

    //适配进度调整时seekbar的位置偏移
    private fun adjustEvent(event: MotionEvent, v: View): MotionEvent {
        // Adds the panel's x offset, so an x measured inside the panel becomes a position in the
        // parent that holds the seek bar. For example, a touch at 30 in a panel placed at 16 is
        // sent as 46.
        val adjustedX = event.x + v.x
        val adjustedY = event.y
        return MotionEvent.obtain(
            event.downTime,
            event.eventTime,
            event.action,
            adjustedX,
            adjustedY,
            event.metaState
        )
    }


    /**
     * The item is cast unchecked, so anything other than a `RecommendVideoItem` throws here.
     */
    fun setVideoItem(info: VideoItem) {
        episode = (info as RecommendVideoItem).item

        bindData()
    }


    override fun createView(parent: ViewGroup): View? {
        // Not attached to the parent; the layer framework gets the root from the return value. The
        // binding must be assigned before `bindListeners` and `bindData`, because both return
        // early without it.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                com.branono.memeshorts.shorts.R.layout.shorts_video_info,
                parent,
                false
            )
        bindListeners()
        bindData()
        return binding?.root
    }

    override fun show() {
        super.show()
        // Brings progress and like/follow icons up to date, since events may have changed the
        // player or episode while the layer was hidden.
        syncProgress()
        refreshActionIcons()
    }

    override fun tag() = "recommend_video_info_layer"

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        // Once the controller is gone, no events arrive to keep the layer current, so it is
        // dismissed.
        dismiss()
    }

    private fun bindListeners() {
        val b = binding ?: return

        // The panel gets both a touch listener and a click listener; the click fires only when
        // `touchListener` returns false for the whole gesture.
        b.flControlPanel.setOnTouchListener(touchListener)

        b.flControlPanel.setOnClickListener { view ->
            onControlPanelClick(view)
        }

        b.ivPlay.clickDebounce {
            onPlayClick(b, it)
        }

        b.ivMore.clickDebounce {
            onMoreClick(b, it)
        }

        b.llLikeVideo.clickDebounce {
            onLikeClick(it)
        }

        b.llFollowVideo.clickDebounce {
            onFollowClick(it)
        }

        b.tvContinueWatch.clickDebounce {
            onContinueWatchClick(it)
        }

        // The helper holds the layer weakly, so the listener stored on the root view does not keep
        // the layer alive.
        val layerGestureHelper = LayerGestureHelper(context(), this)
        b.root.setOnTouchListener(layerGestureHelper::onTouchEvent)

        b.seekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(b, this))
    }

    private fun onControlPanelClick(view: View?) {

    }

    /**
     * Hides the play icon at once, without waiting for the STARTED event.
     */
    private fun onPlayClick(binding: ShortsVideoInfoBinding, view: View?) {
        player()?.start()
        binding.ivPlay.visibility = View.GONE
    }

    /**
     * Toggles between collapsed (rotation 0, one line) and expanded (rotation 180, two lines),
     * using the arrow's rotation as the state.
     */
    private fun onMoreClick(binding: ShortsVideoInfoBinding, view: View?) {
        if (this.binding?.ivMore?.rotation == 0f) {
            binding.ivMore.rotation = 180f
            binding.tvIntro.maxLines = 2
        } else {
            binding.ivMore.rotation = 0f
            binding.tvIntro.maxLines = 1
        }
    }

    /**
     * Like and follow only forward the episode to the adapter callback; icons change only when
     * `refreshActionIcons` runs again.
     */
    private fun onLikeClick(view: View?) {
        episode?.let {
            adapterCallback?.onFavourite(it)
        }
    }

    private fun onFollowClick(view: View?) {
        episode?.let {
            adapterCallback?.onFollow(it)
        }
    }

    private fun onContinueWatchClick(view: View?) {
        episode?.let {
            // Opens the full playlet screen for this episode; `bookId` is narrowed to Int with
            // `toInt()`.
            TheRouter
                .build("/watchplaylet/main")
                .withInt("bookId", it.bookId.toInt())
                .withInt("chapterId", it.chapterId)
                .navigation()
        }

    }

    /**
     * True only when a player is attached and in a playback state; gestures check this before
     * acting.
     */
    private val isControllerActive: Boolean
        get() {
            val player = player() ?: return false
            return player.isInPlaybackState()
        }

    private class LayerGestureHelper(
        context: Context?,
        layer: RecommendVideoInfoLayer,
    ) : GestureHelper(context) {
        private val layerRef: WeakReference<RecommendVideoInfoLayer> = WeakReference(layer)

        private val isControllerActive: Boolean
            get() = layerRef.get()?.isControllerActive == true

        /**
         * Returning true on down only while playback is active lets the helper go on to detect
         * taps and long presses; otherwise the gesture is ignored.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return isControllerActive
        }

        /**
         * Ends a long press: restores normal speed and shows the bottom bar again. Returns false
         * so the up is not treated as consumed.
         */
        override fun onUp(e: MotionEvent): Boolean {
            if (!isControllerActive) {
                return false
            }
            val layer = layerRef.get() ?: return false

            layer.binding?.clEpisodeBottom?.visibility = View.VISIBLE
            val player = layer.player()
            player?.setSpeed(1f)
            return false
        }

        /**
         * Holding plays at double speed and hides the bottom episode bar until the finger lifts or
         * the gesture is cancelled.
         */
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            if (!isControllerActive) {
                return
            }
            val layer = layerRef.get() ?: return

            layer.binding?.clEpisodeBottom?.visibility = View.GONE

            val player = layer.player()
            player?.setSpeed(2f)
        }

        /**
         * Same restore as `onUp`, so a cancelled long press does not leave the player at 2x.
         */
        override fun onCancel(event: MotionEvent?): Boolean {
            if (!isControllerActive) {
                return false
            }
            val layer = layerRef.get() ?: return false

            layer.binding?.clEpisodeBottom?.visibility = View.VISIBLE
            val player = layer.player()
            player?.setSpeed(1f)
            return false
        }

        /**
         * Toggles play and pause; it returns true even if the player has gone, once the active
         * check has passed.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (!isControllerActive) {
                return false
            }
            val layer = layerRef.get() ?: return false
            val player = layer.player()
            if (player != null) {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.start()
                }
            }
            return true
        }
    }

    private val eventListener = Dispatcher.EventListener { event ->
        onPlaybackEvent(event)
    }

    // Event codes as dispatched by the playerkit playback controller
    private fun onPlaybackEvent(event: Event) {
        when (event.code()) {
            PlayerEvent.State.RELEASED -> {
                dismiss()
            }

            PlayerEvent.State.ERROR -> {
                dismiss()
            }

            // The first rendered frame shows the layer, with `false` passed to `animateShow`.
            PlayerEvent.Info.VIDEO_RENDERING_START -> {
                animateShow(false)
            }

            PlayerEvent.Action.START -> {
                // Shows the layer on a start action only when the player reports it is paused,
                // that is, when resuming from a pause.
                if (event.owner(Player::class.java).isPaused) {
                    animateShow(false)
                }
            }

            PlayerEvent.State.COMPLETED -> {
                syncProgress()
                val player = player()
                // At the end of a non-looping video the layer is dismissed; a looping one keeps it
                // on screen.
                if (player != null && !player.isLooping) {
                    this.dismiss()
                }
            }

            PlayerEvent.Info.BUFFERING_UPDATE -> {
                // -1 marks the fields that are not in the event: buffering updates only the
                // secondary progress, and progress updates leave it alone.
                setProgress(-1, -1, event.cast(InfoBufferingUpdate::class.java).percent)
            }

            PlayerEvent.Info.PROGRESS_UPDATE -> {
                var update: InfoProgressUpdate = event.cast(InfoProgressUpdate::class.java)
                setProgress(update.currentPosition, update.duration, -1)
            }

            PlayerEvent.State.STARTED -> {
                syncProgress()
                binding?.ivPlay?.visibility = View.GONE
            }

            PlayerEvent.Action.PAUSE -> {
                binding?.ivPlay?.visibility = View.VISIBLE
            }
        }
    }

    private fun bindData() {
        val b = binding ?: return

        // Icons, cover and texts all come from `episode`; with a null episode the texts are set to
        // null.
        refreshActionIcons()

        ImageLoadHelper.loadRoundedCornersImage(
            b.ivCover,
            episode?.coverUrl,
            5,
            5,
            5,
            5
        )

        b.tvVideoName.text = episode?.bookName

        b.tvIntro.text = episode?.recommendIntro
        val context = b.tvContinueWatch.context
        b.tvContinueWatch.text =
            context.getString(R.string.shorts_continue_watch, episode?.chapters)

        b.tvLikeNum.text = episode?.startAgreeNum

        // 简介行数变化，需要延迟判断more按钮显隐
        b.tvIntro.post { updateMoreButtonVisibility(b) }
    }

    /**
     * Reads the current `isLike` and `isCollect` flags of the stored episode; null counts as not
     * liked and not followed.
     */
    fun refreshActionIcons() {
        val liked = episode?.isLike == true
        val followed = episode?.isCollect == true

        binding?.ivLike?.setImageResource(
            if (liked) R.mipmap.meme_ic_video_like_selected else R.mipmap.meme_ic_video_like_normal
        )
        binding?.ivFollow?.setImageResource(
            if (followed) R.mipmap.meme_ic_video_follow_selected else R.mipmap.meme_ic_video_follow_normal
        )
    }


    /**
     * The expand arrow appears only if the intro needs more than one line.
     */
    private fun updateMoreButtonVisibility(binding: ShortsVideoInfoBinding) {
        if (binding.tvIntro.lineCount > 1) {
            binding.ivMore.visibility = View.VISIBLE
        } else {
            binding.ivMore.visibility = View.GONE
        }
    }

    /**
     * Each argument is applied only when it is 0 or more. Max is set before progress so the new
     * position is clamped against the new duration.
     */
    private fun setProgress(position: Long, duration: Long, percent: Int) {
        if (userSeeking) {
            return
        }

        if (duration >= 0) {
            binding?.seekBar?.max = duration.toInt()
        }

        if (position >= 0) {
            binding?.seekBar?.progress = position.toInt()
        }

        if (percent >= 0) {
            // Scales the buffered percent to the bar's range, multiplying as Long to avoid Int
            // overflow. For example, max 60000 and 25 percent give 60000*25/100 = 15000.
            binding?.seekBar?.let { it.secondaryProgress = (it.max.toLong() * percent / 100).toInt() }
        }
    }

    private fun syncProgress() {
        // Reads position, duration and buffer straight from the player, but only when it is in a
        // playback state; otherwise the bar is left as it is.
        controller()?.player()?.takeIf { it.isInPlaybackState() }?.let {
            setProgress(it.currentPosition, it.duration, it.bufferedPercentage)
        }
    }

}
