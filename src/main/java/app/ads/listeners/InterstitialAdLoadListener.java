/*
 * Receives the result of an interstitial ad load and publishes it through AdManager. On success
 * the ad is stored in AdManager.interstitialAd before the callback gets TRUE. On failure the
 * callback gets FALSE and the stored ad is left as it was. In both cases AdManager.isLoadingAd is
 * cleared only after the callback has run.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import app.measurement.AdManager;

public final class InterstitialAdLoadListener extends InterstitialAdLoadCallback {
    public final Function1 $callback;
    /**
     * Despite its name, it holds the AdRequest, which is used only in the success log.
     */
    public final AdRequest $adUnit;

    public InterstitialAdLoadListener(Function1 callback, AdRequest adUnit) {
        this.$callback = callback;
        this.$adUnit = adUnit;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.$callback.invoke(Boolean.FALSE);
        Log.d("MyInterstitialAd", adError.toString());
        AdManager.isLoadingAd = false;
        Log.d("MyInterstitialAd", "Load_Failed_C_" + adError.getCode());
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("MyInterstitialAd", "_Ad_was_loaded " + this.$adUnit);
        AdManager.interstitialAd = interstitialAd;
        this.$callback.invoke(Boolean.TRUE);
        AdManager.isLoadingAd = false;
    }
}
