/*
 * Builds Retrofit response converters that parse JSON with Gson, first decrypting an encrypted
 * data field when the endpoint opts in. The factory asks ResponseDecrypter whether the method's
 * annotations and the app version allow decryption. It hands that flag, with the type adapter, to
 * ResponseBodyConverter. For a body like {"isEncrypt":true,"data":"<base64>"}, the converter swaps
 * data for the parsed plaintext JSON before adapting.
 */
package com.branono.memeshorts.common.network

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

class DecryptConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation?>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // Fixed when the converter is built, so every response of that method gets the same
        // choice.
        val shouldDecrypt = ResponseDecrypter.shouldDecrypt(annotations)
        return ResponseBodyConverter(adapter, shouldDecrypt)
    }

    // 解密转换器
    class ResponseBodyConverter<T>(
        private val adapter: TypeAdapter<T>, private val shouldDecrypt: Boolean
    ) : Converter<ResponseBody, T> {

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T {
            // 读取原始JSON字符串
            val json = value.string()
            // A failure in parsing or decrypting, such as a missing data string or bad ciphertext,
            // falls back to adapting the raw JSON. So a body marked isEncrypt may still reach the
            // adapter encrypted.
            try {
                if (!shouldDecrypt) return adapter.fromJson(json)
                // 解析原始响应
                val rootObject = JsonParser.parseString(json).asJsonObject
                // 判断是否加密
                if (rootObject.has("isEncrypt") && rootObject.get("isEncrypt").asBoolean) {
                    // 获取加密的data字段
                    val encryptedData = rootObject.get("data").asString
                    // 解密data字段
                    val decryptedData = ResponseDecrypter.decrypt(encryptedData)
                    // 替换为解密后的数据
                    rootObject.add("data", JsonParser.parseString(decryptedData))
                    // 重新转换为包装类
                    return adapter.fromJson(rootObject.toString())
                } else {
                    // 不需要解密，直接转换
                    return adapter.fromJson(json)
                }
            } catch (e: Exception) {
                // 解密失败时返回原始数据
                return adapter.fromJson(json)
            } finally {
                // The body is closed on every path, including the fallback.
                value.close()
            }
        }
    }

    companion object {
        fun create(gson: Gson): DecryptConverterFactory {
            return DecryptConverterFactory(gson)
        }

        fun createDefault(): DecryptConverterFactory {
            return create(Gson())
        }
    }
}
