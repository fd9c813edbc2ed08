// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient:billing): one product of
// the billing stand-in's table, priced in its currency. A subscription has one offer of one phase at
// that price. Only the members the app calls.
package com.android.billingclient.api;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

/**
 * The formatted price here comes from the device's default locale through NumberFormat, and micros
 * come from the decimal price (4.99 gives 4990000, and more than six decimals throws). In Google
 * Play Billing both come from Play's own data. A subscription gets a single offer, with token
 * productId plus ":offer" and one phase, not the offers Play would list.
 */
public final class ProductDetails {

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(PricingPhase price) {
            this.price = price;
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final BigDecimal price;
        private final String currencyCode;

        PricingPhase(BigDecimal price, String currencyCode) {
            this.price = price;
            this.currencyCode = currencyCode;
        }

        /** The price in the device's locale, e.g. "$4.99" for 4.99 USD in the US. */
        public String getFormattedPrice() {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(currencyCode));
            return format.format(price);
        }

        public long getPriceAmountMicros() {
            return price.movePointRight(6).longValueExact();
        }

        public String getPriceCurrencyCode() {
            return currencyCode;
        }
    }

    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType, BigDecimal price, String currencyCode) {
        this.productId = productId;
        this.productType = productType;
        PricingPhase phase = new PricingPhase(price, currencyCode);
        boolean subscription = BillingClient.ProductType.SUBS.equals(productType);
        oneTimePurchaseOfferDetails = subscription ? null : new OneTimePurchaseOfferDetails(phase);
        subscriptionOfferDetails = subscription
                ? Collections.singletonList(new SubscriptionOfferDetails(productId + ":offer",
                        new PricingPhases(Collections.singletonList(phase))))
                : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }
}
