package com.draledor.base.ext.ktx

import java.io.File
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 在当前路径父级环境中重命名文件。
 *
 * 该函数会复用原文件父路径，构造新的目标路径，并尝试执行重命名。
 * 允许传入“当前名字不变”的情况，此时直接返回 true。
 *
 * @param newName 新文件名，不能为空白字符串。
 * @return 重命名成功或文件名未变化时返回 true；失败返回 false。
 */
inline fun File.renameWithin(newName: String): Boolean {
    if (!exists() || newName.isBlank()) return false
    // Checked before the target lookup, which would otherwise find this same file and return
    // false.
    if (newName == name) return true
    val parent = parent ?: ""
    val target = File(parent + File.separator + newName)
    // Never overwrites an existing target; renameTo reports failure as false.
    return if (target.exists()) false else renameTo(target)
}

/**
 * 计算文件的 MD5 十六进制字符串。
 *
 * @return 计算成功时返回 MD5 十六进制字符串；失败返回 null。
 */
fun File.fileMd5(): String? = md5Digest()?.toHexString()

/** 读取文件并计算 MD5 摘要字节数组；失败返回 null。 */
fun File.md5Digest(): ByteArray? {
    var disIn: DigestInputStream? = null
    try {
        disIn = DigestInputStream(this.inputStream(), MessageDigest.getInstance("MD5"))
        val buffer = ByteArray(256 * 1024)
        // The loop only pushes bytes through the digest; read returns -1 at end of file.
        while (disIn.read(buffer) > 0) {
        }
        return disIn.messageDigest.digest()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // Null-safe, so it also runs when opening failed.
        disIn.closeQuietly()
    }
    return null
}

/** 判断文件或目录在磁盘上是否存在；文件为 null 时返回 false。 */
inline fun File?.fileExists(): Boolean {
    return this != null && exists()
}

/** 判断是否为磁盘上存在的普通文件（非目录）；文件为 null 时返回 false。 */
inline fun File?.isRegularFile(): Boolean {
    return this != null && exists() && isFile
}

/** 判断是否为磁盘上存在的目录；文件为 null 时返回 false。 */
inline fun File?.isExistingDirectory(): Boolean {
    return this != null && exists() && isDirectory
}

/**
 * 确保文件存在：父目录不存在则创建，文件本身不存在则创建。
 *
 * @return 文件已存在或创建成功时返回 true，否则返回 false。
 */
inline fun File.createFileWithParents(): Boolean {
    if (this.exists()) return true

    val parent = this.parentFile
    val parentReady = parent == null || parent.exists() || parent.mkdirs()
    if (!parentReady) return false

    // createNewFile may throw IOException, which is not caught here.
    return this.createNewFile()
}

/**
 * 确保当前 File 作为目录可用：不存在则创建，存在但不是目录时返回 false。
 *
 * @return 目录可用返回 true，否则返回 false。
 */
inline fun File.ensureDirectory(): Boolean {
    // An existing regular file yields false and is left untouched.
    if (this.exists()) return this.isDirectory
    return this.mkdirs()
}
