/*
 * Backs the settings screen: it reads the total cache size into cacheSize, sends a user status
 * through ProfileRepository.updateAutoBuy, and saves a star rating through CommonModel. Both
 * network calls go through liveDataCallBack with a request, a success and a failure lambda.
 */
package com.branono.memeshorts.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.util.CacheUtil
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.profile.model.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import stats.AdImpressionCounter

/**
 * @description: 设置页面 ViewModel
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    private val model: ProfileRepository,
    private val commonModel: CommonModel,
) : BaseViewModel() {

    var cacheSize = MutableLiveData<String>()

    fun loadCacheSize() {
        // Any exception while measuring the cache is logged and replaced by "0KB", so observers
        // still receive a value.
        val size = try {
            CacheUtil.getTotalCacheSize(ApplicationContextHolder.applicationContext)
        } catch (e: Exception) {
            AppLogger.logError("getCacheSize:" + e.message)
            "0KB"
        }
        cacheSize.postValue(size)
    }

    fun setUserStatus(
        status: Int,
        successFun: () -> Unit,
        failFun: () -> Unit
    ) {
        liveDataCallBack(
            { model.updateAutoBuy(status) },
            { successFun() },
            { failFun() }
        )
    }

    /**
     * Only a successful save marks the rating as submitted in AdImpressionCounter; a failure is
     * ignored.
     */
    fun submitRating(star: String, issueContent: String) {
        liveDataCallBack(
            { commonModel.saveUserRatingStar(star, issueContent) },
            { AdImpressionCounter.setRatingSubmitted(true) },
            {}
        )
    }
}
