/*
 * Contract for starting and cancelling a payment from a parameter map, and for reporting payment
 * initialisation per book.
 */
package com.branono.memeshorts.common.pay

interface IGooglePayService {
    fun googlePay(
        param: HashMap<String, Any>,
        good: Good? = null,
        orderResult: GoogleBillingUtil.OrderResult? = null,
        showToast: Boolean = false
    )

    fun cancelPay(param: HashMap<String, Any>)

    fun reportInitPay(bookId: Int)
}
