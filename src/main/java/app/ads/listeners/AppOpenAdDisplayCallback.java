package app.ads.listeners;

import T3.m_2;

import adstate.AdState;

import android.util.Log;

import t3.q_2;

public final class AppOpenAdDisplayCallback extends q_2 {
    @Override
    public final void b() {
        Log.d("AppOpenAdManager", "Ad dismissed");
        // Both end paths reset the showing flag and drop the ad before notifying, so the listener
        // can load another.
        AdState.isShowingAd = false;
        AdState.appOpenAd = null;
        // When no callback is registered, nothing is notified.
        AdCallback adCallback = AdState.adCallback;
        if (adCallback != null) {
            adCallback.onDismissed();
        }
    }

    @Override
    public final void d(m_2 adError) {
        Log.e("AppOpenAdManager", "Ad failed to show: " + ((String) adError.c));
        AdState.isShowingAd = false;
        AdState.appOpenAd = null;
        AdCallback adCallback = AdState.adCallback;
        if (adCallback != null) {
            adCallback.onFailedToShow();
        }
    }

    @Override
    public final void g() {
        AdState.isShowingAd = true;
        Log.d("AppOpenAdManager", "Ad is showing");
    }
}
