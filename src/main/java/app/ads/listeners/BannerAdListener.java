/*
 * On the splash, a loaded banner and a failed one end the same way, so the splash never waits on
 * its banner; for the exit dialog's kind, only the container changes.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

import config.AppConfig;
import ui.UiUtils;

/**
 * The banner listener of the splash (kind 2) and of the exit dialog (kind 3): the container shows when the banner
 * loads and goes when it fails. The screen that owns the banner is passed as host. On the splash, either way the
 * loading indicator stops and the start button shows, or the splash moves on.
 */
public final class BannerAdListener extends AdListener {
    public final int kind;
    public final ViewGroup container;
    /**
     * The host is cast to SplashActivity only for kind 2, so for any other kind it may be any
     * object.
     */
    public final Object host;

    public BannerAdListener(int kind, ViewGroup container, Object host) {
        this.kind = kind;
        this.container = container;
        this.host = host;
    }

    @Override
    public final void onAdLoaded() {
        this.container.setVisibility(View.VISIBLE);
        if (this.kind == 2) splashBannerSettled();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("BannerAd", "Failed to load banner ad: " + adError.getMessage());
        // GONE rather than INVISIBLE, so a failed banner takes no space in the layout.
        this.container.setVisibility(View.GONE);
        if (this.kind == 2) splashBannerSettled();
    }

    private void splashBannerSettled() {
        SplashActivity activity = (SplashActivity) this.host;
        UiUtils.hide(activity.binding.loadingText);
        UiUtils.hide(activity.binding.progressBar);
        // With the button enabled the user starts the app with a tap; otherwise loadSplashData is
        // called directly, without waiting.
        if (AppConfig.buttonEnabled) {
            UiUtils.show(activity.binding.startButton);
        } else {
            activity.loadSplashData();
        }
    }
}
