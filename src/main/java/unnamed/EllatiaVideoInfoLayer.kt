/*
 * Drives the info and control overlay drawn over a video player. It inflates a data-bound layout,
 * fills it from the current EllatiaVideoItem and reacts to playback events from the bound
 * controller. Progress and buffering events flow into setProgress, which moves the seek bar unless
 * the user is dragging it; a drag on the control panel or on the seek bar ends in a seek on the
 * player. Taps on the root go through LayerGestureHelper, which toggles pause and play or shows a
 * timed pause hint. setControlsVisible fades the control views, and FadeAnimatorListener hides the
 * ones that faded out. Host click listeners come in through setters and are read when a click
 * happens.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.PlayerEvent
import com.bytedance.playerkit.player.event.InfoBufferingUpdate
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.event.InfoSubtitleTextUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.draledor.player.view.bean.VideoItem
import com.draledor.player.view.ui.layer.base.AnimateLayer
import com.draledor.player.view.utils.GestureHelper
import com.draledor.player.view.utils.TimeUtils
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.NumberFormatter
import com.branono.memeshorts.playet.model.bean.EllatiaVideoItem
import com.branono.memeshorts.playet.ui.activity.EllatiaActivity
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaDetailVideoInfoBinding
import com.therouter.TheRouter
import java.lang.ref.WeakReference
import ext.clickDebounce

/**
 * Every view access goes through the nullable binding, so work done before createView has no
 * visible effect except through stored fields that are applied later.
 */
class EllatiaVideoInfoLayer : AnimateLayer() {

    /**
     * Both settings flags are kept so that applySettingVisibility can apply them whenever the view
     * exists, even if they were set before createView.
     */
    private var settingPointVisible = false
    private var clSettingVisible = false
    /**
     * bindData sets this from the item's subtitle list; setControlsVisible fades the subtitle
     * button only while it is true.
     */
    private var hasSubtitles = false
    private var subtitleListener: View.OnClickListener? = null
    private var collectTipListener: View.OnClickListener? = null
    private var shareListener: View.OnClickListener? = null
    private var episodeListener: View.OnClickListener? = null
    private var followListener: View.OnClickListener? = null
    private var favouriteListener: View.OnClickListener? = null
    private var videoItem: EllatiaVideoItem? = null
    private var binding: EllatiaDetailVideoInfoBinding? = null
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; setProgress ignores player
     * updates while it is set, so the thumb does not jump under the finger.
     */
    private var userSeeking = false
    /**
     * Set once a move passes the drag threshold; only then is the matching ACTION_UP forwarded to
     * the seek bar.
     */
    private var gestureSeeking = false
    private var touchDownX = 0f
    private var touchDownTime = 0L
    private var settingListener: View.OnClickListener? = null
    private var emptyUrlAction: (() -> Unit)? = null
    private var visibilityChangeListener: ((Boolean, Boolean) -> Unit)? = null
    /**
     * Every fade started by fadeViewAnimated is appended here.
     */
    private val animators = ArrayList<ViewPropertyAnimator>()

    // 将控制面板上的横向拖动转发给进度条
    private val touchListener = View.OnTouchListener { view, event ->
        var consumed = false
        when (event.action) {
            // A new press resets the drag state. ACTION_DOWN itself is not forwarded, so the seek
            // bar first sees the gesture as a move.
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownTime = System.currentTimeMillis()
                gestureSeeking = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A move counts as a seek drag once some time has passed since the press and the
                // finger is more than 10 pixels away horizontally: down at x=100 and move at x=112
                // qualifies, a move at x=108 does not.
                if (System.currentTimeMillis() - touchDownTime > 0 && Math.abs(event.x - touchDownX) > 10) {
                    gestureSeeking = true
                    // The copy is shifted by the touched view's x offset within its parent, which
                    // places the touch in the seek bar's horizontal frame; y is passed unchanged,
                    // and the copy is recycled right after use.
                    binding?.seekBar?.let { seekBar ->
                        val newEvent = MotionEvent.obtain(
                            event.downTime, event.eventTime, event.action,
                            event.x + view.x, event.y, event.metaState
                        )
                        consumed = seekBar.onTouchEvent(newEvent)
                        newEvent.recycle()
                    }
                }
            }
            // The release is forwarded only when the gesture became a drag, so a plain tap on the
            // panel never moves the seek bar.
            MotionEvent.ACTION_UP -> {
                if (gestureSeeking) {
                    binding?.seekBar?.let { seekBar ->
                        val newEvent = MotionEvent.obtain(
                            event.downTime, event.eventTime, event.action,
                            event.x + view.x, event.y, event.metaState
                        )
                        consumed = seekBar.onTouchEvent(newEvent)
                        newEvent.recycle()
                    }
                }
            }
        }
        // Returns whether the seek bar consumed the forwarded event; presses and short moves
        // report false.
        consumed
    }

    /**
     * Runs for two seconds after a single tap shows the pause hint; the ticks do nothing.
     */
    private val pauseHintTimer = object : CountDownTimer(2000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        // If the pause icon is still showing when time runs out, it is removed and the controls
        // fade back in; hideControlsAndCancelHint stops this from happening.
        override fun onFinish() {
            if (binding?.ivPause?.visibility == View.VISIBLE) {
                binding?.ivPause?.visibility = View.GONE
                setControlsVisible(true)
            }
        }
    }

    /**
     * Resolved through the router on first use and may be null, in which case the share row stays
     * hidden.
     */
    private val userService by lazy { createUserService() }

    /**
     * Registered in onBindPlaybackController and removed in onUnbindPlaybackController.
     */
    private val playbackEventListener =
        Dispatcher.EventListener { event -> onPlaybackEvent(event) }

    /**
     * Routes each playback event by its code; codes not listed are ignored.
     */
    private fun onPlaybackEvent(playbackEvent: Event) {
        when (playbackEvent.code()) {
            // A start event that arrives while the player still reports paused calls the base
            // class's animateShow with false.
            PlayerEvent.Action.START -> {
                val player = playbackEvent.owner(Player::class.java)
                if (player.isPaused) {
                    animateShow(false)
                    AppLogger.debug(
                        "WatchEllatiaVideoInfoLayer",
                        "PlayerEvent.Action.START"
                    )
                }
            }
            PlayerEvent.Info.VIDEO_RENDERING_START -> {
                animateShow(false)
            }
            PlayerEvent.State.PAUSED -> {
                AppLogger.debug(
                    "WatchEllatiaVideoInfoLayer",
                    "PlayerEvent.State.PAUSED $playbackEvent"
                )
            }
            // On start the seek bar is resynced from the player, and both the play and pause icons
            // are cleared.
            PlayerEvent.State.STARTED -> {
                syncProgress()
                binding?.ivPause?.visibility = View.GONE
                binding?.ivPlay?.visibility = View.GONE
            }
            PlayerEvent.State.COMPLETED -> {
                syncProgress()
                // Dismisses only when a player exists and is not looping; with no player the null
                // result does not equal false, so the layer stays.
                if (player()?.isLooping == false) {
                    dismiss()
                }
            }
            PlayerEvent.State.ERROR -> {
                AppLogger.debug("WatchEllatiaVideoInfoLayer", "PlayerEvent.State.ERROR  $playbackEvent")
                dismiss()
            }
            PlayerEvent.State.RELEASED -> dismiss()
            // Buffering passes -1 for position and duration, so setProgress only updates the
            // secondary progress.
            PlayerEvent.Info.BUFFERING_UPDATE -> {
                val bufferingInfo = playbackEvent.cast(InfoBufferingUpdate::class.java)
                setProgress(-1, -1, bufferingInfo.percent)
            }
            PlayerEvent.Info.PROGRESS_UPDATE -> {
                val progressInfo = playbackEvent.cast(InfoProgressUpdate::class.java)
                // Progress passes -1 for the buffer percentage, so the buffered bar keeps its last
                // value.
                setProgress(progressInfo.currentPosition, progressInfo.duration, -1)
            }
            PlayerEvent.Info.SUBTITLE_FILE_LOAD_FINISH -> {
             AppLogger.debug("subtitle1111---->>>:SUBTITLE_FILE_LOAD_FINISH")
                binding?.subtitleContent?.visibility = View.VISIBLE
            }
            PlayerEvent.Info.SUBTITLE_WILL_CHANGE -> {
           AppLogger.debug("subtitle1111---->>>:SUBTITLE_WILL_CHANGE")
                // Clears the old line before a subtitle switch so that stale text does not linger.
                binding?.subtitleContent?.text = ""
            }
            PlayerEvent.Info.SUBTITLE_TEXT_UPDATE -> {
                val info = playbackEvent.cast(InfoSubtitleTextUpdate::class.java)
            AppLogger.debug("subtitle1111---->>>:${info.subtitleText.text}")
                binding?.subtitleContent?.text = info.subtitleText.text
            }
            PlayerEvent.Info.SUBTITLE_CHANGED -> {
             AppLogger.debug("subtitle1111---->>>:SUBTITLE_CHANGED")
            }
            3017 -> {
             AppLogger.debug("subtitle1111---->>>:SUBTITLE_STATE_CHANGED")
            }

        }
    }

    override fun tag(): String = "ellatia_video_info_layer"

    /**
     * Inflates the layout detached from the parent, wires touch and seek handling first, then
     * fills the views from the current item.
     */
    override fun createView(parent: ViewGroup): View? {
        AppLogger.logError("layer -->EllatiaVideoInfoLayer createView")
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.ellatia_detail_video_info, parent, false
        )
        bindTouchAndSeek()
        bindData()
        return binding?.root
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        // Subscribing here means events reach the layer only while a controller is bound.
        controller.addPlaybackListener(playbackEventListener)
    }

    /**
     * Returns early when a player is already attached; otherwise it shows the layer with its
     * controls faded out and reapplies the follow and settings state.
     */
    override fun onSurfaceAvailable(surface: Surface, width: Int, height: Int) {
        if (player() != null) {
            return
        }
        super.show()
        setControlsVisible(false)
        bindFollowState()
        applySettingVisibility()
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        // The listener is removed before dismissing, so no later events reach the layer.
        controller.removePlaybackListener(playbackEventListener)
        dismiss()
    }

    override fun onVideoViewClick(view: VideoView?) {
        super.onVideoViewClick(view)
        // After the base handling, a click on an item whose url is null or empty runs the host's
        // empty-url action.
        val url = videoItem?.url
        if (url.isNullOrEmpty()) {
            emptyUrlAction?.invoke()
        }
    }

    /**
     * Called from createView and setVideoItem; with a null item the views get defaults, such as an
     * unselected favourite and no episode name.
     */
    private fun bindData() {
        binding?.model = videoItem

        // For example, an item with two subtitles sets true, while a null item or a null list sets
        // false.
        hasSubtitles = (videoItem?.subtitles?.size ?: 0) > 0

        binding?.apply {
            cbFavourite.isSelected = videoItem?.item?.isAgree ?: false
            tvFavouriteCount.text = NumberFormatter.formatCount(videoItem?.item?.totalAgreeNum)

            tvEpisodeName.text = videoItem?.videoInfo?.bookName
            tvEpisodeEp.text = tvEpisodeName.context.getString(
                R.string.ellatia_episode_no,
                videoItem?.item?.chapterOrder
            )

            // With subtitles the activity is asked to show its subtitle entry, which only happens
            // when the view's context is an EllatiaActivity.
            if (hasSubtitles) {
                showSubtitleEntry(tvEpisodeEp.context)
            } else {
                subtitleBtn.visibility = View.GONE
            }

            // Clicks within 600 ms are dropped. It acts only inside a EllatiaActivity that is not
            // finishing.
            ivBack.clickDebounce(600L) {
                val act = ivBack.context
                (act as? EllatiaActivity)?.apply {
                    if (!isFinishing) {
                        finishIfNoExitPopup()
                    }
                }
            }

            // Both icons start hidden on every rebind; refreshState shows the play icon again
            // afterwards when nothing is playing.
            ivPause.visibility = View.GONE
            ivPlay.visibility = View.GONE

            // The share row is shown only when the user service resolves and its share link is
            // non-empty.
            if ((userService?.getUserInfo()?.shareLink?.length ?: 0) > 0) {
                llShare.visibility = View.VISIBLE
            } else {
                llShare.visibility = View.GONE
            }
        }

        // bindFollowState returns early when there is no binding or no video info, so the follow
        // button keeps its old state in that case.
        bindFollowState()
    }

    /**
     * Scales the view to 1.5 and back. repeatCount 1 plays each axis twice, and the set's 300 ms
     * duration applies to each child, so the pulse lasts about 600 ms.
     */
    private fun playScalePulse(target: ImageView) {
        val scaleValues = floatArrayOf(1f, 1.5f, 1f)
        val animateX = ObjectAnimator.ofFloat(target, "scaleX", *scaleValues).apply {
            repeatCount = 1
        }
        val animateY = ObjectAnimator.ofFloat(target, "scaleY", *scaleValues).apply {
            repeatCount = 1
        }
        AnimatorSet().apply {
            interpolator = LinearInterpolator()
            duration = 300
            playTogether(animateX, animateY)
            start()
        }
    }

    /**
     * The label is derived from the selection state set just before it; for example, isCollect
     * true selects the icon and shows the collected string.
     */
    private fun bindFollowState() {
        val bind = binding ?: return
        val follow = videoItem?.videoInfo ?: return
        bind.ivFollow.isSelected = follow.isCollect
        bind.tvFollow.text = if (bind.ivFollow.isSelected) {
            bind.cbFavourite.context.getString(R.string.ellatia_collected)
        } else {
            bind.ivFollow.context.getString(R.string.ellatia_collect)
        }
    }

    /**
     * Both subtitle-entry helpers do nothing when the context is not an EllatiaActivity.
     */
    private fun showSubtitleEntry(context: Context?) {
        val act = context as? EllatiaActivity ?: return
        act.showSubtitleEntry()
    }

    private fun hideSubtitleEntry(context: Context?) {
        val act = context as? EllatiaActivity ?: return
        act.hideSubtitleEntry()
    }

    /**
     * The control panel forwards drags to the seek bar, while touches on the root go to the
     * gesture helper for taps and long presses.
     */
    private fun bindTouchAndSeek() {
        binding?.flControlPanel?.setOnTouchListener(touchListener)

        val gestureHelper = LayerGestureHelper(context(), this)
        binding?.root?.setOnTouchListener(gestureHelper::onTouchEvent)

        binding?.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The labels refresh on every progress change, including those set by setProgress, not
            // only on user drags.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding?.tvCurrentProgress?.apply {
                    text = TimeUtils.time2String(progress.toLong())
                }
                binding?.tvTotal?.apply {
                    text = TimeUtils.time2String(seekBar.max.toLong())
                }
            }

            // Marks the drag so that setProgress stops moving the bar, shows the seek info, and
            // swaps in the tracking thumb and progress drawables when a context exists.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userSeeking = true
                binding?.llSeekInfo?.visibility = View.VISIBLE
                context()?.let { cxt ->
                    seekBar.thumb = ContextCompat.getDrawable(
                        cxt,
                        com.branono.memeshorts.common.R.drawable.common_seekbar_thumb_tracking
                    )
                    seekBar.progressDrawable = ContextCompat.getDrawable(
                        cxt,
                        com.branono.memeshorts.common.R.drawable.common_seekbar_progress_style_tracking
                    )
                }
            }

            // Seeks only when the player is in a playback state, and a completed player is
            // restarted before the seek. The seek info and normal drawables are restored either
            // way, and userSeeking is cleared last.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val p: Player? = player()
                val targetPosition = seekBar.progress.toLong()
                if (p != null && p.isInPlaybackState) {
                    if (p.isCompleted()) {
                        p.start()
                        p.seekTo(targetPosition)
                    } else {
                        p.seekTo(targetPosition)
                    }
                }
                binding?.llSeekInfo?.visibility = View.GONE
                context()?.let { cxt ->
                    seekBar.thumb = ContextCompat.getDrawable(
                        cxt,
                        com.branono.memeshorts.common.R.drawable.common_seekbar_thumb_normal
                    )
                    seekBar.progressDrawable = ContextCompat.getDrawable(
                        cxt,
                        R.drawable.common_seekbar_progress_style_normal
                    )
                }
                userSeeking = false
            }
        })

        binding?.apply {
            // Each button calls the matching host listener, which is read at click time and may be
            // null.
            cbFavourite.clickDebounce {
                favouriteListener?.onClick(it)
            }
            ivFollow.clickDebounce {
                followListener?.onClick(it)
            }
            imgEpisode.clickDebounce {
                episodeListener?.onClick(it)
            }
            llShare.clickDebounce {
                Log.i("alex", "ivShare---")
                shareListener?.onClick(it)
            }
            rlCollectTip.clickDebounce {
                collectTipListener?.onClick(it)
            }
            flControlPanel.clickDebounce {}
            subtitleBtn.clickDebounce {
                subtitleListener?.onClick(it)
            }
            // Pausing swaps to the play icon, fades the controls out and asks the activity to hide
            // its subtitle entry.
            ivPause.clickDebounce {
                val p = player()
                if (p != null) {
                    p.pause()
                }
                ivPause.visibility = View.GONE
                ivPlay.visibility = View.VISIBLE
                setControlsVisible(false)
                hideSubtitleEntry(ivPause.context)
            }
            // Resuming hides the play icon and fades the controls back in.
            ivPlay.clickDebounce {
                ivPlay.visibility = View.GONE
                val p = player()
                if (p != null) {
                    p.start()
                }
                setControlsVisible(true)
            }
         clSettingLayout.clickDebounce {
            settingListener?.onClick(it)
         }
       }
        // Applies settings flags that may have been set before the view existed.
        applySettingVisibility()
    }

    private fun applySettingVisibility() {
        binding?.clSettingLayout?.visibility = if (clSettingVisible) View.VISIBLE else View.GONE
        binding?.ivSettingPoint?.visibility = if (settingPointVisible) View.VISIBLE else View.GONE
    }

    /**
     * Listeners are stored and read at click time, so they can be set before or after createView.
     */
    fun setShareListener(listener: View.OnClickListener) {
        this.shareListener = listener
    }

    fun setEpisodeListener(listener: View.OnClickListener) {
        this.episodeListener = listener
    }

    fun setSettingListener(listener: View.OnClickListener) {
        this.settingListener = listener
    }

    /**
     * Stores both flags and applies them at once; if the view does not exist yet, they take effect
     * when it is created.
     */
    fun setReportSettingsVisible(clSetting: Boolean, settingPoint: Boolean) {
        this.clSettingVisible = clSetting
        this.settingPointVisible = settingPoint
        AppLogger.logError("WatchEllatia", "setNeedShowReportSettingsReport: layer")
        applySettingVisibility()
    }

    fun setFollowListener(listener: View.OnClickListener) {
        this.followListener = listener
    }

    fun setFavouriteListener(listener: View.OnClickListener) {
        this.favouriteListener = listener
    }

    fun setSubtitleListener(listener: View.OnClickListener) {
        this.subtitleListener = listener
    }

    fun setCollectTipListener(listener: View.OnClickListener) {
        this.collectTipListener = listener
    }

    /**
     * The block runs from onVideoViewClick when the current item has no url.
     */
    fun setOnEmptyUrlClick(block: () -> Unit) {
        this.emptyUrlAction = block
    }

    /**
     * The extra view shares the panel's touch listener, and with it the same drag state fields.
     */
    fun bindSeekTouchView(touchView: View) {
        touchView.setOnTouchListener(touchListener)
    }

    private fun createUserService(): IUserinfoService? {
        return TheRouter.get(IUserinfoService::class.java)
    }

    /**
     * Banner ad visibility follows the controls only while the activity exists and is not
     * finishing.
     */
    private fun setActivityControlsVisible(activity: EllatiaActivity?, visible: Boolean) {
        if (activity != null && !activity.isFinishing) {
            activity.setBannerAdVisibility(visible)
        }
    }

    /**
     * A fade-out runs 1000 ms to alpha 0 and a fade-in runs 300 ms to alpha 1.
     * FadeAnimatorListener makes the view visible when a fade-in starts and gone when a fade-out
     * ends.
     */
    private fun fadeViewAnimated(view: View, fadingOut: Boolean) {
        val outAlpha = if (fadingOut) 0f else 1f
        val duration = if (fadingOut) 1000L else 300L
        val anim = view.animate()
            .alpha(outAlpha)
            .setDuration(duration)
            .setListener(FadeAnimatorListener(fadingOut, view, this))
        anim.start()
        animators.add(anim)
    }

    /**
     * A negative argument means that part of the bar is left unchanged.
     */
    private fun setProgress(currentPosition: Long, duration: Long, bufferedProgress: Int) {
        AppLogger.debug("setProgress", " $userSeeking  $currentPosition   $duration")
        // Drops an update whose duration is zero while the position is positive, such as position
        // 500 with duration 0; position 0 with duration 0 still passes.
        if (currentPosition > duration && duration == 0L) {
            return
        }
        if (userSeeking) {
            return
        }
        // Position and duration share one unit and are narrowed to Int for the seek bar.
        if (duration >= 0) {
            binding?.seekBar?.apply {
                max = duration.toInt()
            }
        }
        if (currentPosition >= 0) {
            binding?.seekBar?.apply {
                progress = currentPosition.toInt()
            }
        }
        if (bufferedProgress >= 0) {
            binding?.seekBar?.apply {
                // The buffer percentage is scaled to the bar's max: max 60000 at 25 percent gives
                // 15000. Multiplying as Long before dividing keeps the product from overflowing
                // Int.
                secondaryProgress = (max.toLong() * bufferedProgress / 100).toInt()
            }
        }
    }

    /**
     * Reads position, duration and buffer straight from the controller's player, and only when it
     * is in a playback state.
     */
    private fun syncProgress() {
        val controller = controller()
        if (controller != null) {
            val p = controller.player()
            if (p?.isInPlaybackState == true) {
                setProgress(p.currentPosition, p.duration, p.bufferedPercentage)
            }
        }
    }

    fun hideSubtitleContainer() {
        binding?.subtitleContainer?.visibility = View.GONE
    }

    /**
     * -1 hides the subtitle container. Any other id shows it, selects the matching subtitle on the
     * player and tells the activity, passing fromUser through.
     */
    fun selectSubtitle(languageId: Int, fromUser: Boolean = false) {
        val p = player() ?: return
        val subtitles = p.subtitles ?: return

        if (languageId == -1) {
            binding?.subtitleContainer?.visibility = View.GONE
            return
        }

        binding?.subtitleContainer?.visibility = View.VISIBLE
        // An unknown id returns after the container was already made visible, with no subtitle
        // selected.
        val subtitle = subtitles.find { it.languageId == languageId } ?: return
        p.selectSubtitle(subtitle)

        val activity = binding?.subtitleContent?.context as? EllatiaActivity
        if (activity != null && !activity.isFinishing) {
            activity.selectSubtitle(subtitle, fromUser)
        }
    }

    fun onSelectedIndexChanged(index: Int) {}

    /**
     * Keeps the bottom controls above a banner of the given height.
     */
    fun onLanguageChanged(height: Int) {
        binding?.bottomMargeinView?.let {
            it.layoutParams = it.layoutParams.apply { this.height = height }
        }
    }

    /**
     * Rebinds everything, then shows the play icon when there is no player or it is not playing.
     */
    fun refreshState() {
        this.bindData()
        val p = player()
        if (p == null || !p.isPlaying) {
            binding?.ivPlay?.visibility = View.VISIBLE
            binding?.ivPause?.visibility = View.GONE
        }
    }

    fun showControls() {
        setControlsVisible(true)
    }

    fun setVideoItem(videoItem: VideoItem) {
        // Anything other than a EllatiaVideoItem clears the item, and bindData then shows
        // defaults.
        this.videoItem = videoItem as? EllatiaVideoItem
        bindData()
    }

    /**
     * Rebinding with the updated item refreshes the follow state, and then the icon pulses.
     */
    fun updateFollowState(item: EllatiaVideoItem) {
        setVideoItem(item)
        binding?.ivFollow?.let { playScalePulse(it) }
    }

    fun updateFavouriteState(item: EllatiaVideoItem) {
        setVideoItem(item)
        binding?.cbFavourite?.let { playScalePulse(it) }
    }

    fun getSubtitleButton(): TextView? {
        return binding?.subtitleBtn
    }

    /**
     * Fades the like/follow block, the seek bar, the back button and the episode labels, plus the
     * subtitle button when subtitles exist. The visibility listener gets the flag with false as
     * its second argument, and the banner ad follows the same flag.
     */
    fun setControlsVisible(visible: Boolean) {
        binding?.clLikeFollowLayout?.let {
            fadeViewAnimated(it, !visible)
        }
        binding?.seekBar?.let {
            fadeViewAnimated(it, !visible)
        }
        visibilityChangeListener?.invoke(visible, false)
        binding?.ivBack?.let {
            fadeViewAnimated(it, !visible)
        }
        binding?.tvEpisodeName?.let {
            fadeViewAnimated(it, !visible)
        }
        binding?.tvEpisodeEp?.let {
            fadeViewAnimated(it, !visible)
        }
        if (hasSubtitles) {
            binding?.subtitleBtn?.let {
                fadeViewAnimated(it, !visible)
            }
        }
        val act = binding?.tvEpisodeEp?.context as? EllatiaActivity
        setActivityControlsVisible(act, visible)
    }

    fun showSubtitle() {
        binding?.subtitleContainer?.visibility = View.VISIBLE
        binding?.subtitleContent?.visibility = View.VISIBLE
    }

    /**
     * Each call restarts the three-second timer, so the tip stays until three seconds after the
     * last call.
     */
    fun showCollectTip() {
        binding?.apply {
            if (rlCollectTip.visibility != View.VISIBLE) {
                rlCollectTip.visibility = View.VISIBLE
            }
            collectTipTimer.cancel()
            collectTipTimer.start()
        }
    }

    private val collectTipTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            hideCollectTip()
        }
    }

    /**
     * Also called by the collect-tip timer when it finishes.
     */
    fun hideCollectTip() {
        binding?.apply {
            if (rlCollectTip.visibility == View.VISIBLE) {
                rlCollectTip.visibility = View.GONE
            }
        }
    }

    /**
     * Cancelling the hint timer stops it from fading the controls back in two seconds later.
     */
    fun hideControlsAndCancelHint() {
        setControlsVisible(false)
        pauseHintTimer.cancel()
    }

    /**
     * Holds the layer weakly; each callback returns without acting once the layer is gone or its
     * player is not in a playback state.
     */
    private class LayerGestureHelper(
        context: Context?,
        layer: EllatiaVideoInfoLayer,
    ) : GestureHelper(context) {

        private val layerRef: WeakReference<EllatiaVideoInfoLayer> = WeakReference(layer)

        private fun isPlayerReady(): Boolean {
            val layer = layerRef.get() ?: return false
            val p = layer.player()
            return p != null && p.isInPlaybackState
        }

        /**
         * Reports the press as handled only when the player is ready.
         */
        override fun onDown(event: MotionEvent): Boolean = isPlayerReady()

        /**
         * While playing, a visible pause icon is clicked, and fully opaque controls also lead to a
         * pause click. Otherwise the pause icon fades in, the controls fade out and the two-second
         * hint timer starts. While not playing, a tap clicks play.
         */
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            if (!isPlayerReady()) return false
            val layer = layerRef.get() ?: return false
            val p = layer.player()
            if (p == null || !p.isInPlaybackState) return false
            val pause = layer.binding?.ivPause
            if (p.isPlaying) {
                if (pause != null && pause.visibility == View.VISIBLE) {
                    pause.performClick()
                } else if (layer.binding?.clLikeFollowLayout?.alpha == 1f) {
                    layer.binding?.ivPause?.performClick()
                } else {
                    pause?.let { layer.fadeViewAnimated(it, false) }
                    layer.setControlsVisible(false)
                    layer.pauseHintTimer.start()
                    return true
                }
            } else {
                layer.binding?.ivPlay?.performClick()
            }
            return true
        }

        /**
         * Double taps are never consumed.
         */
        override fun onDoubleTap(event: MotionEvent): Boolean {
            if (!isPlayerReady()) return false
            return false
        }

        /**
         * A long press hides the like/follow block and the episode bottom bar; onUp and onCancel
         * show them again without consuming the event.
         */
        override fun onLongPress(event: MotionEvent) {
            super.onLongPress(event)
            if (!isPlayerReady()) return
            val layer = layerRef.get() ?: return
            layer.binding?.clLikeFollowLayout?.visibility = View.GONE
            layer.binding?.clEpisodeBottom?.visibility = View.GONE
            layer.player()
        }

        override fun onUp(event: MotionEvent): Boolean {
            if (!isPlayerReady()) return false
            val layer = layerRef.get() ?: return false
            layer.binding?.clLikeFollowLayout?.visibility = View.VISIBLE
            layer.binding?.clEpisodeBottom?.visibility = View.VISIBLE
            return false
        }

        override fun onCancel(event: MotionEvent?): Boolean {
            if (!isPlayerReady()) return false
            val layer = layerRef.get() ?: return false
            layer.binding?.clLikeFollowLayout?.visibility = View.VISIBLE
            layer.binding?.clEpisodeBottom?.visibility = View.VISIBLE
            return false
        }
    }
}
