/*
 * Logs the lifecycle events of a native ad for one of four screens, chosen by an integer slot,
 * each with its own log tag. Only a failed load changes state: it clears that slot's stored ad in
 * NativeAdSupport and then runs the callback, so the caller learns that the load ended even though
 * no ad arrived. Click, close, impression and open events only log under the slot's tag.
 */
package app.ads.listeners;

import kotlin.jvm.functions.Function0;

import android.util.Log;

import app.ads.NativeAdSupport;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    // 0: main, 1: language, 2: language refresh, otherwise exit.
    public final int adSlot;
    /**
     * Called with no arguments when a load fails, after the slot's stored ad has been set to null.
     */
    public final Function0 callback;

    public NativeAdListener(Function0 callback, int adSlot) {
        this.adSlot = adSlot;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        // Any slot value other than 0, 1 or 2, including negative ones, falls to the exit tag.
        switch (this.adSlot) {
            case 0:
                Log.d("AdManagerNativeMain", "Ad clicked.");
                return;
            case 1:
                Log.d("AdManagerNativeLanguage", "Ad clicked.");
                return;
            case 2:
                Log.d("AdManagerNativeLanguageRefresh", "Ad clicked.");
                return;
            default:
                Log.d("AdManagerNativeExit", "Ad clicked.");
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        // Closing is only logged, and the stored ad for the slot stays in NativeAdSupport.
        switch (this.adSlot) {
            case 0:
                Log.d("AdManagerNativeMain", "Ad closed.");
                return;
            case 1:
                Log.d("AdManagerNativeLanguage", "Ad closed.");
                return;
            case 2:
                Log.d("AdManagerNativeLanguageRefresh", "Ad closed.");
                return;
            default:
                Log.d("AdManagerNativeExit", "Ad closed.");
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        int slot = this.adSlot;
        Function0 function0 = this.callback;
        switch (slot) {
            // For example, slot 0 sets mainNativeAd to null, logs the error message under the main
            // tag and then invokes the callback.
            case 0:
                NativeAdSupport.mainNativeAd = null;
                Log.e("AdManagerNativeMain", "Ad failed to load: " + adError.getMessage());
                // Invoking after the null assignment means that code run by the callback finds no
                // stale ad in this slot.
                function0.invoke();
                return;
            case 1:
                NativeAdSupport.languageNativeAd = null;
                Log.e("AdManagerNativeLanguage", "Ad failed to load: " + adError.getMessage());
                function0.invoke();
                return;
            case 2:
                NativeAdSupport.languageRefreshNativeAd = null;
                Log.e("AdManagerNativeLanguageRefresh", "Ad failed to load: " + adError.getMessage());
                function0.invoke();
                return;
            default:
                // Any other slot, such as 3 or -1, clears the exit ad.
                NativeAdSupport.exitNativeAd = null;
                Log.e("AdManagerNativeExit", "Ad failed to load: " + adError.getMessage());
                function0.invoke();
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.adSlot) {
            case 0:
                Log.d("AdManagerNativeMain", "Ad impression recorded.");
                return;
            case 1:
                Log.d("AdManagerNativeLanguage", "Ad impression recorded.");
                return;
            case 2:
                Log.d("AdManagerNativeLanguageRefresh", "Ad impression recorded.");
                return;
            default:
                Log.d("AdManagerNativeExit", "Ad impression recorded.");
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.adSlot) {
            case 0:
                Log.d("AdManagerNativeMain", "Ad opened.");
                return;
            case 1:
                Log.d("AdManagerNativeLanguage", "Ad opened.");
                return;
            case 2:
                Log.d("AdManagerNativeLanguageRefresh", "Ad opened.");
                return;
            default:
                Log.d("AdManagerNativeExit", "Ad opened.");
                return;
        }
    }
}
