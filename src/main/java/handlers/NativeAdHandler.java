/*
 * The ads SDK calls this when a native ad request for the how-to screen succeeds. It inflates a
 * native ad view, fills it from the ad, and puts it into the given container in place of whatever
 * was there before.
 */
package handlers;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.HowToDownloadActivity;

import bindings.NativeAdBinding;

/**
 * Puts a loaded native ad into a screen's ad container. Kind 14: the how-to screen.
 */
public final class NativeAdHandler implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final HowToDownloadActivity activity;
    public final FrameLayout container;

    public NativeAdHandler(int kind, HowToDownloadActivity activity, FrameLayout container) {
        this.kind = kind;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdBinding binding = NativeAdBinding.inflate(activity.getLayoutInflater(), container);
        // Hides shimmerLayout now that the ad's own texts fill the view.
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.adHeadline.setText(nativeAd.getHeadline());
        binding.adBody.setText(nativeAd.getBody());
        binding.adCallToAction.setText(nativeAd.getCallToAction());
        // An ad without an icon gets a null drawable, which clears the image instead of throwing.
        binding.adIcon.setImageDrawable(nativeAd.getIcon() == null ? null : nativeAd.getIcon().getDrawable());
        // The asset views are registered before setNativeAd, so the SDK knows which views show the
        // headline, body, button and icon when it binds the ad.
        binding.root.setHeadlineView(binding.adHeadline);
        binding.root.setBodyView(binding.adBody);
        binding.root.setCallToActionView(binding.adCallToAction);
        binding.root.setIconView(binding.adIcon);
        binding.root.setNativeAd(nativeAd);
        // Clearing first means a later load replaces the earlier view instead of stacking below
        // it.
        container.removeAllViews();
        container.addView(binding.root);
        container.setVisibility(View.VISIBLE);
    }
}
