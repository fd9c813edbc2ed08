/*
 * Loads chapter lists and per-chapter charge details for a book, runs payment status checks and
 * submissions, and sends usage reports and auto-pay changes through the injected repository. Each
 * public method wraps one or more repository calls in the inherited request helper, passing a work
 * block, a success block and a failure block. Results reach the UI either through the LiveData
 * fields or through caller-supplied callbacks. Several methods pass nothing back and leave both
 * result blocks empty.
 */
package com.jalveria.videos.memeshorts.playet.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.jalveria.videos.memeshorts.playet.model.EllatiaRechargeRepository
import com.jalveria.videos.memeshorts.playet.model.bean.ChapterBean
import com.jalveria.videos.memeshorts.playet.model.bean.ChargeProductData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.ext.android.AppGlobals
import com.draledor.base.ext.android.ToastUtils
import com.branono.memeshorts.common.model.VideoChargeDetailBean
import com.branono.memeshorts.ellatia.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EllatiaViewModel @Inject constructor(
    private val model: EllatiaRechargeRepository
) : BaseViewModel() {

    /**
     * payDetail and chapterDetail hold the same bean type but are filled by different loaders:
     * loadChargeDetail and loadChapterList respectively.
     */
    val payDetail by lazy { MutableLiveData<VideoChargeDetailBean>() }
    val chapterDetail by lazy { MutableLiveData<VideoChargeDetailBean>() }
    val pageChapters by lazy { MutableLiveData<List<ChapterBean>>() }
    val count by lazy { MutableLiveData<Int>() }
    val loading by lazy { MutableLiveData<Boolean>() }
    val chapters by lazy { MutableLiveData<List<ChapterBean>>() }

    /**
     * Kept private and exposed only through getChargeProductData; it is the one field set with
     * postValue instead of value.
     */
    private val chargeProductData = MutableLiveData<ChargeProductData>()

    fun loadChapters(bookId: Int) {
        request({
            // Page 1 with a limit of 100000 asks for the chapter list in a single call rather than
            // paging through it.
            val params = hashMapOf<String, Any>(
                "bookId" to bookId,
                "page" to 1,
                "limit" to 100000)
            model.fetchChapterList(params)
        }, {
            chapters.value = it
        }, {
            // On failure, observers receive null rather than the previous list.
            chapters.value = null
        })
    }


    fun checkPayment(params: Map<String, Any>, successBlock: () -> Unit, failBlock: (Throwable) -> Unit) {
        request({
            model.queryPayStatus(params)
        }, {
            // loading is set before the caller's block runs: true after a successful status query,
            // false after a failed one.
            loading.value = true
            successBlock.invoke()
        }, {
            loading.value = false
            failBlock.invoke(it)
        })
    }

    fun verifyPayment(params: Map<String, Any>, successBlock: () -> Unit, failBlock: (Throwable) -> Unit) {
        request({
            model.submitPayment(params)
        }, {
            successBlock.invoke()
        }, {
            failBlock.invoke(it)
        })
    }

    fun fetchChargeDetail(bookId: Int, chapterId: Int, isPay: String = "0", successBlock: (VideoChargeDetailBean) -> Unit, failBlock: (Throwable) -> Unit) {
        request({
            val param = hashMapOf<String, Any>(
                "bookId" to bookId,
                "chapterId" to chapterId,
                "isRecommend" to 0,
                "isPay" to isPay
            )
            model.fetchPayDetail(param)
        }, {
            // A null result calls neither successBlock nor failBlock, so the caller gets no
            // callback at all.
            it?.let(successBlock)
        }, {
            failBlock.invoke(it)
            // The toast is shown after failBlock has run, and an exception without a message shows
            // an empty string.
            ToastUtils.makeText(AppGlobals.context, it.message ?: "", Toast.LENGTH_SHORT).show()
        })
    }

    fun prefetch(params: Map<String, Any>) {
        request({
        }, {

        }, {
        })
    }

    fun reportReadDuration(bookId: Int, chapterId: Int, duration: Long) {
        request({
            model.reportReadDuration(bookId, chapterId, duration)
        }, {

        }, {
        })
    }

    fun updateAutoPay(flag: Boolean) {
        // The repository takes the flag as a string: true becomes "1" and false becomes "0".
        val autoFlag = if (flag) "1" else "0"
        request({
            model.updateAutoPay(autoFlag)
        }, {
        }, {
        })
    }

    fun reportEvent(params: Map<String, Any>) {
        request({
            model.reportEvent(params)
        }, {

        }, {
        })
    }

    fun loadChargeDetail(bookId: Int, chapterId: Int, isPay: String = "0") {
        request({
            val param = hashMapOf<String, Any>(
                "bookId" to bookId,
                "chapterId" to chapterId,
                "isRecommend" to 0,
                "isPay" to isPay
            )
            model.fetchChargeDetail(param)
        }, {
            // A null detail leaves payDetail unchanged and only shows a "book doesn't exist"
            // toast.
            if (it != null) {
                payDetail.value = it
            } else {
                val context = AppGlobals.context
                // Any exception thrown while showing the toast is caught, so it cannot escape the
                // success block.
                try {
                    ToastUtils.makeTextRes(context, R.string.ellatia_book_dont_exist, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    // a failing toast is ignored
                }
            }
        }, {
            payDetail.value = null
        })
    }

    fun loadChapterList(bookId: Int, chapterId: Int, recommend: Int = 0) {
        request({
            val params = hashMapOf<String, Any>(
                "bookId" to bookId,
                "page" to 1,
                "limit" to 100000)
            val works = model.fetchChapterList(params)
            // For an empty or null list, no detail request is made and chapterDetail keeps its old
            // value.
            if (!works.isNullOrEmpty()) {
                val first = works.first()
                // A chapterId of zero or less falls back to the first chapter. For example,
                // chapterId 0 with a first chapter id of 7 loads the detail for chapter 7.
                val id = if (chapterId <= 0) first.id else chapterId
                val detailParams = hashMapOf<String, Any>(
                    "bookId" to bookId,
                    "chapterId" to id,
                    "isRecommend" to recommend,
                    "isPay" to "0"
                )
                chapterDetail.value = model.fetchChargeDetail(detailParams)
            }
            // The list is returned even when it is empty or null, so pageChapters always receives
            // what the repository gave.
            works
        }, {
            pageChapters.value = it
        }, {

        }, isShow = pageChapters.value == null)
    }

    fun loadChargeProduct() {
        request({
            model.fetchChargeProduct()
        }, {
            chargeProductData.postValue(it)
        }, {
        })
    }

    fun getChargeProductData(): MutableLiveData<ChargeProductData> {
        return chargeProductData
    }

}
