/*
 * Both writes go through activity.binding, so the runnable must run on the thread that owns those
 * views, after the binding exists; it reads nothing from the failed query.
 */
package tasks;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

import config.AppConfig;

/**
 * The store lists no such product (action 21): the premium screen keeps the default price text
 * and the fallback label, as when the query fails.
 */
public final class ProductDetailsFailedRunnable implements Runnable {
    public final int action;
    public final BillingActivity activity;

    public ProductDetailsFailedRunnable(int action, BillingActivity billingActivity) {
        this.action = action;
        this.activity = billingActivity;
    }

    @Override
    public final void run() {
        // A fixed string, so this price ignores the device's locale and currency.
        this.activity.binding.textView6.setText("Rs 222.00");
        this.activity.binding.textView5.setText(AppConfig.fallbackLabel);
    }
}
