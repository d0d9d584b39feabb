package app.actions;

import android.util.Log;

import adsapi.AdListener;
import adsapi.LoadAdError;

/**
 * Only logs native ad failures; the container's visibility is left as it was.
 */
public final class NativeAdListener extends AdListener {
    @Override // adsapi.AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("AdLoader", "Failed to load native ad: " + (String) adError.message);
    }
}
