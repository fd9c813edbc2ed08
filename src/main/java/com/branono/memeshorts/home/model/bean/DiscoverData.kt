/*
 * Holds five DiscoverItemData lists, one per section; each defaults to an empty list, so unset
 * sections are empty.
 */
package com.branono.memeshorts.home.model.bean

data class DiscoverData(
    var like: List<DiscoverItemData> = ArrayList(),
    var pages: List<DiscoverItemData> = ArrayList(),
    var recommendation: List<DiscoverItemData> = ArrayList(),
    var top3: List<DiscoverItemData> = ArrayList(),
    var trending: List<DiscoverItemData> = ArrayList()
)
