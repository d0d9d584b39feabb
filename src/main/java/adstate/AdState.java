/*
 * Keeps the splash app-open ad's state in static fields, so every caller in the process shares it
 * and it outlives any one activity.
 */
package adstate;

import app.ads.listeners.AdCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The splash app-open ad: the loaded ad, whether a load is running or the ad is showing, and who hears when the shown
 * ad ends.
 */
public final class AdState {
    public static AppOpenAd appOpenAd;
    public static boolean isLoadingAd;
    public static boolean isShowingAd;
    public static AdCallback adCallback;
}
