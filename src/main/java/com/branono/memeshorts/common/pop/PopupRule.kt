/*
 * Holds the popup rule: a global switch plus one PopupSceneConfig each for the exit-player,
 * cold-start-home and cancel-charge scenes.
 */
package com.branono.memeshorts.common.pop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupRule(
    val isShow: Boolean = false,
    val exitPlayer: PopupSceneConfig = PopupSceneConfig(),
    val coldStartHome: PopupSceneConfig = PopupSceneConfig(),
    val cancelCharge: PopupSceneConfig = PopupSceneConfig()
) : Parcelable
