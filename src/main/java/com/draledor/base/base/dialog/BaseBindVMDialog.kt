/*
 * Adds a view model to the data-binding dialog. During initData it uses getDefaultViewModel if
 * that returns one; otherwise it creates a view model scoped to this fragment from the second type
 * argument of the direct superclass.
 */
package com.draledor.base.base.dialog

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.draledor.base.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseBindVMDialog<DB : ViewDataBinding, VM : BaseViewModel> : BaseBindDialog<DB>() {
    var viewModel: VM? = null

    @CallSuper
    override fun initData() {
        viewModel = getDefaultViewModel()
        if (null == viewModel) {
            // 未提供默认 ViewModel 时，按第二个泛型参数创建
            var type = javaClass.getGenericSuperclass()
            // If the direct superclass is not parameterized, viewModel stays null; the second
            // argument must be the view model class for the cast to hold.
            if (type is ParameterizedType) {
                var vm = type.getActualTypeArguments()[1]
                viewModel = createViewModel(this, vm as Class<VM>)
            }
        }
    }

    open fun getDefaultViewModel(): VM? {
        return null
    }

    private fun <T : ViewModel> createViewModel(fragment: DialogFragment, cls: Class<T>): T {
        return ViewModelProvider(fragment).get(cls)
    }
}
