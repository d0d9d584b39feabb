/*
 * Logs the error message when a native ad fails to load and leaves every other ad event to the
 * AdListener defaults.
 */
package app.actions;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("AdLoader", "Failed to load native ad: " + adError.getMessage());
    }
}
