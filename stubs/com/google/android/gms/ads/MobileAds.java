// Stand-in for the Google Mobile Ads SDK's MobileAds (no registry serves the SDK): initialization completes at once,
// and every ad load completes on the main looper with a placeholder ad, or fails when a test asked for it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public final class MobileAds {
    private static boolean loadsFail;
    private static boolean loadsPending;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** Only tests call this: while true, every ad load fails with "No fill." */
    public static void setLoadsFailForTest(boolean fail) {
        loadsFail = fail;
    }

    /** Only tests call this: while true, ad loads never end (no answer comes). */
    public static void setLoadsPendingForTest(boolean pending) {
        loadsPending = pending;
    }

    /** The stand-in's own: ends an ad load on the main looper. */
    public static void completeLoad(Runnable loaded, Consumer<LoadAdError> failed) {
        // The load is dropped, not queued, so clearing the flag later does not finish loads begun
        // while it was set.
        if (loadsPending) return;

        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadsFail) {
                failed.accept(new LoadAdError(3, "No fill."));
            } else {
                loaded.run();
            }
        });
    }

    /** The stand-in's own: a full-screen ad is shown, then dismissed. */
    public static void showFullScreen(FullScreenContentCallback callback) {
        // Both callbacks are queued at once, so dismissal follows right after showing, unlike the
        // SDK, where it waits for the user to close the ad.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        handler.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
