package com.branono.memeshorts.common.contract

import com.alibaba.android.arouter.facade.template.IProvider
import java.util.HashMap

/**
 * Payment contract that ARouter supplies as a provider. pay takes untyped key-value parameters.
 */
interface IGooglePayService : IProvider {
    fun pay(params: HashMap<String, Any>)

    fun restoreOrders()
}
