/*
 * Logs banner ad lifecycle events under one of two tags and shows or hides the banner's view to
 * match: the view becomes visible when an ad loads and gone when loading fails. Kind 0 logs under
 * the bottom-banner tag and expects the view to be a CardView, while any other kind logs under the
 * top-banner tag and uses the FrameLayout directly.
 */
package app.actions;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdaptiveBannerListener extends AdListener {
    public final int kind;
    /**
     * For kind 0 this must be a CardView, because the load and failure handlers cast it; other
     * kinds use it as given.
     */
    public final FrameLayout view;

    public AdaptiveBannerListener(FrameLayout frameLayout, int kind) {
        this.kind = kind;
        this.view = frameLayout;
    }

    @Override // AdListener
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                Log.d("loadAdaptiveBannerBottomAd", "Banner ad clicked.");
                break;
            default:
                Log.d("loadAdaptiveBannerTopAd", "Banner ad clicked.");
                break;
        }
    }

    @Override // AdListener
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                Log.d("loadAdaptiveBannerBottomAd", "Banner ad closed.");
                break;
            default:
                Log.d("loadAdaptiveBannerTopAd", "Banner ad closed.");
                break;
        }
    }

    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.kind) {
            case 0:
                // Visibility 8 is View.GONE, so a banner that failed to load takes no space in the
                // layout.
                Log.e("loadAdaptiveBannerBottomAd", "Failed to load banner ad: " + adError.getMessage());
                ((CardView) this.view).setVisibility(8);
                break;
            default:
                Log.e("loadAdaptiveBannerTopAd", "Failed to load banner ad: " + adError.getMessage());
                this.view.setVisibility(8);
                break;
        }
    }

    @Override // AdListener
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                Log.d("loadAdaptiveBannerBottomAd", "Banner ad impression recorded.");
                break;
            default:
                Log.d("loadAdaptiveBannerTopAd", "Banner ad impression recorded.");
                break;
        }
    }

    @Override // AdListener
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                // Visibility 0 is View.VISIBLE, so the view appears only once an ad has actually
                // loaded.
                Log.d("loadAdaptiveBannerBottomAd", "Banner ad loaded successfully.");
                ((CardView) this.view).setVisibility(0);
                break;
            default:
                Log.d("loadAdaptiveBannerTopAd", "Banner ad loaded successfully.");
                this.view.setVisibility(0);
                break;
        }
    }

    @Override // AdListener
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                Log.d("loadAdaptiveBannerBottomAd", "Banner ad opened.");
                break;
            default:
                Log.d("loadAdaptiveBannerTopAd", "Banner ad opened.");
                break;
        }
    }
}
