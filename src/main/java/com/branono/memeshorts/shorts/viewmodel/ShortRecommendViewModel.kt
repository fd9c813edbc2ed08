/*
 * A Hilt-injected ViewModel that runs each repository call through liveDataCallBack and sends each
 * outcome to a private handler. Episode pages are published to the episodes LiveData. A failed
 * load sets hasStaleData to true when a non-empty list is already held, and then shows a
 * network-error toast. Play-URL refresh and user-status refresh pass their results to callbacks
 * supplied by the caller. The play-URL path also toasts the error message, and a successful status
 * refresh posts the status type to an event-bus channel.
 */
package com.branono.memeshorts.shorts.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.shorts.R
import com.branono.memeshorts.shorts.model.ShortRecommendRepository
import com.branono.memeshorts.shorts.model.bean.EpisodeBean
import com.branono.memeshorts.shorts.model.bean.RefreshPlayUrlResult
import dagger.hilt.android.lifecycle.HiltViewModel
import livebus.LiveEventBusApi
import javax.inject.Inject

/**
 * 短剧播放模块ViewModel
 * recommend（短剧模块）
 */
@HiltViewModel
class ShortRecommendViewModel @Inject constructor(
    private val model : ShortRecommendRepository,
    private val commonModel: CommonModel
) : BaseViewModel() {

    /**
     * 短剧推荐列表
     */
    val episodes = MutableLiveData<List<EpisodeBean>>()

    /**
     * 短剧推荐列表（出错时是否还有旧数据）
     */
    val hasStaleData = MutableLiveData<Boolean>()

    /**
     * 刷新播放链接
     */
    fun refreshPlayUrl(bookId: Int,
                       chapterId: Int,
                       successBlock: (RefreshPlayUrlResult) -> Unit,
                       failBlock: (Throwable) -> Unit)
    {
        // Every request sends type 1 and isPreload false; only bookId and chapterId vary between
        // calls.
        liveDataCallBack(
            block = {
                val requestParams = HashMap<String, Any>()
                requestParams["type"] = 1
                requestParams["isPreload"] = false
                requestParams["bookId"] = bookId
                requestParams["chapterId"] = chapterId
                model.getPlayUrl(requestParams)
            },
            success = {
                onRefreshPlayUrlSuccess(successBlock, it)
            },
            error = {
                onRefreshPlayUrlError(failBlock, it)
            }
        )
    }

    /**
     * 刷新用户状态
     */
    fun refreshUserStatus(params:  Map<String, Any?>,
                          successBlock: () -> Unit,
                          failBlock: (Throwable) -> Unit = { ignoreError(it) })
    {
        // Failures go to failBlock, which defaults to ignoreError, so errors are dropped unless
        // the caller passes its own handler.
        liveDataCallBack(
            block = {
                commonModel.refreshUserStatus(params)
            },
            success = {
                onUserStatusRefreshed(successBlock, params, it)
            },
            error = {
                invokeFailBlock(failBlock, it)
            }
        )
    }

    /**
     * 加载短剧推荐列表
     * @param page 页码
     */
    fun loadEpisodes(page: Int) {
        // The fourth argument stays true until a non-null list has been stored in episodes, for
        // example on the very first load; liveDataCallBack decides what it does with it.
        liveDataCallBack(
            { model.getEpisodes(page) },
            { onEpisodesLoaded(it) },
            { onEpisodesError(it) },
            episodes.value == null
        )
    }

    /**
     * 短剧推荐列表 加载出现异常
     * @param it 错误信息
     */

    private fun onEpisodesError(it : Throwable){
        it.printStackTrace()
        AppLogger.debug("BrowsingFragment", "getResult ${it.message}")
        // An empty or missing list leaves hasStaleData untouched, and this is the only place that
        // sets it; it is never reset to false.
        if (episodes.value?.isNotEmpty() == true) {
            hasStaleData.value = true
        }
        val message = BaseApplication.instance.getString(R.string.network_error)
        ToastUtil.makeToast(
            ApplicationContextHolder.applicationContext,
            message,
            Toast.LENGTH_SHORT,
            ToastUtil.defaultGravity(),
            ToastUtil.defaultXOffset(),
            ToastUtil.defaultYOffset()
        ).show()
    }

    /**
     * 短剧推荐列表加载完成
     * @param list 短剧列表
     */
    private fun onEpisodesLoaded(list : List<EpisodeBean>?){
        AppLogger.debug("BrowsingFragment", "getResult ${list?.size}")
        // A null list is stored as is, which keeps the flag passed by loadEpisodes true on the
        // next call.
        episodes.value = list
    }

    /**
     * 刷新播放链接报错
     */
    private fun onRefreshPlayUrlError(failBlock: (Throwable) -> Unit, it : Throwable) {
        // The caller's callback runs first, and then the throwable's message is shown as a toast.
        failBlock.invoke(it)
        ToastUtil.makeToast(
            ApplicationContextHolder.applicationContext,
            it.message ?: "",
            Toast.LENGTH_SHORT,
            ToastUtil.defaultGravity(),
            ToastUtil.defaultXOffset(),
            ToastUtil.defaultYOffset()
        ).show()
    }

    /**
     * 刷新播放链接
     * @param successBlock 网络请求成功后的回调
     */
    private fun onRefreshPlayUrlSuccess(successBlock: (RefreshPlayUrlResult) -> Unit,
                                        it: RefreshPlayUrlResult?) {
        // A null result ends the call quietly: neither successBlock nor failBlock runs, so the
        // caller gets no callback at all.
        if (it == null) {
            return
        }
        successBlock.invoke(it)
    }

    private fun onUserStatusRefreshed(successBlock: () -> Unit, params: Map<String, Any?>, it: Any?){
        successBlock.invoke()
        // The posted value is params["type"] when it is an Int, and otherwise 1; for example, type
        // 2 posts 2, while a missing or String type posts 1.
        val messageType = (params["type"] as? Int) ?: 1
        // The post happens after successBlock, so the caller's callback has already run when the
        // event is sent.
        LiveEventBusApi.channel(
            "event_my_list_need_refresh_data",
            Int::class.javaPrimitiveType!!
        ).post(messageType)
    }

    private fun invokeFailBlock(failBlock: (Throwable) -> Unit, it: Throwable){
        failBlock.invoke(it)
    }

    /**
     * This is the default failBlock for refreshUserStatus, and it discards the error.
     */
    private fun ignoreError(throwable: Throwable) {}
}
