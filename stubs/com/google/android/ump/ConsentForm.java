// Stand-in for the UMP consent SDK's ConsentForm (no registry serves the SDK): a plain dialog; its dismissal records
// the consent and calls back.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public final class ConsentForm {
    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener) {
        new AlertDialog.Builder(activity)
                .setMessage("This app shows ads. Do you agree?")
                .setPositiveButton("Agree", null)
                .setCancelable(false)
                .setOnDismissListener(dialog -> {
                    UserMessagingPlatform.getConsentInformation(activity).consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
                    // The error is always null here; the UMP SDK passes a FormError to this
                    // listener when showing the form fails.
                    onConsentFormDismissedListener.onConsentFormDismissed(null);
                })
                .show();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
