/*
 * Holds one set of ad and recharge-popup switches, counts and intervals, read by Gson from JSON
 * keys that match the property names and passed between Android components as a Parcelable.
 * Cold-start and hot-start splash settings are kept in two separate optional nested configs.
 */
package com.branono.memeshorts.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code writes every primary-constructor property, so changes to the var
 * flags made after construction are carried along. The two SplashShowConfig fields must also be
 * types that Parcelize can write.
 */
@Parcelize
data class AdStrategySet(
    @SerializedName("isShowOpen")
    val isShowOpen: Boolean = false, // 是否开启开屏广告

    @SerializedName("isInsertRewardVideo")
    val isInsertRewardVideo: Boolean = false, // 是否开启插播激励视频广告

    @SerializedName("insertRewardVideoNum")
    val insertRewardVideoNum: Int = 0, // 开始插播激励视频广告剧集

    @SerializedName("isInsertQuitDrama")
    val isInsertQuitDrama: Boolean = false, // 是否开启插播退剧广告

    @SerializedName("insertQuitDramaNum")
    val insertQuitDramaNum: Int = 0, // 开启第几集后插播退剧广告

    @SerializedName("coldSplashShowConfig")
    val coldSplashShowConfig: SplashShowConfig? = null, // 冷启动开屏配置

    @SerializedName("hotSplashShowConfig")
    val hotSplashShowConfig: SplashShowConfig? = null, // 热启动开屏配置

    @SerializedName("isSoutheast")
    val isSoutheast: Boolean = false, // 东南亚

    @SerializedName("adInterval")
    val adInterval: Int = 0, // 广告间隔

    @SerializedName("adStartInterval")
    val adStartInterval: Int = 0, // 广告起始间隔

    @SerializedName("isShowModel")
    val isShowModel: Boolean = true,

    @SerializedName("spreadAdStartNum")
    val spreadAdStartNum: Int = 0,

    @SerializedName("isShowChargePop")
    var isShowChargePop: Boolean, // 是否展示充值弹窗

    @SerializedName("isOpenHomeAd")
    var isOpenHomeAd: Boolean, // 是否开启主页广告

    @SerializedName("isOpenInAd")
    var isOpenInAd: Boolean = false,

    @SerializedName("homeAdInterval")
    var homeAdInterval: Int = 2, // 主页广告间隔
) : Parcelable
