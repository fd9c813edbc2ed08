/*
 * Requests license data through the injected LicenseDataModel and hands each outcome to
 * LicenseManager, which saves any update and notifies its listeners.
 */
package com.branono.memeshorts.common.util.license

import androidx.lifecycle.MutableLiveData
import com.draledor.base.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 获取 License 的视图模型
 */
@HiltViewModel
class LicenseViewModel @Inject constructor(
    private val model: LicenseDataModel
) : BaseViewModel() {

    /** 激活码数据源 */
    val mLicenseBeanData = MutableLiveData<LicenseBeanModel>()

    /**
     * 请求后端接口获取激活码详情
     *
     * 数据通过 LicenseManager 统一分发，无需在此层直接处理
     *
     * @param licenseId 本地存储的 licenseId
     */
    fun getLicenseInfo(licenseId: String) {
        // A null success result is dropped silently, so neither listener callback fires in that
        // case; an error with no message is reported with a fixed fallback text.
        liveDataCallBack(
            block = { model.getLicenseData(licenseId) },
            success = {
                if (it != null) {
                    LicenseManager.instance.onLicenseFetched(it)
                }
            },
            error = {
                LicenseManager.instance.onLicenseFetchFailed(it.message ?: "Unknown error")
            }
        )
    }
}
