/*
 * Holds the app's remote configuration switches; Gson maps each JSON key named in @SerializedName
 * onto a Boolean, and because every parameter has a default the class gets a no-argument
 * constructor, so keys absent from the response stay false.
 */
package com.branono.memeshorts.common.model

import com.google.gson.annotations.SerializedName

data class AppConfigBean(
    @SerializedName("androidEscalationManual")
    var androidEscalationManual: Boolean = false,
    @SerializedName("androidEscalationSdk")
    var androidEscalationSdk: Boolean = false,
    @SerializedName("appleLoginShow")
    var appleLoginShow: Boolean = false,
    @SerializedName("facebookLoginShow")
    var facebookLoginShow: Boolean = false,
    @SerializedName("googleLoginShow")
    var googleLoginShow: Boolean = false,
    @SerializedName("iosEscalationManual")
    var iosEscalationManual: Boolean = false,
    @SerializedName("iosEscalationSdk")
    var iosEscalationSdk: Boolean = false,
    @SerializedName("googlePayApiConsume")
    var googlePayApiConsume: Boolean = false
)
