/*
 * Limits for one scene: an on/off switch, a daily cap, cooldown minutes, the books to offer, and
 * the cancel-charge trigger threshold.
 */
package com.branono.memeshorts.common.pop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupSceneConfig(
    val isShow: Boolean = false,
    val numDaily: Int = 5,
    val intervalMinute: Int = 1,
    val bookList: List<BookInfo> = emptyList(),
    val showAt:Int = 3
): Parcelable
