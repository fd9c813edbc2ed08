/*
 * Holds one mutable, process-wide set of URL strings and answers exact-match membership checks
 * against it.
 */
package com.draledor.base.network.interceptor

object UrlCacheWhitelist {
    /**
     * URL 白名单列表
     */
    var urls = HashSet<String>()

    fun isWhitelisted(url: String) = urls.isNotEmpty() && urls.contains(url)

    fun addUrl(url: String) {
        urls.add(url)
    }
}
