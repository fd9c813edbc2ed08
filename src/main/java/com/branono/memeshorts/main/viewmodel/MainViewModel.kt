/*
 * Fetches ad configuration and a popup rule through the repository, each request handed to
 * liveDataCallBack as a fetch lambda, a success lambda and an error lambda. Hot splash ads,
 * interstitial ads and the popup rule reach observers through the LiveData fields below. The cold
 * splash result is never published to observers; instead, its first ad's platform and mediation id
 * are written to MmkvStore.
 */
package com.branono.memeshorts.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.common.model.AdLocation
import com.branono.memeshorts.common.model.PlaceType
import com.branono.memeshorts.common.pop.PopupRule
import com.branono.memeshorts.main.model.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: MainRepository): BaseViewModel() {
    var hotSplashAds = MutableLiveData<List<AdInfoListBean>>()
    val interstitialAds = MutableLiveData<List<AdInfoListBean>>()
    var popupRule = MutableLiveData<PopupRule>()

    fun loadHotSplashAds() {
        liveDataCallBack(
            { repository.fetchAdInfoList(listOf(AdLocation.SPLASH_HOT.location), PlaceType.SPLASH.type) },
            { postHotSplashAds(it) },
            { onHotSplashError(it) }
        )
    }

    fun loadPopupRule() {
        liveDataCallBack(
            { repository.fetchPopupRule() },
            { postPopupRule(it) },
            { onPopupRuleError(it) }
        )
    }

    /**
     * Same request shape as the hot splash request, but with the cold splash location, and the
     * result goes to storage rather than LiveData.
     */
    fun loadColdSplashAds() {
        liveDataCallBack(
            { repository.fetchAdInfoList(listOf(AdLocation.SPLASH_COLD.location), PlaceType.SPLASH.type) },
            { logColdSplashMediation(it) },
            { onColdSplashError(it) }
        )
    }

    /**
     * Asks for a single location, the playback one, under the interstitial place type.
     */
    fun loadInterstitialAds() {
        liveDataCallBack(
            { repository.fetchAdInfoList(listOf(AdLocation.PLAY_BACK_LOCATION.location), PlaceType.INTERSTITIAL.type) },
            { postInterstitialAds(it) },
            { onInterstitialError(it) }
        )
    }

    /**
     * Assigning value rather than posting means this must run on the main thread, per LiveData's
     * rules; a null result is passed on to observers unchanged.
     */
    private fun postHotSplashAds(data: List<AdInfoListBean>?) {
        hotSplashAds.value = data
    }

    private fun postPopupRule(data: PopupRule?) {
        popupRule.value = data
    }

    private fun postInterstitialAds(data: List<AdInfoListBean>?) {
        interstitialAds.value = data
    }

    private fun onHotSplashError(it: Throwable) {
    }

    private fun onPopupRuleError(it: Throwable) {
    }

    private fun onColdSplashError(it: Throwable) {
    }

    private fun onInterstitialError(it: Throwable) {
    }

    // Stores the platform and mediation id of the first cold splash ad
    private fun logColdSplashMediation(data: List<AdInfoListBean>?) {
        // Returns when the list is null or empty, or when the first bean's adList is null or
        // empty.
        val adItem = data?.firstOrNull()?.adList?.firstOrNull() ?: return
        val adId = adItem.mediationId
        // A null or empty id ends the method before either key is written, so both stored values
        // stay as they were.
        if (adId.isNullOrEmpty()) return
        MmkvStore.putValue("cold_splash_platform", adItem.platform)
        MmkvStore.putValue("cold_splash_id", adItem.mediationId)
    }
}
