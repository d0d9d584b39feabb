package app.purchase;

import tasks.ProductDetailsFailedRunnable;
import tasks.ProductDetailsLoadedRunnable;

import billing.BillingClient;
import billing.BillingResult;
import billing.ProductDetails;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;

import config.AppConfig;

import config.AcknowledgePurchaseParams;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.Purchase;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import binding.BillingBinding;

import org.json.JSONObject;

public final class PurchaseListener implements PurchasesUpdatedListener, PurchasesResponseListener {
    public final BillingActivity activity;

    public PurchaseListener(BillingActivity billingActivity) {
        this.activity = billingActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int i = BillingActivity.initialPage;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i2 = billingResult.responseCode;
        BillingActivity billingActivity = this.activity;
        if (i2 == 0) {
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Intrinsics.checkNotNull(purchase);
                    JSONObject json = purchase.c;
                    // purchases in state 4 are left alone
                    if (json.optInt("purchaseState", 1) != 4) {
                        if (!json.optBoolean("acknowledged", true)) {
                            String optString = json.optString("token", json.optString("purchaseToken"));
                            if (optString != null) {
                                AcknowledgePurchaseParams acknowledgePurchaseParams = new AcknowledgePurchaseParams();
                                acknowledgePurchaseParams.purchaseToken = optString;
                                BillingClient billingClient = billingActivity.billingClient;
                                if (billingClient == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                    throw null;
                                }
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new PurchaseListener(billingActivity));
                            } else {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                        } else {
                            billingActivity.logPurchaseCompleted();
                            billingActivity.refreshPurchases();
                            billingActivity.onPurchaseSuccess();
                        }
                    }
                }
            }
        } else if (i2 != 1) {
            billingActivity.showToast("Purchase failed: " + billingResult.debugMessage);
        } else {
            billingActivity.showToast("Purchase canceled");
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = BillingActivity.initialPage;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasesList");
        if (billingResult.responseCode == 0 && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.a().contains(this.activity.productId) && purchase.c.optInt("purchaseState", 1) != 4) {
                    BillingActivity billingActivity = this.activity;
                    billingActivity.refreshPurchases();
                    billingActivity.showToast("Premium features already activated!");
                    billingActivity.finish();
                    return;
                }
            }
        }
    }

    public final void onAcknowledgeResult(BillingResult billingResult) {
        int i = BillingActivity.initialPage;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode == 0) {
            BillingActivity billingActivity = this.activity;
            billingActivity.logPurchaseCompleted();
            billingActivity.refreshPurchases();
            billingActivity.onPurchaseSuccess();
        }
    }

    public final void onProductDetailsResult(BillingResult billingResult, ArrayList arrayList) {
        int i = BillingActivity.initialPage;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i2 = billingResult.responseCode;
        BillingActivity billingActivity = this.activity;
        if (i2 == 0) {
            ProductDetails productDetails = arrayList.isEmpty() ? (ProductDetails) null : (ProductDetails) arrayList.get(0);
            billingActivity.productDetails = productDetails;
            if (productDetails != null) {
                billingActivity.runOnUiThread(new ProductDetailsLoadedRunnable(20, productDetails, billingActivity));
                return;
            } else {
                billingActivity.runOnUiThread(new ProductDetailsFailedRunnable(21, billingActivity));
                return;
            }
        }
        billingActivity.showToast("Failed to fetch product details: " + billingResult.debugMessage);
        BillingBinding billingBinding = billingActivity.binding;
        if (billingBinding != null) {
            ((TextView) billingBinding.priceView).setText("Rs 222.00");
            BillingBinding billingBinding2 = billingActivity.binding;
            if (billingBinding2 != null) {
                ((TextView) billingBinding2.fallbackView).setText(AppConfig.fallbackLabel);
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
