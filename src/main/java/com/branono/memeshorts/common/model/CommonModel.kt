/*
 * Wraps calls on the injected CommonService for user status, drama lists, membership products,
 * payment reporting and app ratings as suspend functions. Each method runs its call inside the
 * inherited request block and returns only the data field of the resulting state, which callers
 * must treat as nullable.
 */
package com.branono.memeshorts.common.model

import com.branono.memeshorts.common.base.ApiRequester
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.service.CommonService
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import com.therouter.TheRouter
import config.ApiConfig
import javax.inject.Inject

class CommonModel @Inject constructor(
    private val service: CommonService
) : ApiRequester() {

    suspend fun refreshUserStatus(param: Map<String, Any?>): Any? {
        val uiState = request {
            service.refreshUserStatus(param)
        }
        return uiState.data
    }

    suspend fun googlePay(params: Map<String, Any>): ReportConfigBean? {
        val uiState = request {
            service.googlePay(params)
        }
        return uiState.data
    }
    /**
     * Returns the plain list form, while getUserDramaByTypeMyList takes the same type and page
     * arguments but returns a UserDramaBean.
     */
    suspend fun getUserDramaByType(type: Int, page: Int): List<BookData>? {
        val uiState = request {
            service.getUserDramaByType(type, page)
        }
        return uiState.data
    }

    suspend fun getUserDramaByTypeMyList(type: Int, page: Int): UserDramaBean? {
        val uiState = request {
            service.getUserDramaByTypeMyList(type, page)
        }
        return uiState.data
    }



    suspend fun getChargeMemberProductList(): ChargeGoodDetail? {
        val uiState = request {
            service.getChargeMemberProductList()
        }
        return uiState.data
    }


    suspend fun reportInitPay(bookId: Int): Any? {
        val uiState = request {
            service.reportInitPay(bookId)
        }
        return uiState.data
    }

    suspend fun cancelPay(params: Map<String, Any>): Any? {
        val uiState = request {
            service.cancelPay(params)
        }
        return uiState.data
    }

    suspend fun saveUserRatingStar(star: String,
                                   issueContent :String)
    : Any? {
        val uiState = request {
            //getUserInfo
            val service = TheRouter.get(IUserinfoService::class.java)
            // Falls back to an empty user id when no IUserinfoService is registered or it has no
            // user info, so the rating is still sent.
            val userId = service?.getUserInfo()?.userId ?: ""

            // The issue type and package id are fixed values, so only the star, the content and
            // the current language vary between calls.
            val params = hashMapOf<String, Any>(
                "user_id" to userId,
                "app_rating" to star,
                "issue_type" to 8,
                "issue_content" to issueContent,
                "lang" to ApiConfig.language(),
                "package_id" to "4"
            )
            this@CommonModel.service.saveUserRatingStar(params)
        }
        return uiState.data
    }
}
