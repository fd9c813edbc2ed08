/*
 * Holds the profile screen's state. Each load method runs a repository call through the base
 * class's liveDataCallBack and writes the result into a private MutableLiveData, which the screen
 * reads through the matching getter. Account history, drama pages, recommended books and
 * account-cancellation results all flow this way. Loading charge goods takes an extra step: the
 * goods are sent to GoogleBillingUtil for store prices, those prices are written back onto the
 * same Good objects, and the detail is cached in CacheGoodListWithCurrency before it is posted.
 */
package com.branono.memeshorts.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.draledor.base.base.viewmodel.ErrorState
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.network.error.RetrofitException
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.PayItemBean
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import com.branono.memeshorts.common.pay.Good
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.profile.R
import com.branono.memeshorts.profile.model.ProfileRepository
import com.branono.memeshorts.profile.model.bean.AccountDetailBean
import com.branono.memeshorts.profile.model.bean.CacheGoodListWithCurrency
import com.branono.memeshorts.profile.model.bean.LogoutDetailBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(private val profileModel: ProfileRepository,
                                           private val commonModel: CommonModel
) :
    BaseViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    /**
     * The Int is the requested type, so an observer can tell which kind of list a page belongs to.
     */
    private val accountDetailsLiveData = MutableLiveData<Pair<Int,List<AccountDetailBean?>?>>()
    private val dramaListLiveData = MutableLiveData<List<BookData?>?>()
    private val chargeGoodDetailLiveData = MutableLiveData<ChargeGoodDetail?>()
    private val bookListLiveData = MutableLiveData<List<BookData?>?>()
    private val logoutAppliedLiveData = MutableLiveData<Boolean>()
    private val logoutDetailLiveData = MutableLiveData<LogoutDetailBean>()
    private val applyResultLiveData = MutableLiveData<LogoutDetailBean>()
    private val revokeResultLiveData = MutableLiveData<Any>()

    fun getDramaList(): MutableLiveData<List<BookData?>?> = dramaListLiveData

     fun loadAccountDetails(type: Int, pageIndex: Int, showLoading: Boolean) {
         liveDataCallBack<List<AccountDetailBean?>>({ profileModel.getAccountDetails(type, pageIndex) }, { list ->
             if (list != null) {
                 // A null list leaves the value unchanged, so observers keep the last page they
                 // received.
                 accountDetailsLiveData.value = Pair(type,list)
             }
         }, {
         }, showLoading)
    }

    fun getAccountDetails(): MutableLiveData<Pair<Int,List<AccountDetailBean?>?>> = accountDetailsLiveData

    fun deleteAccount() {
        // On success loadingState becomes true. This is the only place in this class that writes
        // it, so on failure it gets no value and only the toast shows.
        liveDataCallBack<Any>({ profileModel.deleteAccount() }, { loadingState.value=true }, {
            toastErrorMessage(
                it
            )
        }, showState = true)
    }

    fun getLogoutApplied(): MutableLiveData<Boolean> = logoutAppliedLiveData

    fun getLogoutDetail(): MutableLiveData<LogoutDetailBean> = logoutDetailLiveData

    fun getApplyResult(): MutableLiveData<LogoutDetailBean> = applyResultLiveData

    fun getRevokeResult(): MutableLiveData<Any> = revokeResultLiveData

    // No answer of the API names a pending cancellation: the server serves an account only until it
    // is cancelled, so an answer means none was applied and a refusal shows as the screen's error.
    fun queryLogoutStatus() {
        liveDataCallBack<Any>({ profileModel.queryAccount() }, { logoutAppliedLiveData.value = false }, {
        }, showState = true)
    }

    // Applying is the account deletion call, which answers with the date and user of the cancellation.
    fun applyLogout() {
        liveDataCallBack<LogoutDetailBean>({ profileModel.deleteAccount() }, {
            logoutDetailLiveData.value = it
            // Both LiveData receive the same bean, so the detail view and the apply-result
            // observer update from one response.
            applyResultLiveData.value = it
        }, { toastErrorMessage(it) }, showState = true)
    }

    // No request of the app's API revokes a cancellation, so this reports the failure.
    fun revokeLogout() {
        val message = ApplicationContextHolder.applicationContext.getString(R.string.profile_revoke_cancel_account_unavailable)
        // The message is wrapped into an error state locally, so no network request is made.
        showState(ErrorState(RetrofitException.convert(UnsupportedOperationException(message))))
    }

    fun getChargeGoodDetail(): MutableLiveData<ChargeGoodDetail?> = chargeGoodDetailLiveData

    fun getBookList(): MutableLiveData<List<BookData?>?> = bookListLiveData

    fun loadChargeGoodDetail() {
        liveDataCallBack(
            { commonModel.getChargeMemberProductList() ?: null},
            { it: ChargeGoodDetail? ->
                onChargeGoodsLoaded(this, it)
            }, {
            }, showState = true
        )
    }


    // Queries the store's local prices for all goods, fills them in, then caches and publishes the detail.
    private fun onChargeGoodsLoaded(viewModel: ProfileViewModel, detail: ChargeGoodDetail?) {
        // When detail is null, the list is reset to empty rather than keeping the previous user's
        // discount log.
        GoogleBillingUtil.instance.buyGoodsList = detail?.userDiscountGoodsLog ?: emptyList()
        // Goods and subscription goods are merged only when both are non-null. If subscribeGoods
        // is null, payItemList is null and the price query below receives an empty list.
        val payItemList = detail?.goods
            ?.let { goods -> detail.subscribeGoods?.let { subscribeGoods -> goods.plus(subscribeGoods)} }
            ?.map { goods: Good ->
                PayItemBean(goods.storeId, goods.price.toString(),
                    isSubscription = goods.type == 3)
            }
        AppLogger.debug("getCountryPrice detail ->  $payItemList")
        GoogleBillingUtil.instance.getCountryPrice(payItemList ?: emptyList()) { payItems: List<PayItemBean> ->
            detail?.goods?.forEach { goods: Good ->
                val itemBean = payItems.find { item -> item.productId == goods.storeId }
                // Goods with no matching store item get an empty label. Subscription goods further
                // down keep their old label instead.
                goods.priceLabel = itemBean?.price ?: ""
                if (!(itemBean?.thenPrice.isNullOrEmpty())) {
                    goods.firstDiscount = true
                    itemBean?.thenPrice?.run {
                        val format = itemBean.thenPrice
                        // The currency code is swapped on the bean itself, for example "USD 4.99"
                        // becomes "$ 4.99". The next lines then read that changed value as the
                        // original price.
                        itemBean.thenPrice = format.replace("USD", "$")
                    }
                    goods.originalPrice = itemBean?.thenPrice ?: ""
                }
                // Every good takes the first returned item's country code. If payItems is empty,
                // getOrNull(0) is null and the existing unit stays.
                goods.priceUnit = payItems.getOrNull(0)?.countryCode ?: goods.priceUnit
            }
            detail?.subscribeGoods?.forEach { vipGood ->
                val itemBean = payItems.find { item -> item.productId == vipGood.storeId }
                itemBean?.run {
                    vipGood.priceLabel =itemBean.price
                    if (!(itemBean.thenPrice.isNullOrEmpty())) {
                        vipGood.firstDiscount = true
                        // Unlike regular goods, thenPrice is copied here without the USD
                        // replacement.
                        vipGood.originalPrice = itemBean.thenPrice
                    }
                }
                vipGood.priceUnit = payItems.getOrNull(0)?.countryCode ?: vipGood.priceUnit

            }
            AppLogger.debug("sensdebug", "$detail")
            detail?.let { CacheGoodListWithCurrency.setCurrentGoodList(it) }
            // postValue is used here because it works from a background thread, whereas setValue
            // must be called on the main thread.
            viewModel.chargeGoodDetailLiveData.postValue(detail)
        }
    }

    fun loadDramaPage(page: Int) {
        // Type 1 is fixed here. Errors are only logged, and false is passed so no loading state is
        // shown.
        liveDataCallBack<List<BookData?>?>({ commonModel.getUserDramaByType(type = 1, page = page) }, { bookList: List<BookData?>? ->
            dramaListLiveData.value = bookList
        }, { error ->
            AppLogger.logError(error.message.toString())
        }, false)
    }


    fun loadBookList() {
        liveDataCallBack<List<BookData?>?>(({ profileModel.getRecommendBooks() }), {
            // A null response is stored as it is, replacing any earlier list.
            bookListLiveData.value = it
        }, {}, false)
    }
}
