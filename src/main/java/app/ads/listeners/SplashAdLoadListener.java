/*
 * Handles the load of the app-open ad shown on the splash screen. Both outcomes clear
 * AdState.isLoadingAd. A failure is passed on as the holder's onFailedToShow. A success stores the
 * ad in AdState and starts a SplashAdDisplayer coroutine in the splash activity's lifecycle scope.
 */
package app.ads.listeners;

import adstate.AdState;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import callbacks.AdCallbackHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.actions.SplashAdDisplayer;

public final class SplashAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdCallbackHolder $splashCallback;

    public SplashAdLoadListener(AdCallbackHolder adCallbackHolder) {
        this.$splashCallback = adCallbackHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdState.isLoadingAd = false;
        Log.e("AppOpenAdManager", "Ad failed to load: " + adError.getMessage());
        this.$splashCallback.onFailedToShow();
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AdState.appOpenAd = appOpenAd;
        AdState.isLoadingAd = false;
        Log.d("AppOpenAdManager", "Ad loaded");
        // The holder's activity is cast to SplashActivity, so any other activity type throws
        // ClassCastException here.
        SplashActivity activity = (SplashActivity) this.$splashCallback.activity;
        // The lifecycle scope cancels this work if the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SplashAdDisplayer(activity).invoke(continuation));
    }
}
