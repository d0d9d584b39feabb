/*
 * Loads an interstitial into a static slot and shows it later. Every screen reads the same slot,
 * so an ad loaded for one screen is shown by whichever screen calls showInterstitial first.
 */
package app.measurement;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.listeners.InterstitialAdLoadListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;

/**
 * The app's interstitial manager. MyApplication holds the one instance; the loaded ad and the loading flag are
 * shared by every screen.
 */
public final class AdManager {
    public static InterstitialAd interstitialAd;
    public static boolean isLoadingAd;

    /**
     * The callback gets TRUE once the ad is loaded and stored, FALSE when the load fails.
     */
    public static void loadInterstitial(Context context, String adUnitId, Function1 callback) {
        // Set before the load is requested, so a check made during the load already sees it.
        isLoadingAd = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadListener(callback, adRequest));
    }

    /**
     * Shows the loaded ad. The callback runs after the ad is dismissed (TRUE), or at once when no ad is loaded or it
     * fails to show (FALSE), so the caller's flow always goes on. A shown ad is used up.
     */
    public static void showInterstitial(Activity activity, Function1 callback) {
        // Read once into a local, so a later change to the shared slot does not affect this call.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            Log.d("MyInterstitialAd", "The interstitial ad wasn't ready yet.");
            callback.invoke(Boolean.FALSE);
            return;
        }
        // The callback is attached before show, so both dismissal and a failure to show are
        // caught.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before the callback runs, so code that the callback starts finds no used
                // ad in the slot.
                interstitialAd = null;
                callback.invoke(Boolean.TRUE);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d("MyInterstitialAd", "Show_Failed_" + adError.getMessage());
                interstitialAd = null;
                callback.invoke(Boolean.FALSE);
            }
        });
        ad.show(activity);
    }
}
