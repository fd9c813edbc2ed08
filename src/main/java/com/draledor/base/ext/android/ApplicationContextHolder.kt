/*
 * Lazily supplies the application Context. The first read of applicationContext calls the
 * platform's currentApplication through reflection and caches the result, and later reads return
 * the cached value.
 */
package com.draledor.base.ext.android

import android.annotation.SuppressLint
import android.content.Context

/*
 * 简介：延迟获取当前 Application 的全局 Context。
 *
 * 注意：该方法为 hidden API，使用反射加载，可能在未来 Android 版本中存在兼容性或被限制。
 */

object ApplicationContextHolder {

@SuppressLint("StaticFieldLeak")
private var cachedContext: Context? = null

@SuppressLint("PrivateApi")
private fun loadCurrentApplication(): Context {
    val activityThreadClass = Class.forName("android.app.ActivityThread")
    val currentApplication = activityThreadClass
        .getDeclaredMethod("currentApplication")
        .invoke(null) as Context
    // Because the result is cached here, reflection runs only until one lookup succeeds.
    cachedContext = currentApplication
    return currentApplication
}

val applicationContext: Context get() = cachedContext ?: loadCurrentApplication()
}
