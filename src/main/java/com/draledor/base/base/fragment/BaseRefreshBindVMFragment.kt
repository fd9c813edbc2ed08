/*
 * Ties a swipe refresh and load-more control to a view model's two list streams. A pull gesture
 * calls refresh or loadMore on the view model, and the lists posted back reach observers that stop
 * the spinner and then replace or append the adapter's items. The wrapper is shared by every
 * observer, onDestroy and the list helpers, so initListener must run before any list is delivered.
 */
package com.draledor.base.base.fragment

import wrapper.RefreshWrapper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.draledor.base.base.viewmodel.BaseRefreshViewModel

abstract class BaseRefreshBindVMFragment<T : Any, DB : ViewDataBinding, VM : BaseRefreshViewModel<T>> :
    BaseBindVMFragment<DB, VM>(), OnRefreshLoadMoreListener {

    private lateinit var mWrapRefresh: RefreshWrapper<T>

    protected abstract fun createWrapRefresh(): RefreshWrapper<T>

    @CallSuper
    override fun initListener() {
        run {
            // Subclasses supply the wrapper, and this fragment becomes its listener so onRefresh
            // and onLoadMore receive the gestures.
            mWrapRefresh = createWrapRefresh()
            mWrapRefresh.kernel.setOnRefreshLoadMoreListener(this)
        }
    }

    @CallSuper
    override fun initObservable() {
        viewModel.refreshData.observerKt {
            mWrapRefresh.kernel.finishRefresh()
            mWrapRefresh.kernel.setEnableLoadMore(true)
            replaceList(it)
        }
        viewModel.loadMoreData.observerKt {
            mWrapRefresh.kernel.finishLoadMore()
            // An empty page marks the end of the data, and it is still appended, which adds no items.
            if (it.isEmpty()) mWrapRefresh.kernel.setNoMoreData(true)
            appendList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so the control stops calling back into this fragment once it is
        // destroyed.
        mWrapRefresh.kernel.setOnRefreshLoadMoreListener(null)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMore()
    }

    protected open fun replaceList(list: List<T>) {
        mWrapRefresh.adapter.submitList(list)
    }

    protected open fun appendList(list: List<T>) {
        mWrapRefresh.adapter.addAll(list)
    }
}
