/*
 * Wraps the default MMKV instance as a typed key-value store. Primitives, strings, byte arrays and
 * Parcelables go straight to MMKV. Other Serializable objects are Java-serialized into a
 * URL-encoded string and read back through getString, so getSerializable expects the string form
 * that putValue's Serializable branch writes.
 */
package com.draledor.base.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Collections
import kotlinx.coroutines.runBlocking

object MmkvStore {

    /**
     * Lazy so that MMKV.defaultMMKV runs on first use; MMKV.initialize must already have been
     * called by then.
     */
    private val mmkvLazy = lazy { MMKV.defaultMMKV() }

    private fun getMmkv(): MMKV {
        return mmkvLazy.value
    }

    @Throws(IOException::class)
    private fun <A> serialize(obj: A): String = ByteArrayOutputStream().let {
        ObjectOutputStream(it).run {
            writeObject(obj)
            // ISO-8859-1 maps each byte to exactly one char, so no bytes are lost, and URL
            // encoding turns the result into storable text; byte 0xE9 becomes 'é' and then
            // "%C3%A9".
            URLEncoder.encode(it.toString("ISO-8859-1"), "UTF-8").let { content ->
                close()
                it.close()
                return content
            }
        }

    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun <A> deserialize(str: String?): A {
        // Reverses serialize: "%C3%A9" decodes to 'é', which ISO-8859-1 turns back into byte 0xE9
        // before ObjectInputStream reads the object.
        return ByteArrayInputStream(
            URLDecoder.decode(str, "UTF-8").toByteArray(charset("ISO-8859-1"))
        ).let {
            ObjectInputStream(it).run {
                readObject().let { obj ->
                    close()
                    it.close()
                    // T is erased, so a mismatched type fails only where the caller uses the
                    // result, with a ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    return obj as A
                }
            }
        }
    }


    fun getBytes2(key: String): ByteArray? = getMmkv().decodeBytes(key)

    fun getString(key: String): String? = getMmkv().decodeString(key)

    fun getInt(key: String) = getMmkv().decodeInt(key, 0)

    fun getIntOrDefault(key: String, default: Int = 0) = getMmkv().decodeInt(key, default)

    fun getFloat(key: String) = getMmkv().decodeFloat(key, 0F)

    fun getLong(key: String) = getMmkv().decodeLong(key, 0L)

    fun getDouble(key: String) = getMmkv().decodeDouble(key, 0.0)

    /**
     * Missing keys read as true unless another default is given, unlike the numeric getters, which
     * fall back to 0.
     */
    fun getBoolean(
        key: String,
        default: Boolean = true
    ) = getMmkv().decodeBool(key, default)

    /**
     * A missing key yields an empty set rather than null.
     */
    fun getStringSet(key: String): Set<String>? = getMmkv().decodeStringSet(key, Collections.emptySet())

    fun <T : Serializable> getSerializable(key: String): T? {
        return getString(key)?.let { deserialize<T>(it) }
    }

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return getMmkv().decodeParcelable(key, clazz)
    }

    private fun encodeSerializable(key: String, obj: Serializable): Boolean {
        val content = serialize(obj)
        return getMmkv().encode(key, content)
    }

    private fun encodeStringSet(key: String, obj: Set<String?>?): Boolean {
        if (obj == null) {
            return false
        }
        val content: Set<String?> = obj
        return getMmkv().encode(key, content)
    }

    private fun encodeParcelable(key: String, obj: Parcelable?): Boolean {
        if (obj == null) {
            return false
        }
        return getMmkv().encode(key, obj)
    }

    // 存储新的键值对或更新现有键的旧值
    fun putValue(key: String, value: Any): Boolean = runBlocking {
        // Branch order matters here. String is also Serializable and is caught first. An object
        // that is both Parcelable and Serializable is stored as Parcelable and must be read with
        // getParcelable. Unsupported types return false without writing.
        when (value) {
            is String -> getMmkv().encode(key, value)
            is Int -> getMmkv().encode(key, value)
            is Long -> getMmkv().encode(key, value)
            is Float -> getMmkv().encode(key, value)
            is Double -> getMmkv().encode(key, value)
            is Boolean -> getMmkv().encode(key, value)
            is ByteArray -> getMmkv().encode(key, value)
            is Parcelable -> encodeParcelable(key, value)
            is Serializable -> encodeSerializable(key, value)
            else -> false
        }
    }

    // 删除由键标识的键值对
    fun remove(key: String) {
        getMmkv().removeValueForKey(key)
    }

    // 删除所有键值对
    fun clearAll2() {
        getMmkv().clearAll()
    }
}
