package com.draledor.base.ext.android.content

import androidx.lifecycle.LiveData

/**
 * Observes with no lifecycle owner, so the observer stays until the LiveData is dropped; this
 * keeps a liveData {} builder running where no owner exists, e.g. in a ViewModel.
 */
fun <T> LiveData<T>.observeWith(block: (T) -> Unit) {
    observeForever { block(it) }
}
