/*
 * Checks how BaseViewModel turns an exception thrown inside liveDataEx into UI state. failWith
 * records every state the view model emits while a block that only throws runs with showState on.
 */
package com.draledor.base.base.viewmodel

import android.os.Looper
import com.draledor.base.network.error.RetrofitException
import com.draledor.base.network.error.ServerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelErrorTest {

    private fun failWith(error: Throwable): List<UiState> {
        val viewModel = BaseViewModel()
        val states = mutableListOf<UiState>()
        // Observing forever collects every state in order without a lifecycle owner.
        viewModel.mStateLiveData.observeForever { states += it }
        // The result gets an empty observer so it has an active observer while the looper is
        // idled.
        viewModel.liveDataEx(showState = true) { throw error }.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun serverErrorKeepsItsCodeMessageAndCause() {
        val error = ServerException(601, "This drama is gone")
        val states = failWith(error)

        // The initial state is the IdleState object itself; the last one carries the error.
        assertSame(IdleState, states.first())
        val thrown = (states.last() as ErrorState).throwable as RetrofitException.ResponseThrowable
        assertEquals(601, thrown.code)
        assertEquals("This drama is gone", thrown.msg)
        // The ServerException is wrapped, not replaced: its code and message are copied and it
        // stays the cause.
        assertSame(error, thrown.cause)
    }
}
