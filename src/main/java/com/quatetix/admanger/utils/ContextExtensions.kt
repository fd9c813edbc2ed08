/*
 * Extension helpers on Context and Activity for starting activities, inflating layouts, reading
 * themed resources, converting between dp, sp and px, reading screen metrics and checking
 * permissions. Each one is a thin call to the platform or androidx, with the receiver context's
 * resources and theme supplying the values.
 */
package com.quatetix.admanger.utils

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

/**
 * reified A lets the Intent name A::class.java. crossinline lets configIntent run inside apply on
 * the new Intent before it is started, and requestCode comes back in onActivityResult.
 */
inline fun <reified A : Activity> Activity.launchActivityForResult(
    requestCode: Int,
    crossinline configIntent: Intent.() -> Unit = {}
) = startActivityForResult(Intent(this, A::class.java).apply(configIntent), requestCode)

inline fun <reified A : Activity> Context.launchActivity(
    crossinline configIntent: Intent.() -> Unit = {}
) = startActivity(Intent(this, A::class.java).apply(configIntent))

fun Context.inflateView(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup?,
    attachToParent: Boolean = false
): View = LayoutInflater.from(this).inflate(layoutRes, parent, attachToParent)

/**
 * Passing theme lets theme attributes inside the colour resource resolve on every API level.
 */
fun Context.getColorCompat(@ColorRes id: Int): Int = ResourcesCompat.getColor(resources, id, theme)

fun Context.getColorStateListCompat(@ColorRes id: Int): ColorStateList? =
    ResourcesCompat.getColorStateList(resources, id, theme)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? =
    ResourcesCompat.getDrawable(resources, id, theme)

fun Context.getDensityDpi() = resources.configuration.densityDpi

/**
 * Adds 0.5 and then truncates with toInt, which rounds half up for positive values. For example,
 * 10 dp at density 2.75 is 27.5 + 0.5 = 28 px. Negative values truncate toward zero instead.
 */
fun Context.dpToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

fun Context.pxToDp(px: Int): Int {
    val scale = resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}

fun Context.spToPx(sp: Float): Int {
    // scaledDensity includes the user's font scale, so sp sizes follow the system font setting,
    // which dp sizes do not.
    val scale = resources.displayMetrics.scaledDensity
    return (sp * scale + 0.5f).toInt()
}

fun Context.pxToSp(px: Float): Int {
    val scale = resources.displayMetrics.scaledDensity
    return (px / scale + 0.5f).toInt()
}

fun Context.openAssetStream(fileName: String): InputStream = assets.open(fileName)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels


fun Context.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when no such resource exists, and getDimensionPixelSize then throws
    // Resources.NotFoundException.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}


/**
 * Checks against this process's pid and uid, so the result is what this app has been granted.
 */
fun Context.hasPermission(permission: String): Boolean = this
    .checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED

/**
 * all returns true for an empty list and stops at the first permission that is missing.
 */
fun Context.hasPermissions(vararg permissions: String): Boolean = permissions.all(this::hasPermission)

@Throws(ActivityNotFoundException::class)
fun Context.launchActivityWithAction(
    action: String,
    configIntent: Intent.() -> Unit = {}
) = startActivity(Intent(action).apply(configIntent))
