package app.purchase;

import billing.BillingClient;
import billing.BillingFlowParams;
import billing.BillingResult;
import billing.ProductDetails;
import billing.ProductDetailsParams;
import billing.ProductParamsValidator;

import dialog.AlertBuilder;

import proration.ProrationMode;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.ads.NativeAdSupport;
import measurement.ProductDetailsParamsBuilder;

import com.google.android.gms.internal.play_billing.C_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

import alert.AlertParams;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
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
        int i = 0;
        BillingActivity billingActivity = this.activity;
        switch (this.action) {
            case 0:
                ProductDetails productDetails = billingActivity.productDetails;
                if (productDetails != null) {
                    ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder(6, false);
                    productDetailsParamsBuilder.productDetails = productDetails;
                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                        productDetails.getOneTimePurchaseOfferDetails();
                        String str = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                        if (str != null) {
                            productDetailsParamsBuilder.offerToken = str;
                        }
                    }
                    ProductDetails productDetails2 = (ProductDetails) productDetailsParamsBuilder.productDetails;
                    if (productDetails2 == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    } else if (productDetails2.subscriptionOffers == null || ((String) productDetailsParamsBuilder.offerToken) != null) {
                        List list = NativeAdSupport.wrapSingleton(new ProductDetailsParams(productDetailsParamsBuilder));
                        ArrayList arrayList = new ArrayList(list);
                        boolean isEmpty = arrayList.isEmpty();
                        if (isEmpty) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        arrayList.forEach(new ProductParamsValidator());
                        BillingFlowParams billingFlowParams = new BillingFlowParams();
                        billingFlowParams.hasPackageName = !isEmpty && !((ProductDetailsParams) arrayList.get(0)).productDetails.getPackageName().isEmpty();
                        // no old purchase token or external transaction id is given here
                        int i1 = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : i;
                        boolean isEmpty1 = TextUtils.isEmpty(null);
                        if (i1 != 0 && !isEmpty1) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        billingFlowParams.subscriptionUpdateParams = new ProrationMode(2);
                        billingFlowParams.extraParams = new ArrayList();
                        billingFlowParams.productDetailsParamsList = C_2.l(arrayList);
                        BillingClient billingClient = billingActivity.billingClient;
                        if (billingClient != null) {
                            BillingResult launchBillingFlow = billingClient.launchBillingFlow(billingActivity, billingFlowParams);
                            Intrinsics.checkNotNullExpressionValue(launchBillingFlow, "launchBillingFlow(...)");
                            if (launchBillingFlow.responseCode != 0) {
                                billingActivity.showToast("Failed to launch billing flow: " + launchBillingFlow.debugMessage);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    } else {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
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
                AlertBuilder alertBuilder = new AlertBuilder(billingActivity).setTitle(billingActivity.getString(2131952018));
                String string = billingActivity.getString(2131951965);
                AlertParams alertParams = alertBuilder.params;
                alertParams.message = string;
                DismissDialogListener dismissDialogListener = new DismissDialogListener();
                alertParams.positiveButtonText = "OK";
                alertParams.positiveButtonListener = dismissDialogListener;
                alertBuilder.create().show();
                return;
        }
    }
}
