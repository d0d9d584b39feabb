package app.actions;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Splash listener for the purchase query and for the consent form load result. Every consent
 * outcome either shows the form or goes to the MobileAds setup.
 */
public final class SplashConsentListener implements C2.i, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * hasPurchased becomes true only when the result code is 0, the list is non-empty and some
     * purchase's a() list contains productId.
     */
    @Override // C2.i
    public final void b(C2.f_2 result, List purchasesList) {
        int i = SplashActivity.INITIAL_STATE;
        b7.h_2.e(result, "result");
        b7.h_2.e(purchasesList, "purchasesList");
        boolean z = false;
        if (result.a == 0 && !purchasesList.isEmpty()) {
            Iterator it = purchasesList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Purchase purchase = (Purchase) it.next();
                if (purchase.a().contains(this.activity.productId)) {
                    // A missing purchaseState defaults to 1 and counts as purchased, so only a
                    // stored 4 is skipped. The first matching purchase ends the scan.
                    JSONObject jSONObject = purchase.c;
                    // a stored state of 4 is a pending purchase
                    if ((jSONObject.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                        z = true;
                        break;
                    }
                }
            }
        }
        Log.d("BillingCheck", "hasPurchased = " + z);
        SplashActivity splashActivity = this.activity;
        // The flag is always passed on, as false when the query failed or returned nothing.
        k7.x_2.k(androidx.lifecycle.Q_2.f(splashActivity), k7.E_2.b, new PurchaseCheckContinuation(null, splashActivity, z), 2);
    }

    @Override // UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        int i = SplashActivity.INITIAL_STATE;
        // A form load error does not block startup. It goes to the same MobileAds setup as the
        // branch where no form is needed.
        Log.e("GDPR", "Consent form load error: " + formError.getMessage());
        SplashActivity splashActivity = this.activity;
        MobileAds.initialize(splashActivity, new MobileAdsInitListener(splashActivity));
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
            MobileAds.initialize(splashActivity, new MobileAdsInitListener(splashActivity));
        }
    }
}
