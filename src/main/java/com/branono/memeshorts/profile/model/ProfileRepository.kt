/*
 * Exposes profile-related server calls by running each ProfileService call inside the request
 * wrapper inherited from ApiRequester and returning only the data field of what that wrapper
 * produces.
 */
package com.branono.memeshorts.profile.model

import com.branono.memeshorts.common.base.ApiRequester
import com.branono.memeshorts.profile.model.service.ProfileService
import javax.inject.Inject

/**
 * The service arrives through constructor injection and is shared by every method; all methods
 * suspend, so callers must invoke them from a coroutine.
 */
class ProfileRepository @Inject constructor(
    private val service: ProfileService
) : ApiRequester() {


    /**
     * 设置自动购买
     */
    suspend fun updateAutoBuy(autoBuy: Int) = request {
        service.setAutoBuy(autoBuy)
    }.data

    /**
     * 获取会员推荐书籍列表
     *
     * @return 书籍列表
     */
    suspend fun getRecommendBooks() = request {
        service.getMemberRecommendBookList()
    }.data

    /**
     * 按类型分页获取账号明细
     */
    suspend fun getAccountDetails(type: Int, page: Int) = request {
        service.getCoinDetail(type, page)
    }.data

    /**
     * 账号注销
     */
    suspend fun deleteAccount() = request {
        service.deleteAccount()
    }.data

    /**
     * Account info; the server answers only while the account is not cancelled.
     */
    suspend fun queryAccount() = request {
        service.userInfo()
    }.data

}
