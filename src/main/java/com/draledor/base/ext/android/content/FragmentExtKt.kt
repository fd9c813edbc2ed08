/*
 * Lazy, lock-free delegates for fragments that find a view inside a given root view, or read a
 * fragment argument, on first access.
 */
package com.draledor.base.ext.android.content

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode

inline fun <reified T : View> Fragment.lazyFindView(view: View, @IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { view.findViewById<T>(id) }

/**
 * A missing arguments bundle, a missing key or a value not of type T yields default.
 */
inline fun <reified T : Any> Fragment.intentExtra(key: String, default: T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    arguments?.takeIf { it.containsKey(key) }?.get(key) as? T ?: default
}

inline fun <reified T : Any?> Fragment.intentExtra(key: String): Lazy<T?> = lazy(LazyThreadSafetyMode.NONE) {
    arguments?.takeIf { it.containsKey(key) }?.get(key) as? T
}
