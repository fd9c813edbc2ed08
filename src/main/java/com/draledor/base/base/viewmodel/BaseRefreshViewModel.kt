/*
 * Default refresh and loadMore post empty lists; subclasses override these to post real pages for
 * the fragment to observe.
 */
package com.draledor.base.base.viewmodel

import androidx.lifecycle.MutableLiveData

open class BaseRefreshViewModel<T> : BaseViewModel() {
    val refreshData = MutableLiveData<List<T>>()
    val loadMoreData = MutableLiveData<List<T>>()

    open fun refresh() = refreshData.postValue(listOf())

    open fun loadMore() = loadMoreData.postValue(listOf())
}
