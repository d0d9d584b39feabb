/*
 * Handles clicks on the billing screen's buttons, with one class serving several views and the
 * constructor's action code choosing the behaviour. Action 0 builds parameters from the activity's
 * loaded product details and starts the Play Billing purchase flow. Action 1 closes the activity,
 * action 2 opens an external page in a viewer app, and any other code shows an information dialog.
 * The purchase result is not returned here but reported to the client's purchases-updated
 * listener.
 */
package app.purchase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;


import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.ads.NativeAdSupport;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BillingClickListener implements View.OnClickListener {
    public final int action;
    public final BillingActivity activity;

    public BillingClickListener(BillingActivity billingActivity, int i) {
        this.action = i;
        this.activity = billingActivity;
    }

    @Override
    public final void onClick(View view) {
        BillingActivity billingActivity = this.activity;
        // Cases 0 to 2 each return, so none falls through; an unknown action code lands in the
        // dialog branch rather than being ignored.
        switch (this.action) {
            case 0:
                ProductDetails productDetails = billingActivity.productDetails;
                // This stays null until product details have loaded, so a click before then only
                // shows a toast.
                if (productDetails != null) {
                    BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    productDetailsParamsBuilder.setProductDetails(productDetails);
                    // An offer token is attached only when the product has one-time purchase offer
                    // details; for other products the parameters carry the product details alone.
                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                        productDetails.getOneTimePurchaseOfferDetails();
                        String str = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                        if (str != null) {
                            productDetailsParamsBuilder.setOfferToken(str);
                        }
                    }
                    {
                        List list = CollectionsKt.listOf(productDetailsParamsBuilder.build());
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build();
                        BillingClient billingClient = billingActivity.billingClient;
                        // A null client means the activity's lateinit property was never set; the
                        // Kotlin helper then throws UninitializedPropertyAccessException, so the
                        // throw null after it is never reached.
                        if (billingClient != null) {
                            BillingResult launchBillingFlow = billingClient.launchBillingFlow(billingActivity, billingFlowParams);
                            Intrinsics.checkNotNullExpressionValue(launchBillingFlow, "launchBillingFlow(...)");
                            // Code 0 is BillingResponseCode.OK; any other code means the flow did
                            // not open, and the toast shows the client's debug message.
                            if (launchBillingFlow.getResponseCode() != 0) {
                                billingActivity.showToast("Failed to launch billing flow: " + launchBillingFlow.getDebugMessage());
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    billingActivity.showToast("Product details not loaded");
                    return;
                }
            case 1:
                int i2 = BillingActivity.initialPage;
                billingActivity.finish();
                return;
            case 2:
                int i3 = BillingActivity.initialPage;
                billingActivity.getClass();
                billingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/home")));
                return;
            default:
                int i4 = BillingActivity.initialPage;
                // The title and message come from string resources, and the single OK button only
                // dismisses the dialog.
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(billingActivity).setTitle(billingActivity.getString(2131952018));
                String string = billingActivity.getString(2131951965);
                alertBuilder.setMessage(string);
                DismissDialogListener dismissDialogListener = new DismissDialogListener();
                alertBuilder.setPositiveButton("OK", dismissDialogListener);
                alertBuilder.create().show();
                return;
        }
    }
}
