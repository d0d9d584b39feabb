/*
 * Shows a loaded app-open ad from a static slot and clears the slot once the ad is dismissed or
 * fails to show. loadTime belongs to each instance, while the ad itself is shared.
 */
package appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.functions.Function1;

/**
 * The welcome-back app-open ad. MyApplication holds the one instance and its load time; the loaded ad is shared.
 */
public final class AppOpenAdManager {
    public static AppOpenAd appOpenAd;
    public long loadTime;

    /**
     * Shows the loaded ad. The callback runs after the ad is dismissed (TRUE), or at once when no ad is loaded or it
     * fails to show (FALSE). A shown ad is used up.
     */
    public static void show(Activity activity, Function1 callback) {
        // Read once into a local, so the null check and the show act on the same ad.
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            Log.d("MyAppOpenAd", "The app open ad is not ready yet.");
            callback.invoke(Boolean.FALSE);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                callback.invoke(Boolean.TRUE);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d("MyAppOpenAd", "APP Open onAdFailedToShow: " + adError.getMessage());
                // The slot is cleared before the callback in both outcomes, so code that the
                // callback runs sees no spent ad.
                appOpenAd = null;
                callback.invoke(Boolean.FALSE);
            }
        });
        ad.show(activity);
    }

    /** The name the welcome-back ad's load callback calls show by. */
    public static void showAd(Activity activity, Function1 callback) {
        // Only forwards to show.
        show(activity, callback);
    }
}
