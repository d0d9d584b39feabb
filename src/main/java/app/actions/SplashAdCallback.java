/*
 * Handles the two steps of the splash interstitial as Boolean callbacks chosen by kind. Kind 0
 * runs when the interstitial load reports back: it shows the ad through AdManager, registers a
 * kind-1 instance for when the ad finishes, and reveals the ad overlay. Any other kind hides the
 * progress layout and navigates to the main screen whatever the Boolean holds.
 */
package app.actions;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.measurement.AdManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.UiUtils;
import bindings.SplashLayoutBinding;
import kotlin.Unit;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

public final class SplashAdCallback implements Function1 {
    public final int kind;
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // getClass throws NullPointerException on a null argument; the Boolean's value is
                // otherwise ignored, so showInterstitial is called whether or not the load
                // succeeded.
                bool.getClass();
                if (splashActivity.myInterstitialAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                    throw null;
                }
                // The overlay is shown right after showInterstitial is called; the kind-1 instance
                // passed here runs later to hide progress and leave the splash.
                AdManager.showInterstitial(splashActivity, new SplashAdCallback(splashActivity, 1));
                SplashLayoutBinding splashLayoutBinding = splashActivity.binding;
                if (splashLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.show(splashLayoutBinding.adOverlay);
                return unit;
            default:
                // Unboxing also throws on null; the value does not change the outcome, because
                // navigateToMain runs in both cases.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SplashLayoutBinding splashLayoutBinding2 = splashActivity.binding;
                if (splashLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = splashLayoutBinding2.progressLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "progressLayout");
                UiUtils.hide(constraintLayout);
                if (!booleanValue) {
                    int initialState = SplashActivity.INITIAL_STATE;
                }
                splashActivity.navigateToMain();
                return unit;
        }
    }
}
