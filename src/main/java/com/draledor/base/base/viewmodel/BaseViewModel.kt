/*
 * Holds a shared ViewModel base that runs suspend work as Flow or LiveData and reports progress
 * through one state LiveData. flowEx, liveDataEx and liveDataCallBack each push IdleState before
 * the work, then ReadyState or ErrorState, but only when showState is true. Failures are first
 * turned into a RetrofitException form and can be shown as a toast. countDownByFlow is a separate
 * timer that is not linked to the state LiveData.
 */
package com.draledor.base.base.viewmodel

import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.ext.android.content.observeWith
import com.draledor.base.network.error.RetrofitException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

open class BaseViewModel : ViewModel() {
    /**
     * 状态管理
     */
    val mStateLiveData: MutableLiveData<UiState> = MutableLiveData()

    /**
     * flow 方式实现倒计时
     * @param max 时间设置
     * @param scope 域
     * @param onTick 每秒回调
     * @param onFinish 倒计时结束回调
     */
    @Suppress("OPT_IN_USAGE")
    fun countDownByFlow(
        max: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onFinish: (() -> Unit)? = null,
    ) = flow {
        // Counts from max down to 0, so max = 3 ticks 3, 2, 1, 0 over three seconds; a negative
        // max emits nothing.
        for (i in max downTo 0) {
            emit(i)
            // Skips the wait after 0 so the finish callback runs right after the last tick.
            if (i != 0) {
                delay(1000)
            }
        }
    }.flowOn(Dispatchers.Main)
        .onEach { onTick(it) }
        .onCompletion {
            // A null cause means the countdown ran to the end; if the scope is cancelled, the
            // cause is not null and onFinish is skipped.
            if (it == null) {
                onFinish?.invoke()
            }
        }.launchIn(scope)

    /**
     * Collects the flowEx flow as a LiveData, so block runs only while that LiveData has an active
     * observer.
     */
    fun <T> flowAsLiveDataEx(
        showState: Boolean = false,
        showErrorToast: Boolean = false,
        block: suspend () -> T,
    ): LiveData<T> {
        return flowEx(showState, showErrorToast, block = block).asLiveData()
    }

    fun <T> flowEx(
        showState: Boolean = false,
        showErrorToast: Boolean = false,
        block: suspend () -> T,
    ): Flow<T> {
        // Emits one value from block; onCompletion sits above catch, so on failure ReadyState is
        // set first and ErrorState replaces it.
        return flow { emit(block()) }.onStart {
            if (showState) {
                showState(IdleState)
            }
        }.onCompletion {
            if (showState) {
                showState(ReadyState)
            }
        }.catch {
            // The catch swallows the error, so collectors see the flow end with no value.
            val exception = RetrofitException.convert(it)
            if (showState) {
                showState(ErrorState(exception))
            }
            if (showErrorToast) {
                toastErrorMessage(exception)
            }
        }
    }

    fun <T> liveDataCallBack(
        block: suspend () -> T,
        success: (T) -> Unit,
        error: (Throwable) -> Unit,
        showState: Boolean = false,
        showErrorToast: Boolean = false
    ) {
        // The liveData builder runs only while it has an active observer. The result is handed
        // back through success and error, not through this LiveData.
        val liveData = liveData {
            // The work runs inside runCatching, so IdleState is set and then block runs, with any
            // throw from either step going to onFailure.
            runCatching {
                if (showState) {
                    showState(IdleState)
                }
                block()
            }.onSuccess {
                // Emits before calling success, and success runs before ReadyState is set.
                emit(it)
                success.invoke(it)
                if (showState) {
                    showState(ReadyState)
                }
            }.onFailure {
                val exception = RetrofitException.convert(it)
                // The error callback gets the converted exception, not the original throwable.
                error.invoke(exception)
                if (showState) {
                    showState(ErrorState(exception))
                }
                if (showErrorToast) {
                    toastErrorMessage(exception)
                }
            }
        }
        liveData.observeWith { }
    }

    fun <T> liveDataEx(
        showState: Boolean = false,
        showErrorToast: Boolean = false,
        block: suspend () -> T,
    ): LiveData<T> {
        return liveData {
            runCatching {
                if (showState) {
                    showState(IdleState)
                }
                block()
            }.onSuccess {
                // On failure nothing is emitted, so observers of the returned LiveData get no
                // value.
                emit(it)
                if (showState) {
                    showState(ReadyState)
                }
            }.onFailure {
                val exception = RetrofitException.convert(it)
                if (showState) {
                    showState(ErrorState(exception))
                }
                if (showErrorToast) {
                    toastErrorMessage(exception)
                }
            }
        }
    }


    /**
     * Uses setValue, so callers must be on the main thread; the liveData builders run there by
     * default.
     */
    fun showState(state: UiState) {
        mStateLiveData.value = state
    }

    fun toastErrorMessage(throwable: Throwable?) {
        // Response errors show their own msg field; other errors use message, or the default text
        // when the throwable or its message is null.
        if (throwable is RetrofitException.ResponseThrowable) {
            val msg = throwable.msg
            ToastUtil.makeToast(
                ApplicationContextHolder.applicationContext,
                msg,
                Toast.LENGTH_SHORT,
                ToastUtil.defaultGravity(),
                ToastUtil.defaultXOffset(),
                ToastUtil.defaultYOffset()
            ).show()
        } else {
            ToastUtil.makeToast(
                ApplicationContextHolder.applicationContext,
                throwable?.message?: "数据异常，请重试!",
                Toast.LENGTH_SHORT,
                ToastUtil.defaultGravity(),
                ToastUtil.defaultXOffset(),
                ToastUtil.defaultYOffset()
            ).show()
        }
    }
}
