package com.google.ads.mediation;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The banner listener of the splash (kind 2) and of the exit dialog (kind 3): the container shows when the banner
 * loads and goes when it fails. The screen that owns the banner is passed as host.
 */
public final class e_2 extends AdListener {
    public final ViewGroup container;

    public e_2(int kind, ViewGroup container, Object host) {
        this.container = container;
    }

    @Override
    public final void onAdLoaded() {
        this.container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("BannerAd", "Failed to load banner ad: " + adError.getMessage());
        this.container.setVisibility(View.GONE);
    }
}
