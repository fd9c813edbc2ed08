/*
 * Holds one subtitle track entry, mapped by Gson from JSON keys and passable between Android
 * components as a Parcelable. It converts entries into the player library's Subtitle objects, one
 * at a time through toModel or as a list through fromList.
 */
package com.branono.memeshorts.playet.model.bean

import com.bytedance.playerkit.player.source.Subtitle
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SubtitleBean(
	@SerializedName("bookId") val bookId: Int,
	@SerializedName("chapterId") val chapterId: Int,
	@SerializedName("chapterOrder") val chapterOrder: Int,
	@SerializedName("language") val language: String,
	@SerializedName("languageId") val languageId: Int,
	@SerializedName("desc") val desc: String,
	@SerializedName("format") val format: String,
	@SerializedName("url") val url: String,
	@SerializedName("subId") val subId: Int,
) : Parcelable {

	fun toModel(): Subtitle {
		val subtitle = Subtitle()
		// The chapter id, not chapterOrder, becomes the subtitle's index.
		subtitle.setIndex(chapterId)
		subtitle.setSubtitleId(subId)
		subtitle.setLanguage(language)
		subtitle.setLanguageId(languageId)
		subtitle.setUrl(url)
		subtitle.setFormat(format)
		subtitle.setSubtitleDesc(desc)
		subtitle.setExpire(0)
		return subtitle
	}

	companion object {
		fun fromList(list: List<SubtitleBean>): List<Subtitle> {
			// Sized to the input up front; output keeps the input order, and an empty input gives
			// an empty list.
			val result = ArrayList<com.bytedance.playerkit.player.source.Subtitle>(list.size)
			for (item in list) {
				result.add(item.toModel())
			}
			return result
		}
	}
}
