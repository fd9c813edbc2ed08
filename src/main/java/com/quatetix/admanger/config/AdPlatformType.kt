/*
 * Enum mapping each ad platform to a label plus fully qualified factory and SDK class names. NONE,
 * the Builder default, names no classes. className and sdkName are mutable and shared app-wide.
 */
package com.quatetix.admanger.config

/**
 * 品台广告类型
 */

enum class AdPlatformType(val value: String, var className: String, var sdkName:String) {
    TRADPLUS("Tradplus", "com.quatetix.ad.tradplus.TPAdFactory","com.quatetix.ad.tradplus.TPAdSdk"),
    APPLOVIN("Max", "com.quatetix.ad.applovin.ALAdFactory","com.quatetix.ad.applovin.ALAdSdk"),
    ADMOB("AdMob","com.quatetix.ad.admob.AMAdFactory","com.quatetix.ad.admob.AMAdSdk"),
    NONE("","","");

}
