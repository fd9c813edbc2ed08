/*
 * Shows the episode for the activity's current bookId and chapterId, using the cached entry from
 * VideoInfoListManager when one exists and otherwise asking the view model to load it.
 */
package com.branono.memeshorts.playet.ui.activity

import com.branono.memeshorts.playet.util.VideoInfoListManager

internal class VideoInfoLoadLambda(private val activity: EllatiaActivity) {
    operator fun invoke() {

        // The ids are looked up as strings, so bookId 7 becomes "7".
        val videoInfoBean = VideoInfoListManager.getVideoInfo(
            activity.bookId.toString(), activity.chapterId.toString()
        )
        if (videoInfoBean == null) {
            activity.viewModel
                .loadEpisode(activity.bookId, activity.chapterId, true)
        } else {
            activity.applyVideoInfo(videoInfoBean)
        }
    }
}
