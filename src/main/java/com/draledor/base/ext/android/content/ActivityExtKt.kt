/*
 * Extension helpers for activities that toggle the light-status-bar flag, show or hide the support
 * action bar, read the display density, wrap a fragment transaction, and build lazy delegates that
 * look up views or intent extras on first access.
 */
package com.draledor.base.ext.android.content

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import kotlin.LazyThreadSafetyMode

/**
 * @param statusBarOnForeground `true` 状态栏深色字体, `false` 状态栏浅色字体
 */
fun Activity.setLightStatusBar(statusBarOnForeground: Boolean){
    val decorView = this.window.decorView
    val oldOptions = decorView.systemUiVisibility
    // Setting ORs the flag in and clearing ANDs with its inverse, so every other system UI flag
    // already set on the decor view is kept.
    val newOptions = if(statusBarOnForeground){
        oldOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        oldOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    decorView.systemUiVisibility = newOptions
}

fun AppCompatActivity.hideActionBar() {
    this.supportActionBar?.hide()
}

fun AppCompatActivity.showActionBar() {
    this.supportActionBar?.show()
}

fun Activity.getDensityDpi(): Int {
    return DisplayMetrics().also {
        windowManager.defaultDisplay.getMetrics(it)
    }.run {
        densityDpi
    }
}

/**
 * The block fills the transaction, and commit is called only after the block returns.
 */
inline fun AppCompatActivity.commitTransaction(action: FragmentTransaction.() -> Unit) {
    val ft = supportFragmentManager.beginTransaction()
    action(ft)
    ft.commit()
}

inline fun <reified T : View> Activity.lazyFindView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }

/**
 * The delegate uses no locking, so read it from one thread only. The extra is fetched on first
 * read, and a missing key or a value not of type T yields default.
 */
inline fun <reified T : Any> Activity.intentExtra(key: String, default: T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    intent.extras?.takeIf { it.containsKey(key) }?.get(key) as? T ?: default
}

inline fun <reified T : Any?> Activity.intentExtra(key: String): Lazy<T?> = lazy(LazyThreadSafetyMode.NONE) {
    intent.extras?.takeIf { it.containsKey(key) }?.get(key) as? T?
}
