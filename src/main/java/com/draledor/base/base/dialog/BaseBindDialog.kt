/*
 * Inflates the dialog's layout through data binding and runs router injection in onCreate. Once
 * the view exists, it calls four hooks in a fixed order: view, listeners, data, then observers. On
 * start it styles the window as a full-width, transparent panel anchored to the bottom, with a
 * slide animation. The binding is set in onCreateView and unbound in onDestroyView, so it is
 * usable only between those two calls.
 */
package com.draledor.base.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.draledor.base.R
import com.therouter.TheRouter

/**
 * useAge: 绑定布局的Fragment，使用databinding
 *
 */
abstract class BaseBindDialog<DB : ViewDataBinding> : DialogFragment() {

    lateinit var binding: DB

    var viewContent: View? = null

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed; call this
     * only while the view exists, because viewLifecycleOwner throws otherwise.
     */
    protected fun <T> LiveData<T>.observerKt(block: (T)->Unit) {
        val ob = { it: T ->
            block(it)
        }
        observe(viewLifecycleOwner, ob)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onStart() {
        super.onStart()
        // The window is styled in onStart because the dialog and its window exist by then; when
        // dialog is null, nothing is styled.
        dialog?.window?.let {
            setupWindow(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // initData runs before initObservable, so a view model created in initData, as
        // BaseBindVMDialog does, is ready when observers are attached.
        initData()
        initObservable()
    }

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun initObservable() {}

    open fun setupWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The changed attributes are assigned back to the window so the full width takes effect.
        window.attributes = lp
        window.setWindowAnimations(R.style.dialog_bottom_to_anim)
    }

    abstract fun getLayoutId(): Int

    fun showDialog(manager: FragmentManager, tag: String?) {
        // 先移除同 tag 的旧弹窗
        val oldFragment = manager.findFragmentByTag(tag)
        if (oldFragment != null) {
            val old = manager.beginTransaction()
            old.remove(oldFragment)
            old.commitAllowingStateLoss()
            // Runs the removal now, so the old dialog is gone before show adds this one under the
            // same tag.
            manager.executePendingTransactions()
        }
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
