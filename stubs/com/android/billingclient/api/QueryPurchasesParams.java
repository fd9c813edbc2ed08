// Stand-in for Google Play Billing's QueryPurchasesParams (com.android.billingclient:billing): the
// product type a purchases query asks for. Only the members the app calls.
package com.android.billingclient.api;

public final class QueryPurchasesParams {

    public static class Builder {
        private String productType;

        private Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }

    private final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
