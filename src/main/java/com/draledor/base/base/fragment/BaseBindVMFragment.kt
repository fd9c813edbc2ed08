/*
 * Extends the bound fragment with a ViewModel that is resolved from the subclass's generic
 * arguments and created during initView. The ViewModel's state LiveData drives the loading and
 * error views: IdleState shows loading, ReadyState hides it, and ErrorState hides it and shows the
 * error.
 */
package com.draledor.base.base.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.base.viewmodel.ErrorState
import com.draledor.base.base.viewmodel.IdleState
import com.draledor.base.base.viewmodel.ReadyState
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseBindVMFragment<DB : ViewDataBinding, VM : BaseViewModel> :
    BaseBindFragment<DB>() {
    lateinit var viewModel: VM

    /**
     * Example: for `MyFragment : BaseBindVMFragment<MyBinding, MyViewModel>` the arguments are
     * [MyBinding, MyViewModel]; only MyViewModel passes the check, so it is created through
     * ViewModelProvider scoped to this fragment.
     */
    private fun initViewModel() {
        // The ViewModel class is the last generic type argument that extends BaseViewModel.
        val type = javaClass.genericSuperclass as ParameterizedType
        var modelClass: Class<*>? = null
        for (argument in type.actualTypeArguments) {
            val argumentClass = argument as Class<*>
            if (BaseViewModel::class.java.isAssignableFrom(argumentClass)) {
                modelClass = argumentClass
            }
        }
        viewModel = ViewModelProvider(this).get(modelClass as Class<VM>)
        // Observed with viewLifecycleOwner, which works here because initView runs from
        // onViewCreated; any other state value is ignored.
        viewModel.mStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                IdleState -> {
                    showLoading()
                }

                ReadyState -> {
                    hideLoading()
                }

                is ErrorState -> {
                    hideLoading()
                    showError(it.throwable)
                }

                else -> {

                }
            }
        }
    }


    /**
     * Subclasses that override initView must call super.initView() before they use viewModel.
     */
    override fun initView() {
        initViewModel()
        super.initView()
    }
}
