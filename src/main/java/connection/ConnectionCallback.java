/*
 * Listens for the setup of the premium screen's billing client. On a successful connection it
 * starts two independent asynchronous queries on the activity's client: one for the product's
 * details and one for the purchases already owned. Their answers go to
 * BillingActivity.purchaseListener and to a new PurchaseListener, and either answer may arrive
 * first.
 */
package connection;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

import app.purchase.PurchaseListener;

import java.util.Collections;

/**
 * Billing connection of the premium screen (action 5). Once connected it loads the product's
 * details for the price, and checks the owned purchases, which onResume skips while the client is
 * still connecting.
 */
public final class ConnectionCallback implements BillingClientStateListener {
    public final int action;
    public final BillingActivity activity;

    public ConnectionCallback(int action, BillingActivity billingActivity) {
        this.action = action;
        this.activity = billingActivity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Any setup result other than OK returns here, so neither query runs on that connection.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        BillingClient client = this.activity.billingClient;
        // The product id comes from the activity and is queried as an INAPP product, a one-time
        // purchase rather than a subscription.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(this.activity.productId).setProductType(BillingClient.ProductType.INAPP).build();
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build(), this.activity.purchaseListener);
        // A new PurchaseListener handles the owned purchases on each connection, so every
        // successful setup checks them again.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new PurchaseListener(this.activity));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // onResume checks isReady() and skips its query while the client is disconnected
    }
}
