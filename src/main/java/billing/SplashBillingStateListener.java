/*
 * Chains the splash's billing start-up. When the connection attempt finishes, a query for in-app
 * purchases goes out on the activity's billingClient, and its answer goes to
 * SplashConsentListener, which takes the splash on from there.
 */
package billing;

import app.actions.SplashConsentListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

/**
 * The splash's billing connection (kind 3): once connected, the in-app purchases are queried, and
 * SplashConsentListener takes the answer on. A failed connection is answered by the query itself
 * (not connected), so the start-up goes on unpaid.
 */
public final class SplashBillingStateListener implements BillingClientStateListener {
    public final int kind;
    public final SplashActivity activity;

    public SplashBillingStateListener(int kind, SplashActivity splashActivity) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The query asks for in-app products only, so subscriptions are not part of the answer.
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        // This runs whatever the setup result was, so the listener always gets an answer to go on
        // with, even when setup failed.
        this.activity.billingClient.queryPurchasesAsync(params, new SplashConsentListener(this.activity));
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
