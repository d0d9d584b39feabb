/*
 * Receives every Play Billing callback for the billing activity: purchase updates,
 * existing-purchase queries, acknowledgement results and product-details lookups. A completed but
 * unacknowledged purchase of the activity's productId is acknowledged first, and a new listener
 * for the same activity receives that result. Success is declared only on an OK acknowledgement or
 * when the purchase arrives already acknowledged. An existing non-pending purchase found by the
 * query, or an already-owned response, closes the activity. Loaded product details are stored on
 * the activity and handed to its UI thread.
 */
package app.purchase;

import tasks.ProductDetailsFailedRunnable;
import tasks.ProductDetailsLoadedRunnable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;


import config.AppConfig;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.Purchase;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

import java.util.Iterator;
import java.util.List;

import databinding.ActivityBillingBinding;

import org.json.JSONObject;

public final class PurchaseListener implements PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    public final BillingActivity activity;

    public PurchaseListener(BillingActivity billingActivity) {
        this.activity = billingActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int i = BillingActivity.initialPage;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i2 = billingResult.getResponseCode();
        BillingActivity billingActivity = this.activity;
        // Only OK (code 0) walks the purchase list, and a null list on OK does nothing.
        if (i2 == 0) {
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Intrinsics.checkNotNull(purchase);
                    // pending purchases, and purchases of other products, are left alone
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING && purchase.getProducts().contains(billingActivity.productId)) {
                        // Acknowledgement is asynchronous and its success is reported later by
                        // onAcknowledgePurchaseResponse, so the activity is told nothing yet on
                        // this path.
                        if (!purchase.isAcknowledged()) {
                            String optString = purchase.getPurchaseToken();
                            if (optString != null) {
                                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
                                BillingClient billingClient = billingActivity.billingClient;
                                if (billingClient == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                    throw null;
                                }
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new PurchaseListener(billingActivity));
                            } else {
                                // A null token throws out of the loop, so purchases later in the
                                // list are not processed.
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                        } else {
                            // The purchase is already acknowledged, so it counts as done at once:
                            // log it, refresh purchases, then report success, the same steps the
                            // acknowledgement callback runs.
                            billingActivity.logPurchaseCompleted();
                            billingActivity.refreshPurchases();
                            billingActivity.onPurchaseSuccess();
                        }
                    }
                }
            }
        } else if (i2 == 7) {
            // the product is owned already: go the way of the owned-product check
            billingActivity.refreshPurchases();
            // The activity then closes without calling onPurchaseSuccess.
            billingActivity.showToast("Premium features already activated!");
            billingActivity.finish();
        } else if (i2 != 1) {
            billingActivity.showToast("Purchase failed: " + billingResult.getDebugMessage());
        } else {
            billingActivity.showToast("Purchase canceled");
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = BillingActivity.initialPage;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasesList");
        // Nothing happens unless the query succeeded with at least one purchase, so the billing
        // screen stays open when the user owns nothing.
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // The first non-pending purchase of the activity's productId ends the loop and
                // closes the activity; no acknowledgement is attempted on this path.
                if (purchase.getProducts().contains(this.activity.productId) && purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                    BillingActivity billingActivity = this.activity;
                    billingActivity.refreshPurchases();
                    billingActivity.showToast("Premium features already activated!");
                    billingActivity.finish();
                    return;
                }
            }
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int i = BillingActivity.initialPage;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only an OK result completes the purchase; other codes leave the screen unchanged and
        // trigger no retry.
        if (billingResult.getResponseCode() == 0) {
            BillingActivity billingActivity = this.activity;
            billingActivity.logPurchaseCompleted();
            billingActivity.refreshPurchases();
            billingActivity.onPurchaseSuccess();
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        int i = BillingActivity.initialPage;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i2 = billingResult.getResponseCode();
        BillingActivity billingActivity = this.activity;
        if (i2 == 0) {
            // Only the first returned product is used. An empty list leaves productDetails null,
            // so a later purchase click shows a toast instead of launching the flow.
            ProductDetails productDetails = arrayList.isEmpty() ? (ProductDetails) null : (ProductDetails) arrayList.get(0);
            billingActivity.productDetails = productDetails;
            if (productDetails != null) {
                // Both outcomes are handed to the activity's UI thread through runOnUiThread
                // rather than run on the callback's thread.
                billingActivity.runOnUiThread(new ProductDetailsLoadedRunnable(20, productDetails, billingActivity));
                return;
            } else {
                billingActivity.runOnUiThread(new ProductDetailsFailedRunnable(21, billingActivity));
                return;
            }
        }
        // On an error code, the price and label views get fixed fallback text; a null binding
        // throws UninitializedPropertyAccessException instead.
        billingActivity.showToast("Failed to fetch product details: " + billingResult.getDebugMessage());
        ActivityBillingBinding billingBinding = billingActivity.binding;
        if (billingBinding != null) {
            ((TextView) billingBinding.textView6).setText("Rs 222.00");
            ActivityBillingBinding billingBinding2 = billingActivity.binding;
            if (billingBinding2 != null) {
                ((TextView) billingBinding2.textView5).setText(AppConfig.fallbackLabel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
