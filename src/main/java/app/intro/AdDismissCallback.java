/*
 * Boolean-taking callback that moves the intro screen's exit along two steps chosen by the step
 * field. Step 0 shows the intro layout, hides the bottom bar and shows the activity's
 * interstitial, passing a new instance with step 1 as the next callback. Any other step hands a
 * new IntroExitCoroutine for the activity to x_2.k. The Boolean is only checked for null; its
 * value is never read.
 */
package app.intro;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Q_2;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity;

import app.config.IntroBinding;

import kotlin.jvm.internal.Intrinsics;

import app.measurement.AdManager;

import ui.UiUtils;

import k7.x_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AdDismissCallback implements Function1 {
    public final int step;
    public final introScreenActivity activity;

    public AdDismissCallback(introScreenActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        introScreenActivity activity = this.activity;
        int step = this.step;
        Boolean bool = (Boolean) obj;
        // getClass() throws NullPointerException on a null argument, so a null result fails before
        // any UI change.
        bool.getClass();
        switch (step) {
            case 0:
                IntroBinding introBinding = activity.binding;
                if (introBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.show((ConstraintLayout) introBinding.layout);
                IntroBinding introBinding2 = activity.binding;
                if (introBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.hide((View) introBinding2.bottomBar);
                if (activity.myInterstitialAd != null) {
                    // Step 1 sends any later invocation of this callback into the default branch,
                    // so the chain holds at most one interstitial.
                    AdManager.showInterstitial(activity, new AdDismissCallback(activity, 1));
                } else {
                    // An unset myInterstitialAd throws rather than skipping the ad, after the
                    // layout changes above have already been made.
                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                    throw null;
                }
                break;
            default:
                int flags = introScreenActivity.introFlags;
                x_2.k(
                        Q_2.f(activity),
                        null,
                        new IntroExitCoroutine(activity, null),

                        3);
                break;
        }
        return unit;
    }
}
