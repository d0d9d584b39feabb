/*
 * Reacts to display events of the app-open ad held in AdState and keeps its shared fields in step.
 * On dismissal and on failure to show, it clears isShowingAd and drops the stored ad before
 * calling the optional AdState.adCallback. A listener that reacts by loading or showing again
 * therefore finds the slot empty. Showing only sets the flag.
 */
package app.ads.listeners;

import adstate.AdState;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdDisplayCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed");
        AdState.isShowingAd = false;
        AdState.appOpenAd = null;
        AdCallback adCallback = AdState.adCallback;
        if (adCallback != null) {
            adCallback.onDismissed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AppOpenAdManager", "Ad failed to show: " + adError.getMessage());
        AdState.isShowingAd = false;
        AdState.appOpenAd = null;
        AdCallback adCallback = AdState.adCallback;
        if (adCallback != null) {
            adCallback.onFailedToShow();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdState.isShowingAd = true;
        Log.d("AppOpenAdManager", "Ad is showing");
    }
}
