/*
 * Fetches paged collection, book and like data from CollectionRepository and publishes each result
 * to its own LiveData for observers. All three loaders pass a repository call to the base class's
 * liveDataCallBack, and its success block assigns the result. That assignment replaces the
 * previous value rather than appending, so each LiveData holds only the most recently loaded page.
 * The loaders take the page as an argument and never read or update the page field.
 */
package com.branono.memeshorts.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.branono.memeshorts.home.model.CollectionRepository
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.home.model.bean.CollectionData
import com.branono.memeshorts.home.model.bean.LikeData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CollectionViewModel @Inject constructor(private val model: CollectionRepository) :
    BaseViewModel() {

    val collectionLiveData = MutableLiveData<CollectionData>()

    val bookListLiveData = MutableLiveData<List<BookData>?>()

    val likeListLiveData = MutableLiveData<List<LikeData>?>()

    private var loading = false
    var page = 1

    // Errors are ignored; the loading dialog is shown only for the first page.
    fun loadCollection(page: Int) {
        liveDataCallBack({
            model.getCollection(page)
        }, {
            collectionLiveData.value = it
        },
            {},
            page == 1)
    }

    fun loadBooks(page: Int) {
        liveDataCallBack({
            model.getBooks(page)
        }, {
            bookListLiveData.value = it
        },
            {},
            page == 1)
    }

    fun loadLikes(page: Int) {
        liveDataCallBack({
            model.getLikes(page)
        }, {
            likeListLiveData.value = it
        },
            {},
            page == 1)
    }


}
