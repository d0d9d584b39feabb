/*
 * Receives a successfully loaded native ad and installs it in the NativeAdSupport field for its
 * slot. For each slot, the previously stored ad, if there is one, has e() called on it before the
 * new ad replaces it. Only then does the callback run, with no arguments. The incoming NativeAd is
 * cast to Fb, so a loaded ad of any other concrete type throws ClassCastException before anything
 * is stored.
 */
package app.ads.listeners;

import kotlin.jvm.functions.Function0;

import android.util.Log;

import app.ads.NativeAdSupport;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Fb;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    // 0: main, 1: language refresh, 2: language, otherwise exit.
    public final int adSlot;
    public final Function0 callback;

    public NativeAdLoadedListener(Function0 callback, int adSlot) {
        this.adSlot = adSlot;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {
        Fb nativeAd = (Fb) loadedAd;
        int slot = this.adSlot;
        Function0 function0 = this.callback;
        switch (slot) {
            case 0:
                Log.d("AdManagerNativeMain", "Native ad loaded successfully.");
                // The old ad is read and e() is called on it before the field is overwritten,
                // because after the assignment the previous reference would be lost.
                Fb oldMainAd = NativeAdSupport.mainNativeAd;
                if (oldMainAd != null) {
                    oldMainAd.e();
                }
                NativeAdSupport.mainNativeAd = nativeAd;
                function0.invoke();
                return;
            case 1:
                Log.d("AdManagerNativeLanguageRefresh", "Native ad loaded successfully.");
                Fb oldRefreshAd = NativeAdSupport.languageRefreshNativeAd;
                if (oldRefreshAd != null) {
                    oldRefreshAd.e();
                }
                NativeAdSupport.languageRefreshNativeAd = nativeAd;
                function0.invoke();
                return;
            case 2:
                Log.d("AdManagerNativeLanguage", "Native ad loaded successfully.");
                Fb oldLanguageAd = NativeAdSupport.languageNativeAd;
                if (oldLanguageAd != null) {
                    oldLanguageAd.e();
                }
                NativeAdSupport.languageNativeAd = nativeAd;
                function0.invoke();
                return;
            // Slots outside 0 to 2 all share the exit field, so a load for one of them replaces an
            // ad loaded for another.
            default:
                Log.d("AdManagerNativeExit", "Native ad loaded successfully.");
                Fb oldExitAd = NativeAdSupport.exitNativeAd;
                if (oldExitAd != null) {
                    oldExitAd.e();
                }
                NativeAdSupport.exitNativeAd = nativeAd;
                function0.invoke();
                return;
        }
    }
}
