package app.actions;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.J1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Splash listener for the purchase query and for the consent form load result. Every consent
 * outcome either shows the form or goes to the MobileAds setup.
 */
public final class SplashConsentListener implements C2.i, Y4.b_2, Y4.a_2 {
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

    @Override // Y4.a_2
    public final void c(D3.G_2 formError) {
        int i = SplashActivity.INITIAL_STATE;
        // A form load error does not block startup. It goes to the same MobileAds setup as the
        // branch where no form is needed.
        Log.e("GDPR", "Consent form load error: " + formError.A);
        SplashActivity splashActivity = this.activity;
        MobileAds.a(splashActivity, new MobileAdsInitListener(splashActivity));
    }

    @Override // Y4.b_2
    public final void e(l4.h_2 consentForm) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.INITIAL_STATE;
        l4.P_2 consentInformation = splashActivity.consentInformation;
        if (consentInformation == null) {
            b7.h_2.h("consentInformation");
            throw null;
        }
        // Until consentInformation is initialized the status is treated as 0, so the form is
        // skipped.
        boolean initialized;
        synchronized (consentInformation.d) {
            initialized = consentInformation.e;
        }
        // consent status 2 means consent is required, so the form is shown first
        if ((!initialized ? 0 : consentInformation.a.b.getInt("consent_status", 0)) == 2) {
            ConsentFormErrorHandler consentFormErrorHandler = new ConsentFormErrorHandler(splashActivity);
            Handler mainHandler = l4.w_2.a;
            // The form may only be shown on the main thread; any other thread throws.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // h allows show to proceed only once. A repeat call reports through
            // consentFormErrorHandler instead of throwing.
            if (!consentForm.h.compareAndSet(false, true)) {
                consentFormErrorHandler.a(new l4.O_2(!consentForm.l ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.", 3).a());
            } else {
                l4.n_2 formView = consentForm.g;
                l4.b_2 formClient = formView.B;
                Objects.requireNonNull(formClient);
                l4.m_2 formTask = new l4.m_2(formClient, 0);
                formView.A.post(formTask);
                l4.f_2 lifecycleCallbacks = new l4.f_2(consentForm, splashActivity);
                consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.k.set(lifecycleCallbacks);
                consentForm.b.a = splashActivity;
                Dialog dialog = new Dialog(splashActivity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.g);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window == null) {
                    consentFormErrorHandler.a(new l4.O_2("Activity with null windows is passed in.", 3).a());
                } else {
                    // -1 is MATCH_PARENT in both directions, over a transparent background.
                    // 16777216 is FLAG_HARDWARE_ACCELERATED.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    J1_2.H(window, false);
                    // The error handler is stored before dialog.show(). This branch does not start
                    // the MobileAds setup itself.
                    consentForm.j.set(consentFormErrorHandler);
                    dialog.show();
                    consentForm.f = dialog;
                    consentForm.g.a("UMP_messagePresented", "");
                }
            }
        } else {
            MobileAds.a(splashActivity, new MobileAdsInitListener(splashActivity));
        }
    }
}
