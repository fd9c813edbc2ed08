/*
 * Base for ad providers that ties an ad to an activity's lifecycle. When it is built with an
 * AppCompatActivity, it registers itself as an observer, so that activity's destroy, pause and
 * resume events drive destroy(), pause() and resume(). Here pause and resume do nothing;
 * subclasses override them and reach the context through the protected accessors.
 */
package com.quatetix.admanger.base

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.quatetix.admanger.utils.AdLogger

abstract class AbsAd(context: Context?) : AdProvider, LifecycleObserver {


    companion object {
        // javaClass here is the companion object's class
        private val logTag: String = javaClass.simpleName
    }

    private var context: Context? = context

    init {
        if (this.context is AppCompatActivity) {
            (this.context as AppCompatActivity).lifecycle.addObserver(this@AbsAd)
        }
    }

    /**
     * Only an AppCompatActivity context is unregistered and cleared; any other context stays set.
     * A second call finds null and only logs again.
     */
    override fun destroy() {
        if (context is AppCompatActivity) {
            (context as AppCompatActivity).lifecycle.removeObserver(this)
            context = null
        }
        AdLogger.logError(logTag, "广告已销毁")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        pause()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        resume()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * Replacing the context does not move the lifecycle registration, which happened once in init.
     */
    protected fun setContext(context: Context?) {
        this.context = context
    }

    protected fun getContext(): Context? {
        return context
    }

    protected fun isActivityFinished(): Boolean {
        // A null or non-activity context, as after destroy, counts as finished.
        context?.let {
            if (it is Activity) return it.isFinishing
        }
        return true
    }


}
