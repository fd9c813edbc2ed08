/*
 * Adds a view model whose state LiveData drives the loading and error overlays. initViewModel uses
 * a subclass-supplied instance or creates one through ViewModelProvider from the class's generic
 * arguments, then observes its state. Because initData calls initViewModel too, it runs from
 * onCreate and again on every retry.
 */
package com.draledor.base.base.activity

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.base.viewmodel.ErrorState
import com.draledor.base.base.viewmodel.IdleState
import com.draledor.base.base.viewmodel.ReadyState

import java.lang.reflect.ParameterizedType

import livebus.LiveEventBusApi

abstract class BaseBindVMActivity<DB : ViewDataBinding, VM : BaseViewModel> :
    BaseBindActivity<DB>() {

    lateinit var viewModel: VM

    /**
     * Holds the LiveData already observed, so repeated initViewModel calls add no duplicate
     * observers.
     */
    private var observedStateLiveData: Any? = null

    @CallSuper
    override fun initData() {
        initViewModel()
    }

    /**
     * 子类可重写此属性来提供自定义ViewModel,跳过自动创建过程
     */
    open val customViewModel: VM? get() = null

    override fun initViewModel() {
        // The direct superclass must be parameterized with plain classes. The last argument that
        // is a BaseViewModel subclass is chosen; for example, <ActivityMainBinding, MainViewModel>
        // yields MainViewModel.
        val type = javaClass.genericSuperclass as ParameterizedType
        // 允许子类自定义ViewModel实例,不需要官方的自动创建流程
        viewModel = customViewModel ?: run {
            val viewModelClass = type.actualTypeArguments
                .map { it as Class<*> }
                .lastOrNull { BaseViewModel::class.java.isAssignableFrom(it) }
            // For the same owner and class, ViewModelProvider returns the same instance, so later
            // calls get the same mStateLiveData and the guard below returns early.
            ViewModelProvider(this)[viewModelClass as Class<VM>]
        }
        if (viewModel.mStateLiveData === observedStateLiveData) return
        observedStateLiveData = viewModel.mStateLiveData
        // 观察 state 状态变化
        viewModel.mStateLiveData.observe(this) { state ->
            when (state) {
                // IdleState shows loading, ReadyState hides it, and ErrorState hides it and shows
                // the error; any other state is ignored.
                IdleState -> {
                    showLoading()
                }

                ReadyState -> {
                    hideLoading()
                }

                is ErrorState -> {
                    hideLoading()
                    showError(state.throwable)
                }
            }
        }
    }

    /**
     * After the base class posts on "onRestart", this also posts on the "refreshUnReadNewMessage"
     * channel.
     */
    override fun onRestart() {
        super.onRestart()
        LiveEventBusApi.channel(
            "refreshUnReadNewMessage",
            String::class.java
        ).post("refreshUnReadNewMessage")
    }
}
