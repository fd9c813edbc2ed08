/*
 * Holds one charge attempt as a Parcelable record: the product and price being paid for, plus the
 * outcome and failure details. Instances are assembled through the nested Builder, whose setters
 * chain before build(). Product fields are read-only, while the result and failure fields are vars
 * that can be updated after construction. Parcelize generates the Parcel code, so a bean can
 * travel in an Intent or Bundle.
 */
package com.branono.memeshorts.common.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeBean(
    val temple: String,
    val tempName: String,

    val productId: String,
    val priceLabel: String,
    val priceUnit: String,
    val productContent: String,
    val payAmount: Double,
    val productType: String,

    var chargeResult: Boolean,
    var failReason: String,
    var failSource: String,
    var failScene: String,
    var failErrorMsg: String,
) : Parcelable {

    /**
     * Any field left unset keeps its default: empty strings, a 0.0 amount and a false
     * chargeResult.
     */
    class Builder {
        private var temple: String = ""
        private var tempName: String = ""
        private var productId: String = ""
        private var payAmount: Double = 0.0
        private var priceLabel: String = ""
        private var priceUnit: String = ""
        private var productContent: String = ""
        private var productType: String = ""
        private var chargeResult: Boolean = false
        private var failReason: String = ""
        private var failSource: String = ""
        private var failScene: String = ""
        private var failErrorMsg: String = ""

        /**
         * Each call makes a new ChargeBean from the current values, so setters called afterwards
         * don't change beans already built.
         */
        fun build(): ChargeBean {
            return ChargeBean(
                temple = temple,
                tempName = tempName,
                productId = productId,
                payAmount = payAmount,
                priceLabel = priceLabel,
                priceUnit = priceUnit,
                productContent = productContent,
                productType = productType,
                chargeResult = chargeResult,
                failReason = failReason,
                failSource = failSource,
                failScene = failScene,
                failErrorMsg = failErrorMsg
            )
        }

        /**
         * apply returns this Builder, so calls chain, e.g.
         * Builder().setProductId(id).setPayAmount(4.99).build().
         */
        fun setTemple(temple: String) = apply { this.temple = temple }
        fun setTempName(tempName: String) = apply { this.tempName = tempName }
        fun setProductId(productId: String) = apply { this.productId = productId }
        /**
         * No range check is made, so zero or negative amounts are stored as given.
         */
        fun setPayAmount(payAmount: Double) = apply { this.payAmount = payAmount }
        fun setPriceLabel(priceLabel: String) = apply { this.priceLabel = priceLabel }
        fun setPriceUnit(priceUnit: String) = apply { this.priceUnit = priceUnit }
        fun setProductContent(productContent: String) = apply { this.productContent = productContent }
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun setChargeResult(chargeResult: Boolean) = apply { this.chargeResult = chargeResult }
        fun setFailReason(failReason: String) = apply { this.failReason = failReason }
        fun setFailSource(failSource: String) = apply { this.failSource = failSource }
    }

}
