/*
 * Finds ad platform SDK initializers and ad factories by class name at runtime, then uses them to
 * start the SDKs and build ads from an AdConfig. initSdks looks up three platforms in a fixed
 * order and calls init on each one it finds. createAd looks up the factory for the platform and
 * picks a factory method by ad type. A failed class lookup or construction yields null rather than
 * an error.
 */
package com.quatetix.admanger

import android.content.Context
import com.quatetix.admanger.base.AdFactory
import com.quatetix.admanger.base.AdInitializer
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.quatetix.admanger.utils.ReflectionUtils

object AdManager {

    // Platform adapters are instantiated by reflection so that missing SDK modules just yield null.
    private fun loadAdapter(adParams: AdConfig): AdFactory? {
        return try {
            val clazz = Class.forName(adParams.platform.className)
            ReflectionUtils.newInstance(clazz) as? AdFactory
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Catches Throwable rather than Exception, so linkage errors also give null; a class that is
     * not an AdInitializer becomes null through as?.
     */
    private fun loadSdk(className: String): AdInitializer? {
        return try {
            val clazz = Class.forName(className)
            ReflectionUtils.newInstance(clazz) as? AdInitializer
        } catch (e: Throwable) {
            null
        }
    }

    fun initSdks(context: Context, adInitIds: Map<String, String>) {
        val sdkEntries = listOf(
            AdPlatformType.TRADPLUS,
            AdPlatformType.APPLOVIN,
            AdPlatformType.ADMOB,
        )
        sdkEntries.forEach { entry ->
            loadSdk(entry.sdkName)?.apply {
                // A platform missing from the map gets an empty app ID instead of being skipped;
                // all platforms share the "user_id" entry.
                val appId = adInitIds[entry.value].orEmpty()
                val userId = adInitIds["user_id"].orEmpty()
                this.init(context, appId, userId)
            }
        }
    }

    fun createAd(adParams: AdConfig): AdProvider? {
         try {
             val adapter = loadAdapter(adParams)
             // The when must cover every AdType; a null adapter makes each branch return null.
             return when (adParams.adType) {
                 AdType.splash -> adapter?.createPreloadable(adParams)
                 AdType.interstitial -> adapter?.createBanner(adParams)
                 AdType.banner -> adapter?.createSplash(adParams)
                 AdType.native_ -> adapter?.createRewardVideo(adParams)
                 AdType.reward -> adapter?.createDrawVideo(adParams)
                 AdType.mediaVideo -> adapter?.createFullscreen(adParams)
             }
         } catch (ignored: Exception) {
         }
        // Also reached when a factory method throws.
        return null
    }
}
