// Stand-in for the UMP consent SDK's ConsentInformation (no registry serves the SDK): an update completes, and consent
// is not required unless a test says so.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private static boolean consentRequired;
    int consentStatus = ConsentStatus.UNKNOWN;

    ConsentInformation() {
    }

    /** Only tests call this: while true, an update reports that consent is required. */
    public static void setConsentRequiredForTest(boolean required) {
        consentRequired = required;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        if (consentStatus != ConsentStatus.OBTAINED) {
            consentStatus = consentRequired ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
        }
        // This always succeeds, never calls failureListener and ignores activity and params; the
        // UMP SDK asks its server and can report a FormError.
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
