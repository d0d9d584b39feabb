package app.ads.listeners;

import F3.a_2;
import F3.b_2;

import a7.Function1;

import android.util.Log;

import app.measurement.AdManager;

import t3.e_2;
import t3.j;

public final class InterstitialAdLoadListener extends b_2 {
    public final Function1 $callback;
    public final e_2 $adUnit;

    public InterstitialAdLoadListener(Function1 callback, e_2 adUnit) {
        this.$callback = callback;
        this.$adUnit = adUnit;
    }

    @Override
    public final void c(j adError) {
        this.$callback.a(Boolean.FALSE);
        Log.d("MyInterstitialAd", adError.toString());
        // The loading flag is cleared only after the callback, so the callback still sees a load
        // in progress.
        AdManager.isLoadingAd = false;
        Log.d("MyInterstitialAd", "Load_Failed_C_" + adError.b);
    }

    @Override
    public final void f(Object ad) {
        a_2 interstitialAd = (a_2) ad;
        Log.d("MyInterstitialAd", "_Ad_was_loaded " + this.$adUnit);
        // Stored before reporting TRUE, so the callback can use AdManager.interstitialAd right
        // away.
        AdManager.interstitialAd = interstitialAd;
        this.$callback.a(Boolean.TRUE);
        AdManager.isLoadingAd = false;
    }
}
