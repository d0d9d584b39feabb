package app.actions;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Splash listener for the purchase query and for the consent form load result. Every consent
 * outcome either shows the form or goes to the MobileAds setup.
 */
public final class SplashConsentListener implements PurchasesResponseListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * hasPurchased becomes true only when the result code is 0, the list is non-empty and some
     * purchase's a() list contains productId.
     */
    @Override // C2.i
    public final void onQueryPurchasesResponse(BillingResult result, List purchasesList) {
        int i = SplashActivity.INITIAL_STATE;
        b7.h_2.e(result, "result");
        b7.h_2.e(purchasesList, "purchasesList");
        boolean z = false;
        if (result.getResponseCode() == 0 && !purchasesList.isEmpty()) {
            Iterator it = purchasesList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Purchase purchase = (Purchase) it.next();
                if (purchase.getProducts().contains(this.activity.getProductId())) {
                    // A missing purchaseState defaults to 1 and counts as purchased, so only a
                    // stored 4 is skipped. The first matching purchase ends the scan.
                    // a stored state of 4 is a pending purchase
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        z = true;
                        break;
                    }
                }
            }
        }
        Log.d("BillingCheck", "hasPurchased = " + z);
        SplashActivity splashActivity = this.activity;
        // The flag is always passed on, as false when the query failed or returned nothing.
        boolean hasPurchased = z;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseCheckFlowKt.PurchaseCheckFlow(splashActivity, hasPurchased, continuation));
    }

    /** The consent information is up to date: the consent form is loaded next. */
    @Override // ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadConsentForm(this.activity, this, this);
    }

    /** A failed update does not block startup either: it goes on as a failed form load does. */
    @Override // ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        onConsentFormLoadFailure(formError);
    }

    @Override // UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        int i = SplashActivity.INITIAL_STATE;
        // A form load error does not block startup. It goes to the same MobileAds setup as the
        // branch where no form is needed.
        Log.e("GDPR", "Consent form load error: " + formError.getMessage());
        SplashActivity splashActivity = this.activity;
        MobileAds.initialize(splashActivity, new SplashInitCallback(splashActivity));
    }

    @Override // UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.INITIAL_STATE;
        ConsentInformation consentInformation = splashActivity.consentInformation;
        if (consentInformation == null) {
            b7.h_2.h("consentInformation");
            throw null;
        }
        // consent status 2 means consent is required, so the form is shown first
        if (consentInformation.getConsentStatus() == 2) {
            ConsentFormErrorHandler consentFormErrorHandler = new ConsentFormErrorHandler(splashActivity);
            // The form's dismissal goes to the MobileAds setup through consentFormErrorHandler.
            consentForm.show(splashActivity, consentFormErrorHandler);
        } else {
            MobileAds.initialize(splashActivity, new SplashInitCallback(splashActivity));
        }
    }
}
