/*
 * Runs on the splash screen once remote values are fetched and branches on whether the user has
 * purchased. When the user has purchased, it sets isPurchased, clears the consent requirement,
 * turns off the listed ad flags in AppConfig and blanks the banner unit id, then calls
 * proceedToHome. Otherwise it stores the platform's ConsentInformation on the activity and
 * requests a consent update, with SplashConsentListener instances receiving the outcome.
 */
package app.actions;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import config.AppConfig;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCheckTask implements Function0 {
    /**
     * True when the user has purchased; it chooses between switching ads off and asking for
     * consent.
     */
    public final boolean enabled;

    public final SplashActivity activity;

    public PurchaseCheckTask(SplashActivity splashActivity, boolean z) {
        this.enabled = z;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        SplashActivity activity = this.activity;
        Log.d("SplashFlow", "Remote values fetched");
        if (enabled) {
            Log.d("SplashFlow", "User has purchased — calling purchasedFound()");
            // Every flag is cleared before proceedToHome, so code reached from there already reads
            // them as off.
            AppConfig.isPurchased = true;
            AppConfig.consentRequired = false;
            AppConfig.bannerAdEnabled = false;
            AppConfig.nativeAdEnabled = false;
            AppConfig.interstitialAdEnabled = false;
            AppConfig.rewardedAdEnabled = false;
            AppConfig.appOpenAdEnabled = false;
            AppConfig.splashAdEnabled = false;
            AppConfig.exitAdEnabled = false;
            AppConfig.languageAdEnabled = false;
            AppConfig.languageRefreshAdEnabled = false;
            AppConfig.historyAdEnabled = false;
            AppConfig.downloadAdEnabled = false;
            AppConfig.categoryAd0 = false;
            AppConfig.categoryAd1 = false;
            AppConfig.categoryAd2 = false;
            AppConfig.categoryAd3 = false;
            AppConfig.categoryAd4 = false;
            AppConfig.categoryAd5 = false;
            AppConfig.tutorialAdEnabled = false;
            AppConfig.previewAdEnabled = false;
            AppConfig.shareAdEnabled = false;
            AppConfig.saveAdEnabled = false;
            AppConfig.notificationAdEnabled = false;
            AppConfig.settingsAdEnabled = false;
            AppConfig.bannerAdUnitId = "";
            AppConfig.drawerAdEnabled = false;
            AppConfig.resultAdEnabled = false;
            int i = SplashActivity.defaultValue;
            activity.proceedToHome();
        } else {
            Log.d("SplashFlow", "User has not purchased — requesting consent");
            int i = SplashActivity.defaultValue;
            // Default parameters, with nothing set on the builder.
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
            // Stored on the activity before the listeners are created.
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            activity.consentInformation = consentInformation;
            // Throws the uninitialized-property exception if the platform call returned null.
            if (consentInformation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            // Two separate instances of the same listener class serve as the success and failure
            // callbacks.
            SplashConsentListener successListener = new SplashConsentListener(activity);
            SplashConsentListener errorListener = new SplashConsentListener(activity);
            // Request an update of the consent information
            consentInformation.requestConsentInfoUpdate(activity, params, successListener, errorListener);
        }
        // Unit is returned on both paths; the consent outcome arrives later through the listeners.
        return Unit.INSTANCE;
    }
}
