/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each change to it.
 */
package com.branono.memeshorts.playet.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer backed by a function; equality and hash follow the wrapped function.
 */
internal class FunctionDelegateObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function compare equal, so looking up or removing an observer
     * by equality works with a fresh wrapper; hashCode matches to keep hash-based lookups
     * consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
