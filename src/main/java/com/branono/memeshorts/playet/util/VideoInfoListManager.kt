/*
 * Caches VideoInfoBean objects in memory under "bookId:chapterId" keys, filled by asking
 * EllatiaViewModel to load the list for a set of book ids. A load starts from a direct
 * loadVideoInfos call or from a list posted on the bus channel, which this object watches forever
 * once first touched. initialize must run first with a FragmentActivity on top of ActivityStack,
 * because loads are dropped while viewModel is null. Each finished load replaces the whole cache.
 */
package com.branono.memeshorts.playet.util

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.draledor.base.util.ActivityStack
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.playet.viewmodel.EllatiaViewModel
import livebus.LiveEventBusApi

/**
 * 按 bookId:chapterId 缓存短剧视频信息
 */
object VideoInfoListManager {

    private var viewModel: EllatiaViewModel ?= null
    private val cache = LinkedHashMap<String, VideoInfoBean>()

    init {
        // 收到缓存事件时按 bookId 列表加载视频信息
        LiveEventBusApi.objectChannel<ArrayList<String?>?>("ELLATIA_VIDEOINFO_CACHE").observeForever( Observer {
            restoreFromCache(it)
        })
    }

    // 将 videoInfo 缓存到内存
    private fun cacheVideoInfos(videoInfoList: List<VideoInfoBean>) {

        // 1. 清空旧缓存
        cache.clear()

        // 2. 重新缓存
        videoInfoList.forEach { videoInfo ->
            cache.put("${videoInfo.bookId}:${videoInfo.currentChapterInfo.chapterId}",videoInfo)
            cache["${videoInfo.bookId}:${videoInfo.currentChapterInfo.chapterId}"] = videoInfo
        }
    }

    private fun restoreFromCache(list: ArrayList<String?>?) {
       // A null or empty list posted on the channel starts no load, so the current cache stays as
       // it is.
       if (!list.isNullOrEmpty()) {
           loadVideoInfos(list)
       }
    }

    fun initialize() {
        if (ActivityStack.instance.getTopActivity() is FragmentActivity) {
            val activity = ActivityStack.instance.getTopActivity() as FragmentActivity
            viewModel = activity.viewModels<EllatiaViewModel>().value
        }
    }

    /**
     * 通用加载入口
     */
    fun loadVideoInfos(bookIds: ArrayList<String?>)  {
        // Null ids are removed before the call; the cache is rebuilt only when the view model
        // invokes this callback.
        viewModel?.loadVideoInfoList(ArrayList(bookIds.filterNotNull())) {
            cacheVideoInfos(it)
        }
    }

    /**
     * 从缓存中获取视频信息
     *
     */
    fun getVideoInfo(bookId: String, chapterId: String): VideoInfoBean? {
        // Returns null for any pair missing from the latest load; for example, bookId "12" and
        // chapterId "3" look up key "12:3".
        return cache["$bookId:$chapterId"]
    }
}
