/*
 * Context extensions that inflate layouts, open assets, read screen and density metrics, convert
 * between dp, sp and pixels, load theme-aware colors and drawables, check permissions and build
 * intents for starting activities.
 */
package com.draledor.base.ext.android.content

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import java.io.InputStream

fun Context.inflateLayout(@LayoutRes resId: Int, parent: ViewGroup?, attachToRoot: Boolean = false): View = LayoutInflater.from(this).inflate(resId, parent, attachToRoot)

fun Context.openAsset(fileName: String): InputStream = this.assets.open(fileName)

val Context.screenWidth: Int
    get() = this.resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = this.resources.displayMetrics.heightPixels

val Context.statusBarHeight: Int
    get() {
        // Looks up the platform dimension by name at runtime, then getDimensionPixelSize converts
        // it to pixels for this context's density.
        val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

val Context.configDensityDpi: Int
    get() = this.resources.configuration.densityDpi

/**
 * Adding 0.5 before truncating rounds to the nearest value for non-negative input. With density
 * 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28 px.
 */
fun Context.dpToPx(dp: Int) = (dp * this.resources.displayMetrics.density + 0.5f).toInt()

fun Context.pxToDp(px: Int) = (px / this.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Uses scaledDensity, which also includes the user's font scale, so the result follows the text
 * size setting.
 */
fun Context.spToPx(sp: Float) = (sp * this.resources.displayMetrics.scaledDensity + 0.5f).toInt()

fun Context.pxToSp(px: Float) = (px / this.resources.displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * Passing theme lets ResourcesCompat resolve theme attributes that the color refers to.
 */
fun Context.getColorCompat(@ColorRes id: Int): Int = ResourcesCompat.getColor(resources, id, theme)

fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList? = ResourcesCompat.getColorStateList(resources, id, theme)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ResourcesCompat.getDrawable(resources, id, theme)

fun Context.hasPermission(permission: String): Boolean {
    val myPid = Process.myPid()
    val myUid = Process.myUid()
    return checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_GRANTED
}

/**
 * Stops at the first permission not granted, and an empty argument list returns true.
 */
fun Context.hasPermissions(vararg permissions: String): Boolean {
    permissions.forEach {
        if(!hasPermission(it)) return false
    }
    return true
}

@Throws(ActivityNotFoundException::class)
inline fun Context.startActivity(action: String, configIntent: Intent.() -> Unit = {}) = startActivity(Intent(action).also { configIntent(it) })

inline fun <reified A : Activity> Context.start(configIntent: Intent.() -> Unit = {}) = startActivity(Intent(this, A::class.java).also { configIntent(it) })

inline fun <reified A : Activity> Activity.startActivityForResult(requestCode: Int, configIntent: Intent.() -> Unit = {}) = startActivityForResult(Intent(this, A::class.java).also { configIntent(it) }, requestCode)
