/*
 * Wraps repository calls for episode pages, charge details and watch-time reports, each run
 * through the base class's launch with a success and a failure callback. Loaded pages go to the
 * episodes LiveData, while charge details are handed to caller lambdas.
 */
package com.branono.memeshorts.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.ext.android.AppGlobals
import com.draledor.base.ext.android.ToastUtils
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.model.VideoChargeDetailBean
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.model.EpisodeRepository
import com.branono.memeshorts.model.bean.EpisodeBean
import com.branono.memeshorts.shorts.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class ShortRecommendViewModel @Inject constructor(private val model: EpisodeRepository) : BaseViewModel(){

    val episodes = MutableLiveData<List<EpisodeBean>>()

    // Set when loading fails while episodes are already shown
    val showError = MutableLiveData<Boolean>()


    /**
     * The request always sends isRecommend as 0. A null result skips successBlock. On failure the
     * caller's failBlock runs first, then the message is toasted, or empty text if the message is
     * null.
     */
    fun loadChargeDetail(bookId: Int,chapterId:Int,isPay:String = "0", successBlock: (VideoChargeDetailBean) -> Unit, failBlock:(Throwable) -> Unit) {
        launch({

            val map = HashMap<String, Any>()
            map["bookId"] = bookId
            map["chapterId"] = chapterId
            map["isRecommend"] = 0
            map["isPay"] = isPay
            model.fetchChargeDetail(map)

        }, successBlock = {
            it?.let { it1 -> successBlock(it1) }
        },{
            failBlock(it)
            ToastUtils.makeText(AppGlobals.getApplication(), it.message?:"", Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Both callbacks are empty, so any outcome of the report is ignored.
     */
    fun reportWatchTime(bookId: Int, chapterId: Int, duration: Long) {
        launch({

            model.reportWatchTime(bookId , chapterId , duration)

        }, successBlock = {

        },{

        })
    }

    /**
     * Each successful page replaces the whole list rather than appending. isLoadingEnabled is read
     * when the call is made, so it is true only while episodes has no value yet.
     */
    fun loadEpisodes(page: Int) {

        launch({

            model.fetchEpisodes(page)

        }, successBlock = {
            AppLogger.log("BrowsingFragment","getResult $it")
            episodes.value = it
        },{
            it.printStackTrace()
            AppLogger.log("BrowsingFragment","getResult ${it.message}")
            // An empty or unset list leaves the flag alone, so only the toast reports the failure.
            if (!episodes.value.isNullOrEmpty()) {
                showError.value = true
            }
            ToastUtils.makeText(AppGlobals.getApplication(),BaseApplication.instance.getString(R.string.network_error), Toast.LENGTH_SHORT).show()
        },isLoadingEnabled = (episodes.value == null))
    }

}
