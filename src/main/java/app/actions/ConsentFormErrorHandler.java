/*
 * Handles the end of the consent form on the splash screen: a form error, if any, is logged under
 * the GDPR tag, then the Mobile Ads SDK is initialized with a SplashInitCallback, so start-up
 * continues whether or not the form failed.
 */
package app.actions;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

public final class ConsentFormErrorHandler implements ConsentForm.OnConsentFormDismissedListener {

    public final SplashActivity activity;

    public ConsentFormErrorHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public final void onConsentFormError(FormError formError) {
        int i = SplashActivity.defaultValue;
        // A null error means the form closed without one; in that case only the log line is
        // skipped.
        if (formError != null) {
            Log.e("GDPR", "Error showing consent form: " + formError.getMessage());
        }
        SplashActivity activity = this.activity;
        MobileAds.initialize(activity, new SplashInitCallback(activity));
    }

    /** The consent form was dismissed (with an error if showing it failed): the same way on to the ads start-up. */
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        onConsentFormError(formError);
    }
}
