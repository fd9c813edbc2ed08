// Stand-in for Google Play Billing's client (com.android.billingclient:billing): Google Play is not on
// this host, so this client connects at once and answers from the product table shipped beside it
// (products.csv). Every billing flow ends unpaid (the user cancelled), past purchases are none, and
// nothing is owned to consume or acknowledge; only a test's own call (endNextFlowWith) may end a flow
// otherwise. Answers come on the main thread. Only the members the app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String PRODUCT_DETAILS = "fff";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static Map<String, ProductDetails> products;
    private static BillingResult nextFlowResult;
    private static List<Purchase> nextFlowPurchases;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** A test's own call: the next billing flow ends with this result and these purchases, not with the user cancelling. */
    public static void endNextFlowWith(BillingResult result, List<Purchase> purchases) {
        nextFlowResult = result;
        nextFlowPurchases = purchases;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        return result(FeatureType.PRODUCT_DETAILS.equals(feature) ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    /** Products of the table that match an id and type asked for; the others are absent from the answer. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product asked : params.getProductList()) {
                ProductDetails details = products().get(asked.getProductId());
                if (details != null && details.getProductType().equals(asked.getProductType())) found.add(details);
            }
        }
        BillingResult answer = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        main.post(() -> detailsListener.onProductDetailsResponse(answer, found));
    }

    /** The flow opens, and the purchases listener then hears that the user cancelled: nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        BillingResult end = nextFlowResult != null ? nextFlowResult : result(BillingResponseCode.USER_CANCELED);
        List<Purchase> purchases = nextFlowResult != null ? nextFlowPurchases : null;
        nextFlowResult = null;
        nextFlowPurchases = null;
        main.post(() -> listener.onPurchasesUpdated(end, purchases));
        return result(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        BillingResult answer = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        main.post(() -> purchasesListener.onQueryPurchasesResponse(answer, Collections.emptyList()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        main.post(() -> consumeListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.getPurchaseToken()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** products.csv: one product a line, "product id,inapp|subs,price,currency"; '#' starts a comment. */
    private static synchronized Map<String, ProductDetails> products() {
        if (products != null) return products;
        Map<String, ProductDetails> table = new LinkedHashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                BillingClient.class.getResourceAsStream("products.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split(",");
                table.put(f[0].trim(), new ProductDetails(f[0].trim(), f[1].trim(), new BigDecimal(f[2].trim()), f[3].trim()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("products.csv", e);
        }
        products = table;
        return table;
    }
}
