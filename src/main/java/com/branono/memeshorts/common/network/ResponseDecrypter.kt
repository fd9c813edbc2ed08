/*
 * Decides from the app version and method annotations whether a response needs decrypting, and
 * decrypts Base64 AES-CBC payloads whose first 16 bytes are the IV.
 */
package com.branono.memeshorts.common.network

import android.util.Base64
import com.draledor.base.ext.android.AppInfoKt
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * @Description：AES 解密工具类
 */
object ResponseDecrypter {
    private const val CIPHER_TRANSFORMATION = "AES/CBC/PKCS7Padding"

    /**
     * 解析版本号字符串（如 "app.x.2.0" -> (2, 0)）
     * @param version 版本号字符串
     * @return 主版本号和次版本号的 Pair，解析失败返回 null
     */
    private fun parseVersion(version: String): Pair<Int, Int>? {
        return try {
            // The first two dot parts are skipped: "app.x.2.0" gives (2, 0) and "1.2.3" gives (3,
            // 0). A non-numeric part throws, which yields null.
            val parts = version.split(".").drop(2).map { it.toInt() }
            Pair(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 })
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The version check passes for any major of 2 or more, since minor is never negative; older or
     * unparseable versions never decrypt.
     */
    fun shouldDecrypt(annotations: Array<out Annotation?>): Boolean {
        val version = AppInfoKt.getVersionName()
        //解析版本号
        val (major, minor) = parseVersion(version) ?: return false
        // 版本比较逻辑
        if (major > 2 || (major == 2 && minor >= 0)) {
            //查找是否有 @DecryptResponse
            return annotations.any { it is DecryptResponse }
        }
        return false
    }

    @Throws(Exception::class)
    fun decrypt(ciphertext: String?): String {
        val secret = "AES_KEY_16_BYTES"
        val keySpec = SecretKeySpec(secret.toByteArray(StandardCharsets.UTF_8), "AES")
        // 解码Base64
        val combinedData = Base64.decode(ciphertext, Base64.NO_WRAP)
        // 分离IV（前16字节）和密文
        val ivBytes = combinedData.copyOfRange(0, 16)
        // Decoded input shorter than 16 bytes makes copyOfRange throw above, which the converter's
        // catch absorbs.
        val encryptedBytes = combinedData.copyOfRange(16, combinedData.size)

        val ivSpec = IvParameterSpec(ivBytes)
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

        // doFinal removes the PKCS7 padding; bad padding throws.
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, StandardCharsets.UTF_8)
    }
}
