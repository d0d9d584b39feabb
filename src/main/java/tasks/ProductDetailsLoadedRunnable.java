/*
 * Reads the one-time purchase offer of the ProductDetails it was given and writes the store's
 * formatted price into textView6; no other view changes.
 */
package tasks;

import com.android.billingclient.api.ProductDetails;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

/** Shows the loaded product's price on the premium screen (action 20), on the UI thread. */
public final class ProductDetailsLoadedRunnable implements Runnable {
    public final int action;
    public final ProductDetails productDetails;
    public final BillingActivity activity;

    public ProductDetailsLoadedRunnable(int action, ProductDetails productDetails, BillingActivity billingActivity) {
        this.action = action;
        this.productDetails = productDetails;
        this.activity = billingActivity;
    }

    @Override
    public final void run() {
        ProductDetails.OneTimePurchaseOfferDetails offer = this.productDetails.getOneTimePurchaseOfferDetails();
        // The offer is null for products without a one-time offer, such as subscriptions;
        // textView6 then keeps its current text.
        if (offer != null) {
            this.activity.binding.textView6.setText(offer.getFormattedPrice());
        }
    }
}
