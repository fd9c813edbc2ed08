package com.draledor.base.ext.ktx

import kotlin.Pair

/** 将 vararg pairs 一次性写入可变 Map。 */
inline fun <K, V> MutableMap<K, V>.putAllPairs(vararg pairs: Pair<K, V>) {
    putAll(pairs)
}

/** 将单个 Pair 写入可变 Map。 */
inline fun <K, V> MutableMap<K, V>.putPair(pair: Pair<K, V>) {
    put(pair.first, pair.second)
}

/** 将 Entry 内容写入可变 Map。 */
inline fun <K, V> MutableMap<K, V>.putEntry(entry: Map.Entry<K, V>) {
    put(entry.key, entry.value)
}

/** 获取 key 对应值；若值不存在或为 null 则写入 value 并返回该值。 */
inline fun <K, V> MutableMap<K, V>.getOrPut(key: K, value: V): V? {
    // A key mapped to null counts as missing and is overwritten; value is evaluated even when the
    // key exists.
    return this[key] ?: value.also { this[key] = it }
}

/** 读取 key 对应值；key 不存在时返回 defaultValue。 */
inline fun <K, V> Map<K, V>.getOrElseValue(key: K, defaultValue: V): V {
    return getOrDefault(key, defaultValue)
}

/** 过滤映射中值为空的键值对。 */
inline fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    // The !! cannot fail because nulls were filtered out first.
    return this
        .filterValues { nullable -> nullable != null }
        .mapValues { (_, nullable) -> nullable!! }
}
