/*
 * Handles the load result of an app-open ad requested for WelComeBackActivity. On success it calls
 * b() on the deferred action, stores the ad and its load time in AppOpenAdManager, and then asks
 * the manager to show it, passing the same result callback along. On failure the callback gets
 * TRUE directly.
 */
package app.ads.listeners;

import android.util.Log;

import app.intro.DeferredAction;

import appopen.AppOpenAdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.WelComeBackActivity;

import java.util.Date;

import callbacks.AdResultCallback;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final DeferredAction $deferredAction;
    public final AppOpenAdManager $appOpenManager;
    public final WelComeBackActivity $activity;
    public final AdResultCallback $readyCallback;

    public AppOpenAdLoadCallback(DeferredAction deferredAction, AppOpenAdManager appOpenAdManager, WelComeBackActivity welComeBackActivity, AdResultCallback readyCallback) {
        this.$deferredAction = deferredAction;
        this.$appOpenManager = appOpenAdManager;
        this.$activity = welComeBackActivity;
        this.$readyCallback = readyCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The callback gets TRUE on failure too, before the error is logged.
        this.$readyCallback.invoke(Boolean.TRUE);
        Log.d("MyAppOpenAd", "APP Open onAdFailedToLoad: " + adError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.$deferredAction.b();
        AppOpenAdManager.appOpenAd = appOpenAd;
        // Load time is epoch milliseconds from Date.getTime(). It is kept on this manager
        // instance, while the ad itself sits in a static field.
        this.$appOpenManager.loadTime = new Date().getTime();
        AppOpenAdManager.showAd(this.$activity, this.$readyCallback);
        Log.d("MyAppOpenAd", "APP Open onAdLoaded.");
    }
}
