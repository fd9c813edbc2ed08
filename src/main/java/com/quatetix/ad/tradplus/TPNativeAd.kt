/*
 * Wraps a TPNative native ad so that it fits the AbsAd contract. The constructor creates the SDK
 * object from the config's activity and ad id. It also installs a listener that turns each SDK
 * event into a call on the AdProvider.AdListener given through setAdListener2, with prices
 * formatted by PriceFormatter. loadAd starts a request. showAd stores a UI callback and, once
 * isReady is true, inflates a layout into the config's container and binds the ad's image, icon,
 * title, text and button. attachCustomNativeAd renders an already loaded TPCustomNativeAd the same
 * way into a container the caller supplies. The SDK events, the TPNative renderer and
 * removeAdViews all share the showing flag, and onDestroy releases both SDK objects.
 */
package com.quatetix.ad.tradplus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quatetix.admanger.base.AbsAd
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.base.AdRewardVideo
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.quatetix.admanger.utils.AdLogger
import com.quatetix.admanger.utils.CoilImageLoader
import com.quatetix.admanger.utils.PriceFormatter
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd
import com.tradplus.ads.open.nativead.NativeAdListener
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.nativead.TPNativeAdRender

/**
 * One instance owns one TPNative for adParams.adId. It is built in init from whatever activity the
 * config holds at construction time.
 */
class TPNativeAd(private val adParams: AdConfig) : AbsAd(adParams.activity), AdRewardVideo {

    /**
     * Set to null by onDestroy, after which every call made through it with a safe call does
     * nothing.
     */
    private var tpNative: TPNative? = null
    /**
     * Set only by attachCustomNativeAd. It is separate from the ad that getCustomNativeAd returns
     * from tpNative.
     */
    private var customNativeAd: TPCustomNativeAd? = null
    /**
     * Receives every forwarded SDK event. While it is null, events are dropped without notice.
     */
    private var adInteractionListener: AdProvider.AdListener? = null
    /**
     * Holds the container passed to attachCustomNativeAd so that onDestroy can empty it. The
     * TPNative path uses adParams.container and never stores it here.
     */
    private var adContainerView: ViewGroup? = null
    /**
     * True from impression or render until a close, a failure or removeAdViews. removeAdViews
     * checks it to decide whether to report onAdExposed.
     */
    private var showing: Boolean = false
    /**
     * Runs on each freshly inflated layout before its views are registered. showAd replaces it,
     * and the last value stays in use for later renders.
     */
    private var uiCallback: Function1<ViewGroup, Unit> = NoOpViewGroupConsumer


    /**
     * The listener reads adInteractionListener when each event fires, so setAdListener2 may be
     * called after construction as long as it comes before the events it should receive.
     */
    init {
        tpNative = TPNative(adParams.activity, adParams.adId)
        tpNative?.setAdListener(object : NativeAdListener() {
            override fun onAdLoaded(tpAdInfo: TPAdInfo, tpBaseAd: TPBaseAd) {
                // AdBaseData is built the same way in each callback: a null source name or
                // precision becomes an empty string, ecpm goes through
                // PriceFormatter.toDisplayAmount, and the third field is always empty.
                adInteractionListener?.onAdLoaded(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo.ecpm),
                        tpAdInfo.ecpmPrecision ?: ""
                        ,AdType.native_
                    )
                )
            }

            // A load failure forwards no data: the TPAdError is dropped and both payload arguments
            // are null.
            override fun onAdLoadFailed(tpAdError: TPAdError) {
                showing = false
                adInteractionListener?.onAdFailed(AdPlatformType.TRADPLUS, null, null)
            }

            override fun onAdImpression(tpAdInfo: TPAdInfo) {
                // The flag is set before notifying, so a listener that queries isShowing inside
                // onAdShown sees true.
                showing = true

                // 广告曝光时标记为正在展示
                adInteractionListener?.onAdShown(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo.ecpm),
                        tpAdInfo.ecpmPrecision ?: ""
                        ,AdType.native_
                    )
                )
            }

            // A show failure is reported exactly like a load failure, with no error details.
            override fun onAdShowFailed(tpAdError: TPAdError, tpAdInfo: TPAdInfo) {
                showing = false
                adInteractionListener?.onAdFailed(AdPlatformType.TRADPLUS, null, null)
            }

            override fun onAdClicked(tpAdInfo: TPAdInfo) {

                adInteractionListener?.onAdClicked(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo.ecpm),
                        tpAdInfo.ecpmPrecision ?: ""
                        ,AdType.native_
                    )
                )
            }

            // Closing clears showing and reports onAdExposed with the closing ad's data. A later
            // removeAdViews then finds showing false and does not report a second time.
            override fun onAdClosed(tpAdInfo: TPAdInfo) {
                showing = false

                adInteractionListener?.onAdExposed(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo.ecpm),
                        tpAdInfo.ecpmPrecision ?: ""
                        ,AdType.native_
                    )
                )
            }

        })
    }

    /**
     * Needs a live activity, because the renderer inflates with that activity's inflater. A null,
     * finishing or destroyed activity only logs a warning.
     */
    private fun showNativeAd(adContainer: ViewGroup,layoutId: Int) {
        if (adParams.activity == null || adParams.activity?.isFinishing == true || adParams.activity?.isDestroyed == true) {
            AdLogger.logWarning("AdDebug", "Activity is not running, cannot show ad.")
            return
        }
        // The renderer handed to TPNative builds the whole view tree inside renderAdView.
        tpNative?.showAd(adContainer, object : TPNativeAdRender() {
            override fun createAdLayoutView(): ViewGroup {
                // 创建原生广告布局视图
                val inflater =
                    adParams.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // A positive layoutId picks the caller's layout, and zero or a negative value
                // falls back to common_native_ad_container; for example, showAd(0, cb) uses the
                // default. Inflating with a null parent returns an unattached root.
                return if(layoutId > 0){
                    inflater.inflate(
                        layoutId,
                        null
                    ) as ViewGroup
                } else {
                    inflater.inflate(
                        R.layout.common_native_ad_container,
                        null
                    ) as ViewGroup
                }
            }
            // The activity is checked again at render time. Returning null here means no ad view
            // is produced.
            override fun renderAdView(tpNativeAdView: TPNativeAdView): ViewGroup? {
                // 绑定原生广告视图数据
                if (adParams.activity == null || adParams.activity?.isFinishing == true || adParams.activity?.isDestroyed == true) {
                    AdLogger.logWarning("AdDebug", "Activity is not running, cannot show ad.")
                    return null
                }
                // createAdLayoutView is called directly, so each render inflates a fresh tree.
                val contentView = createAdLayoutView()
                // 1. 绑定主图
                val mainImageView = contentView.findViewById<ImageView>(R.id.tp_mopub_native_main_image)
                var adViewGroup: ViewGroup? = null
                // Every findViewById result is null-checked, so a custom layout may leave out any
                // of these views.
                if (mainImageView != null) {

                    // 有 mediaView 时用它替换主图
                    if (tpNativeAdView.mediaView != null) {
                        // 沿用布局中定义的参数保持尺寸
                        val params = mainImageView.layoutParams
                        // The media view takes the main image's slot in its parent and reuses its
                        // layout params, so its size follows the layout. If the image has no
                        // parent, nothing is swapped.
                        adViewGroup = mainImageView.parent as ViewGroup? // 获取父布局
                        adViewGroup?.apply {
                            removeView(mainImageView) // 移除旧的 mainImageView
                            addView(tpNativeAdView.mediaView, params) // 添加新的 mediaView
                        }
                    } else {
                        // 没有 mediaView 时设置主图图片
                        if (tpNativeAdView.mainImage != null) {
                            // A ready drawable wins over a URL. A URL is handed to CoilImageLoader
                            // with a placeholder.
                            mainImageView.setImageDrawable(tpNativeAdView.mainImage)
                        } else if (tpNativeAdView.mainImageUrl != null) {
                            CoilImageLoader.loadWithPlaceholder(mainImageView, tpNativeAdView.mainImageUrl)
                        }
                    }
                }


                // 2. 绑定图标
                val iconImageView = contentView.findViewById<ImageView>(R.id.tp_native_icon_image)
                if (iconImageView != null) {
                    // The icon follows the same order: drawable first, then URL.
                    if (tpNativeAdView.iconImage != null) {
                        iconImageView.setImageDrawable(tpNativeAdView.iconImage)
                    } else if (tpNativeAdView.iconImageUrl != null) {
                        CoilImageLoader.loadWithPlaceholder(iconImageView, tpNativeAdView.iconImageUrl)
                    }
                }

                // 3. 绑定标题
                val titleTextView = contentView.findViewById<TextView>(R.id.tp_native_title)
                // When the ad gives null, each text view keeps the text from the layout.
                if (titleTextView != null && tpNativeAdView.title != null) {
                    titleTextView.text = tpNativeAdView.title
                }

                // 4. 绑定描述
                val descTextView = contentView.findViewById<TextView>(R.id.tp_native_text)
                if (descTextView != null && tpNativeAdView.subTitle != null) {
                    descTextView.text = tpNativeAdView.subTitle
                }

                // 5. 绑定行动按钮（CTA）
                val ctaButton = contentView.findViewById<Button>(R.id.tp_native_cta_btn)
                if (ctaButton != null && tpNativeAdView.callToAction != null) {
                    ctaButton.text = tpNativeAdView.callToAction
                }

                // 执行 UI 回调
                uiCallback.invoke(contentView)

                // showing is set as soon as the tree is built, before onAdImpression arrives. The
                // UI callback just above already sees the bound texts and images.
                showing = true
                // 6. 广告选择容器
                val adChoicesContainer = contentView.findViewById<FrameLayout>(R.id.tp_ad_choices_container)

                // 向渲染器注册各视图
                setImageView(mainImageView, true)
                setIconView(iconImageView, true)
                setTitleView(titleTextView, true)
                setSubTitleView(descTextView, true)
                setCallToActionView(ctaButton, true)
                // Every view here may be null if the layout omits it. Only the ad-choices
                // container is registered with false.
                setAdChoicesContainer(adChoicesContainer, false)

                return contentView
            }
        },"adSceneId")
    }
    /**
     * Renders the same way as showNativeAd, but through customNativeAd. attachCustomNativeAd sets
     * that field just before calling this method.
     */
    private fun showCustomNativeAd(adContainer: ViewGroup, layoutId: Int) {
        if (adParams.activity == null || adParams.activity?.isFinishing == true || adParams.activity?.isDestroyed == true) {
            AdLogger.logWarning("AdDebug", "Activity is not running, cannot show ad.")
            return
        }
        // If customNativeAd is null, this call is skipped without any warning.
        customNativeAd?.showAd(adContainer, object : TPNativeAdRender() {
            override fun createAdLayoutView(): ViewGroup {
                // 创建原生广告布局视图
                val inflater =
                    adParams.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Uses the same layout rule as the TPNative path: a positive id selects the
                // caller's layout, otherwise the default container is used.
                return if(layoutId > 0){
                    inflater.inflate(
                        layoutId,
                        null
                    ) as ViewGroup
                } else {
                    inflater.inflate(
                        R.layout.common_native_ad_container,
                        null
                    ) as ViewGroup
                }
            }
            override fun renderAdView(tpNativeAdView: TPNativeAdView): ViewGroup? {
                // 绑定原生广告视图数据
                if (adParams.activity == null || adParams.activity?.isFinishing == true || adParams.activity?.isDestroyed == true) {
                    AdLogger.logWarning("AdDebug", "Activity is not running, cannot show ad.")
                    return null
                }
                val contentView = createAdLayoutView()
                // 1. 绑定主图
                val mainImageView = contentView.findViewById<ImageView>(R.id.tp_mopub_native_main_image)
                var adViewGroup: ViewGroup? = null
                if (mainImageView != null) {

                    // 有 mediaView 时用它替换主图
                    if (tpNativeAdView.mediaView != null) {
                        // 沿用布局中定义的参数保持尺寸
                        val params = mainImageView.layoutParams
                        // Swaps in the media view with the main image's params, as in
                        // showNativeAd.
                        adViewGroup = mainImageView.parent as ViewGroup? // 获取父布局
                        adViewGroup?.apply {
                            removeView(mainImageView) // 移除旧的 mainImageView
                            addView(tpNativeAdView.mediaView, params) // 添加新的 mediaView
                        }
                    } else {
                        // 没有 mediaView 时设置主图图片
                        if (tpNativeAdView.mainImage != null) {
                            mainImageView.setImageDrawable(tpNativeAdView.mainImage)
                        } else if (tpNativeAdView.mainImageUrl != null) {
                            CoilImageLoader.loadWithPlaceholder(mainImageView, tpNativeAdView.mainImageUrl)
                        }
                    }
                }


                // 2. 绑定图标
                val iconImageView = contentView.findViewById<ImageView>(R.id.tp_native_icon_image)
                if (iconImageView != null) {
                    if (tpNativeAdView.iconImage != null) {
                        iconImageView.setImageDrawable(tpNativeAdView.iconImage)
                    } else if (tpNativeAdView.iconImageUrl != null) {
                        CoilImageLoader.loadWithPlaceholder(iconImageView, tpNativeAdView.iconImageUrl)
                    }
                }

                // 3. 绑定标题
                val titleTextView = contentView.findViewById<TextView>(R.id.tp_native_title)
                if (titleTextView != null && tpNativeAdView.title != null) {
                    titleTextView.text = tpNativeAdView.title
                }

                // 4. 绑定描述
                val descTextView = contentView.findViewById<TextView>(R.id.tp_native_text)
                if (descTextView != null && tpNativeAdView.subTitle != null) {
                    descTextView.text = tpNativeAdView.subTitle
                }

                // 5. 绑定行动按钮（CTA）
                val ctaButton = contentView.findViewById<Button>(R.id.tp_native_cta_btn)
                if (ctaButton != null && tpNativeAdView.callToAction != null) {
                    ctaButton.text = tpNativeAdView.callToAction
                }

                // 执行 UI 回调
                uiCallback.invoke(contentView)
                // Unlike the TPNative renderer, this one leaves showing unchanged.
                val adChoicesContainer = contentView.findViewById<FrameLayout>(R.id.tp_ad_choices_container)

                // 向渲染器注册各视图
                setImageView(mainImageView, true)
                setIconView(iconImageView, true)
                setTitleView(titleTextView, true)
                setSubTitleView(descTextView, true)
                setCallToActionView(ctaButton, true)
                setAdChoicesContainer(adChoicesContainer, false)

                return contentView
            }
        },"adSceneId")
    }

    /**
     * Reports adParams.adId as the name.
     */
    override fun getPlatformName(): String {
        return adParams.adId
    }

    /**
     * Returns tpNative's ad only while isReady is true, and null otherwise. A null tpNative, as
     * after onDestroy, also gives null.
     */
    fun getCustomNativeAd(): TPCustomNativeAd? {
        return if (isReady()) {
            tpNative?.getNativeAd() // Return the native ad if ready
        } else {
            null // Return null if not ready
        }
    }

    /**
     * False after onDestroy, because tpNative is then null.
     */
    override fun isReady(): Boolean {
        return tpNative?.isReady?:false
    }

    override fun isShowing(): Boolean {
        return showing
    }

    /**
     * The outcome arrives through the init listener as onAdLoaded or onAdLoadFailed.
     */
    override fun loadAd() {
        tpNative?.loadAd()
    }

    /**
     * The callback is stored before rendering so renderAdView uses it. It is replaced even when
     * the ad is not ready and nothing is shown.
     */
    fun showAd(layoutId: Int, adUICallback: Function1<ViewGroup, Unit>) {
        uiCallback = adUICallback
        setCountdown(layoutId)
    }

    /**
     * Acts as the show step. The container is made visible only when the ad is ready, and a null
     * container skips showing without a log.
     */
    override fun setCountdown(layoutId: Int) {
        // 检查广告是否准备好
        if (tpNative != null && tpNative!!.isReady()) {
            adParams.container?.visibility = View.VISIBLE
            // 显示广告
            adParams.container?.let { showNativeAd(it, layoutId) }
        }
    }

    /**
     * Destroys both SDK objects and nulls them so later calls do nothing. adContainerView is
     * emptied but not hidden, and adParams.container is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        tpNative?.onDestroy()
        tpNative = null
        customNativeAd?.onDestroy()
        customNativeAd = null
        adContainerView?.removeAllViews()
    }

    /**
     * Works only on adParams.container. The container given to attachCustomNativeAd is not touched
     * here.
     */
    override fun dismiss() {
        adParams.container?.let {
            removeAdViews(
                it
            )
        }
    }

    override fun setAdListener2(adListener: AdProvider.AdListener?) {
        adInteractionListener = adListener
    }

    /**
     * 移除并隐藏广告视图
     * @param adContainer 广告容器
     */
    private fun removeAdViews(adContainer: ViewGroup) {
        // 移除广告视图
        adContainer.removeAllViews()
        adContainer.visibility = View.GONE
        // onAdExposed with null data is sent only if no close event has already cleared showing. A
        // close followed by dismiss therefore reports once.
        if (showing) {
            adInteractionListener?.onAdExposed(
                AdPlatformType.TRADPLUS,
                null
            )
        }
        showing = false
    }

    /**
     * The container is made visible before showCustomNativeAd runs its activity check. It stays
     * visible even if that check stops rendering.
     */
    fun attachCustomNativeAd(customNativeAd: TPCustomNativeAd, adContainer: ViewGroup,layoutId: Int) {
        // 显示广告
        adContainer.visibility = View.VISIBLE
        // Keeping the container lets onDestroy empty it along with destroying the custom ad.
        this.adContainerView = adContainer
        this.customNativeAd = customNativeAd
        showCustomNativeAd(adContainer,layoutId)
    }


}
