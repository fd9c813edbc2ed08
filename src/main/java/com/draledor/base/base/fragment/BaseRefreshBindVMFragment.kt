package com.draledor.base.base.fragment

import wrapper.RefreshWrapper
import ui.refresh.listener.KernelCallbacks
import refresh.RefreshKernel
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.draledor.base.base.viewmodel.BaseRefreshViewModel

abstract class BaseRefreshBindVMFragment<T, DB : ViewDataBinding, VM : BaseRefreshViewModel<T>> :
    BaseBindVMFragment<DB, VM>(), KernelCallbacks {

    private lateinit var mWrapRefresh: RefreshWrapper<T>

    protected abstract fun createWrapRefresh(): RefreshWrapper<T>

    @CallSuper
    override fun initListener() {
        run {
            // The observers and onDestroy read mWrapRefresh, so this super call must run before
            // any of them. Otherwise the lateinit property is unset and they throw.
            mWrapRefresh = createWrapRefresh()
            mWrapRefresh.kernel.setOnRefreshListener(this)
        }
    }

    @CallSuper
    override fun initObservable() {
        observerKt(viewModel.refreshData) {
            mWrapRefresh.kernel.finishRefresh()
            // Every refresh result re-enables load more, so paging starts again after each
            // refresh.
            mWrapRefresh.kernel.setEnableLoadMore(true)
            replaceList(it)
        }
        observerKt(viewModel.loadMoreData) {
            mWrapRefresh.kernel.finishLoadMore()
            // An empty page shows the empty state, and it is still appended, which adds no items.
            if (it.isEmpty()) mWrapRefresh.kernel.showEmptyState()
            appendList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWrapRefresh.kernel.setOnRefreshListener(null)
    }

    override fun onRefresh(refreshLayout: RefreshKernel) {
        viewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshKernel) {
        viewModel.loadMore()
    }

    protected open fun replaceList(list: List<T>) {
        mWrapRefresh.adapter.submitList(list)
    }

    protected open fun appendList(list: List<T>) {
        mWrapRefresh.adapter.addAll(list)
    }
}
