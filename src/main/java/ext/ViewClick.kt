package ext

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that drops clicks coming less than interval ms after the last one it let
 * through. Calling it again replaces the listener and starts a fresh interval.
 */
fun View.clickDebounce(interval: Long = 500L, action: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= interval) {
            lastClick = now
            action(view)
        }
    }
}
