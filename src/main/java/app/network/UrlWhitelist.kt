/*
 * Holds exact URL strings, shared process-wide, whose requests AuthHeaderInterceptor sends without
 * adding an Authorization header.
 */
package app.network

object UrlWhitelist {
    private val urls: MutableSet<String> = HashSet()
    /**
     * 检查 URL 是否在白名单中
     */
    fun isWhitelisted(url: String): Boolean {
        return urls.isNotEmpty() && urls.contains(url)
    }
    fun addUrl(url: String) {
        // Adding a URL that is already present has no effect.
        urls.add(url)
    }
}
