/*
 * Links the layer's seek bar to the player during a drag: it updates the time labels, swaps the
 * drawables to their tracking versions, and seeks when the finger lifts. The layer's `userSeeking`
 * is true from drag start to drag end, so player progress does not pull the bar away. While
 * dragging, the seek info row replaces the info block.
 */
package com.branono.memeshorts.shorts.ui.layer

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.draledor.player.view.utils.TimeUtils
import com.branono.memeshorts.shorts.R
import com.branono.memeshorts.shorts.databinding.ShortsVideoInfoBinding

/**
 * 进度条拖拽
 */
class SeekBarChangeHandler(
    private val binding: ShortsVideoInfoBinding,
    private val layer: RecommendVideoInfoLayer,
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Runs for both user and player changes, so the labels always match the bar; progress and max
     * are passed to `TimeUtils.time2String` as they are.
     */
    override fun onProgressChanged(sb: SeekBar, progress: Int, fromUser: Boolean) {
        //更新时间
        binding.tvCurrentProgress.text = TimeUtils.time2String(progress)
        binding.tvTotal.text = TimeUtils.time2String(sb.max)
    }

    override fun onStartTrackingTouch(sb: SeekBar) {
        layer.userSeeking = true
        binding.llSeekInfo.visibility = View.VISIBLE
        binding.clInfo.visibility = View.GONE

        // Without a context the drawables stay unchanged, but the seek flag and visibility have
        // already been switched.
        val context = layer.context() ?: return
        sb.thumb = ContextCompat.getDrawable(context, R.drawable.common_seekbar_thumb_tracking)
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.common_seekbar_progress_style_tracking
        )
        sb.progressDrawable = drawable
    }

    override fun onStopTrackingTouch(sb: SeekBar) {
        val player = layer.player()
        val progress = sb.progress.toLong()
        if (player != null && player.isInPlaybackState()) {
            // A completed player is started before the seek so playback resumes from the chosen
            // point instead of staying at the end.
            if (player.isCompleted) {
                player.start()
                player.seekTo(progress)
            } else {
                player.seekTo(progress)
            }
        }

        binding.clInfo.visibility = View.VISIBLE
        binding.llSeekInfo.visibility = View.GONE

        val context = layer.context()
        if (context != null) {
            sb.thumb = ContextCompat.getDrawable(
                context,
                com.branono.memeshorts.common.R.drawable.common_seekbar_thumb_normal
            )
            val drawable = ContextCompat.getDrawable(
                context,
                com.branono.memeshorts.common.R.drawable.common_seekbar_progress_style_normal
            )
            sb.progressDrawable = drawable
        }
        // Cleared only after the seek is issued, so player progress updates take over again from
        // the new position.
        layer.userSeeking = false
    }

}
