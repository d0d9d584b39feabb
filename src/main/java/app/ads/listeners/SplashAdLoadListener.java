package app.ads.listeners;

import F3.b_2;

import adstate.AdState;

import android.util.Log;

import androidx.lifecycle.Q_2;

import callbacks.AdCallbackHolder;

import com.google.android.gms.internal.ads.i6_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

import k7.x_2;

import app.actions.SplashAdDisplayer;

import t3.j;

public final class SplashAdLoadListener extends b_2 {
    public final AdCallbackHolder $splashCallback;

    public SplashAdLoadListener(AdCallbackHolder adCallbackHolder) {
        this.$splashCallback = adCallbackHolder;
    }

    @Override
    public final void c(j adError) {
        // Cleared before the failure callback, so that callback can start a new load.
        AdState.isLoadingAd = false;
        Log.e("AppOpenAdManager", "Ad failed to load: " + ((String) adError.c));
        this.$splashCallback.onFailedToShow();
    }

    @Override
    public final void f(Object ad) {
        i6_2 appOpenAd = (i6_2) ad;
        AdState.appOpenAd = appOpenAd;
        AdState.isLoadingAd = false;
        Log.d("AppOpenAdManager", "Ad loaded");
        // The holder's activity must be a SplashActivity, or the cast throws. Display starts only
        // after the ad is stored in AdState.
        x_2.k(Q_2.f((SplashActivity) this.$splashCallback.activity), null, new SplashAdDisplayer((SplashActivity) this.$splashCallback.activity, null), 3);
    }
}
