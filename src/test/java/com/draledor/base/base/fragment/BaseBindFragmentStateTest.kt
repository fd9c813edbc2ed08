/*
 * Checks that BaseBindFragment's empty view, once tapped, hides itself and runs the fragment's
 * data load again. A minimal subclass binds an existing layout and counts initData calls.
 */
package com.draledor.base.base.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.draledor.base.R
import com.draledor.base.databinding.CommonWebActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseBindFragmentStateTest {

    /**
     * Counts initData calls, the only hook this test needs from the base class.
     */
    class PageFragment : BaseBindFragment<CommonWebActivityBinding>() {
        override val layoutId = R.layout.common_web_activity
        var loads = 0
        override fun initData() {
            loads++
        }
    }

    @Test
    fun tappingTheEmptyViewHidesItAndLoadsAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PageFragment()
        // commitNow runs the fragment's creation synchronously, so the first initData has happened
        // by the next assertion.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(1, fragment.loads)

        fragment.showEmpty("Nothing here yet")
        val empty = fragment.requireView().findViewById<View>(R.id.empty_layout)
        // Clicking the empty view runs the hide and the reload; the idle delivers anything the
        // click posted.
        empty.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, empty.visibility)
        // One load from creation and one from the tap.
        assertEquals(2, fragment.loads)
    }
}
