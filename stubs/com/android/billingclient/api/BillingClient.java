// Stand-in for Google Play Billing's BillingClient (no registry serves Play Billing, and no store runs here).
// It connects; it lists the one-time product buy_one_time with a price text; it finds no purchases; and every
// purchase flow ends unpaid (USER_CANCELED, delivered to the PurchasesUpdatedListener). Only a test's own call,
// payNextPurchaseForTest(), makes the next purchase flow end paid; from then on the queries find that purchase
// owned, until the test's clearPurchasesForTest(). Answers arrive on the main thread, as the real client's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    // the store's one product and its price text
    private static final String PRODUCT_ID = "buy_one_time";
    /**
     * A fixed price text; Play gives the price set for the product, in the buyer's currency.
     */
    private static final String PRICE_TEXT = "INR 199.00";

    // purchases owned on this device: purchase token -> purchase JSON
    private static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private static boolean nextFlowPays;

    /** A test's own call: the next purchase flow ends paid. */
    public static void payNextPurchaseForTest() {
        nextFlowPays = true;
    }

    /** A test's own call: the device owns nothing again, and flows end unpaid. */
    public static void clearPurchasesForTest() {
        owned.clear();
        nextFlowPays = false;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, whereas Play's client uses it to bind the billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Setup always succeeds and onBillingServiceDisconnected is never called, unlike Play, which
     * reports failed setups and lost connections.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        BillingResult result = readyResult();
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                if (PRODUCT_ID.equals(product.productId) && ProductType.INAPP.equals(product.productType)) {
                    details.add(new ProductDetails(PRODUCT_ID, PRICE_TEXT));
                }
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        BillingResult result = readyResult();
        List<Purchase> purchases = new ArrayList<>();
        if (ready && ProductType.INAPP.equals(params.getProductType())) {
            // Owned purchases live only in this process's static map, whereas Play keeps them for
            // the account across restarts.
            for (JSONObject json : owned.values()) {
                purchases.add(purchase(json));
            }
        }
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    /**
     * No purchase screen appears and the outcome comes from the test flags alone, whereas Play
     * shows its purchase UI over the activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return readyResult();
        }
        String productId = params.getProductDetailsParamsList().get(0).productDetails.getProductId();
        for (JSONObject json : owned.values()) {
            if (productId.equals(json.optString("productId"))) {
                mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned."), null));
                return result(BillingResponseCode.OK, "");
            }
        }
        if (!nextFlowPays) {
            mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The purchase was not paid."), null));
            return result(BillingResponseCode.OK, "");
        }
        nextFlowPays = false;
        String token = UUID.randomUUID().toString();
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", "GPA.standin-" + token);
            json.put("packageName", activity.getPackageName());
            json.put("productId", productId);
            json.put("productIds", new JSONArray().put(productId));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", token);
            json.put("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        owned.put(token, json);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase(json));
        mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Unacknowledged purchases stay owned here, whereas Play refunds one-time purchases left
     * unacknowledged for three days.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = readyResult();
        if (ready) {
            JSONObject json = owned.get(params.getPurchaseToken());
            if (json == null) {
                result = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            } else {
                try {
                    json.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        BillingResult answer = result;
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    private BillingResult readyResult() {
        return ready ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static Purchase purchase(JSONObject json) {
        try {
            // The signature is empty, whereas Play signs each purchase's JSON.
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            // no purchase is ever pending here
            return this;
        }

        /**
         * Unlike Play's builder, build() does not require enablePendingPurchases to have been
         * called.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
