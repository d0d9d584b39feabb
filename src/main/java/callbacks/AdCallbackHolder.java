/*
 * Ends the splash's wait on its app-open ad. Both callbacks take the same step,
 * SplashActivity.navigateToMain, so dismissing the ad and failing to show it lead the same way.
 */
package callbacks;

import android.app.Activity;

import app.ads.listeners.AdCallback;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

/**
 * The splash app-open ad's listener: when the ad is dismissed, or fails to load or to show, the splash goes on to the
 * next screen.
 */
public final class AdCallbackHolder implements AdCallback {
    /**
     * The field is typed as Activity, but both callbacks cast it to SplashActivity, so it must be
     * given a SplashActivity or they throw ClassCastException.
     */
    public final Activity activity;

    public AdCallbackHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        ((SplashActivity) this.activity).navigateToMain();
    }

    @Override
    public void onFailedToShow() {
        ((SplashActivity) this.activity).navigateToMain();
    }
}
