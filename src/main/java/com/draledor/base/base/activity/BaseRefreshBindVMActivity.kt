/*
 * Connects a pull-to-refresh layout to a view model with two data streams. A refresh result ends
 * the refresh, turns load-more back on and replaces the list. A load-more result ends loading,
 * marks the end of data when the page is empty, and appends the page. The activity registers
 * itself as the layout's listener, so each gesture calls the matching view model method.
 */
package com.draledor.base.base.activity

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.draledor.base.base.viewmodel.BaseRefreshViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import wrapper.RefreshWrapper

/**
 * 简化处理刷新逻辑
 * 1. 下拉刷新
 *      replaceItems
 * 2. 上拉加载
 *      appendItems
 */
abstract class BaseRefreshBindVMActivity<T : Any, DB : ViewDataBinding, VM : BaseRefreshViewModel<T>> :
    BaseBindVMActivity<DB, VM>(), OnRefreshLoadMoreListener {

    /**
     * Assigned in onInitListener; every data callback below reads it, so that must run before any
     * data arrives.
     */
    private lateinit var mWrapRefresh: RefreshWrapper<T>

    @CallSuper
    override fun onInitView() {
        viewModel.refreshData.observeLiveData { data ->
            mWrapRefresh.kernel.finishRefresh()
            mWrapRefresh.kernel.setEnableLoadMore(true)
            replaceItems(data)
        }
        viewModel.loadMoreData.observeLiveData { data ->
            mWrapRefresh.kernel.finishLoadMore()
            // An empty page is taken as the end of the list, so the footer shows no more data;
            // appending the empty list then adds nothing.
            if (data.isEmpty()) mWrapRefresh.kernel.setNoMoreData(true)
            appendItems(data)
        }
    }

    @CallSuper
    override fun onInitListener() {
        mWrapRefresh = createRefreshWrapper()
        mWrapRefresh.kernel.setOnRefreshLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMore()
    }

    protected abstract fun createRefreshWrapper(): RefreshWrapper<T>

    /**
     * Open so subclasses can change how a refreshed page reaches the adapter, for example by
     * adding header items.
     */
    protected open fun replaceItems(list: List<T>) {
        mWrapRefresh.adapter.submitList(list)
    }

    protected open fun appendItems(list: List<T>) {
        mWrapRefresh.adapter.addAll(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener means the layout no longer refers to this activity; this relies on
        // onInitListener having run, since reading an unassigned lateinit property throws.
        mWrapRefresh.kernel.setOnRefreshLoadMoreListener(null)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull, or autoRefresh(), reloads the first page.
        viewModel.refresh()
    }
}
