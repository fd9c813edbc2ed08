/*
 * Resolves each host name through the system resolver once and reuses that list afterwards;
 * entries never expire.
 */
package com.branono.memeshorts.common.network

import okhttp3.Dns
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

class CachedDns : Dns {
    /**
     * DNS 缓存，同一域名返回缓存的解析结果。
     */
    private val cache = ConcurrentHashMap<String, List<InetAddress>>()
    override fun lookup(hostname: String): List<InetAddress> {
        // 先从缓存获取
        cache[hostname]?.let { cached ->
            if (cached.isNotEmpty()) {
                return cached
            }
        }
        // Also reached when the cached list is empty; a failing lookup throws before anything is
        // stored.
        val resolved = Dns.SYSTEM.lookup(hostname)
        cache[hostname] = resolved

        return resolved
    }
}
