/*
 * Supplies shared pieces for building HTTP clients: one connection pool, one lazily built
 * dispatcher executor and OkHttp's hostname verifier.
 */
package com.branono.memeshorts.common.network

import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import okhttp3.ConnectionPool
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * 网络请求客户端的公共配置：连接池、调度线程池与主机名校验。
 */
object HttpClientConfig {

    /**
     * At most 5 idle connections are kept, each closed after 5 idle minutes.
     */
    private val pool = ConnectionPool(5, 5, TimeUnit.MINUTES)

    private val executor: ExecutorService by lazy {
        // With no core threads and a SynchronousQueue, each task takes an idle thread or starts a
        // new one; idle threads end after 60 seconds.
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue()) { runnable ->
            Thread(runnable, "http-dispatcher").apply { isDaemon = false }
        }
    }

    fun connectionPool(): ConnectionPool = pool

    fun dispatcherExecutor(): ExecutorService = executor

    fun hostnameVerifier(): HostnameVerifier = OkHostnameVerifier.INSTANCE
}
