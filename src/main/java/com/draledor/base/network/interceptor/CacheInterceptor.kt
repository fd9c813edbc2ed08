/*
 * Rewrites caching for every call through OkHttp. While the device reports no connection, the
 * request is forced to come only from cache, accepting entries up to three days stale. The
 * response's Cache-Control header is then replaced, either with the server's max-age or with the
 * offline stale window.
 */
package com.draledor.base.network.interceptor

import com.draledor.base.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * 缓存时间3天
 */
private const val maxStale = 60 * 60 * 24 * 3

/**
 * 缓存拦截器
 *
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // 无网络时,强制取缓存
        if (!NetworkUtils.isConnected) {
            request = request.newBuilder()
                .cacheControl(
                    CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(maxStale, TimeUnit.SECONDS)
                        .build()
                )
                .build()
        }
        val response = chain.proceed(request)
        // Connectivity is read again after proceed, so the header written follows the state at the
        // end of the call, not at its start.
        return if (NetworkUtils.isConnected) {
            // OkHttp reports -1 when the server sent no max-age, which then becomes "max-age=-1".
            val maxAge = response.cacheControl().maxAgeSeconds()
            response.newBuilder()
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            response.newBuilder()
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
    }
}
