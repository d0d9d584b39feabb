/*
 * Holds seven of the exit dialog's views as final fields, set once in the constructor.
 */
package common;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the exit dialog's layout (dialog_exit), built by AdDialogFragment once every view is found.
 */
public final class AdDialogBinding {
    public final FrameLayout topBannerContainer;
    public final TextView closeButton;
    public final TextView countdownText;
    public final TextView exitButton;
    public final LinearLayout fallbackLayout;
    public final FrameLayout nativeAdContainer;
    public final LottieAnimationView rateButton;

    /**
     * Several parameters have different names from the fields they fill: bannerTopContainer goes
     * to topBannerContainer and layoutFallbackCue to fallbackLayout.
     */
    public AdDialogBinding(FrameLayout root, FrameLayout bannerTopContainer, TextView closeButton, TextView countdownText,
                           TextView exitButton, FrameLayout layoutAdFrame, LinearLayout layoutFallbackCue,
                           FrameLayout nativeAdContainer, LottieAnimationView rateButton) {
        this.topBannerContainer = bannerTopContainer;
        this.closeButton = closeButton;
        this.countdownText = countdownText;
        this.exitButton = exitButton;
        this.fallbackLayout = layoutFallbackCue;
        this.nativeAdContainer = nativeAdContainer;
        // The rate button is a Lottie animation view, so it plays an animation as well as taking
        // clicks.
        this.rateButton = rateButton;
    }
}
