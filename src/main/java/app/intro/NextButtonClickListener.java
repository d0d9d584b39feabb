/*
 * Click handler for the intro pager's next button. Before the last page it advances the pager by
 * one; on the last page, or when the adapter is null, it disables the button and then finishes the
 * activity if finalStep is set, or otherwise starts an exit path chosen from AppConfig flags. The
 * position is read from the activity's current binding, but the adapter and the page change use
 * the binding captured at construction, so both must refer to the same pager.
 */
package app.intro;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Q_2;
import androidx.viewpager2.widget.ViewPager2;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity;

import app.config.IntroBinding;

import config.AppConfig;

import k7.x_2;

import app.measurement.AdManager;

import ui.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NextButtonClickListener implements View.OnClickListener {
    public final introScreenActivity activity;
    public final IntroBinding binding;
    public final boolean finalStep;

    public NextButtonClickListener(
            introScreenActivity activity, IntroBinding binding, boolean finalStep) {
        this.activity = activity;
        this.binding = binding;
        this.finalStep = finalStep;
    }

    @Override
    public final void onClick(View view) {
        // Step 0 of AdDismissCallback, whose handling shows the layout again and then shows the
        // interstitial.
        int firstStep = 0;
        int flags = introScreenActivity.introFlags;
        IntroBinding activityBinding = this.activity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int currentItem = ((ViewPager2) activityBinding.viewPager).getCurrentItem();
        IntroBinding binding = this.binding;
        RecyclerView.Adapter adapter = ((ViewPager2) binding.viewPager).getAdapter();
        // The last index is itemCount - 1: with 3 pages, item 2 takes the exit branch while items
        // 0 and 1 advance. A null adapter compares against 0, so any position counts as last.
        if (currentItem >= (adapter != null ? adapter.getItemCount() - 1 : 0)) {
            introScreenActivity activity = this.activity;
            IntroBinding activityBinding2 = activity.binding;
            if (activityBinding2 != null) {
                ((TextView) activityBinding2.nextButton).setEnabled(false);
                if (this.finalStep) {
                    activity.finish();
                    return;
                }
                // The exit checks run in priority order: ads off first, then non-premium
                // (interstitial), then the rating dialog, and otherwise the final exit coroutine.
                if (!AppConfig.adsEnabled) {
                    x_2.k(
                            Q_2.f(activity),
                            null,
                            new IntroExitDelayedCoroutine(activity, null),
                            3);
                    return;
                }
                if (!AppConfig.isPurchased) {
                    IntroBinding introBinding = activity.binding;
                    if (introBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The intro layout is hidden while the interstitial loads; AdDismissCallback
                    // step 0 shows it again.
                    UiUtils.hide((ConstraintLayout) introBinding.layout);
                    String str = AppConfig.interstitialAdId;
                    // myInterstitialAd must be initialised even though only the ad id and
                    // application context go to loadInterstitial.
                    if (activity.myInterstitialAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                        throw null;
                    }
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    AdManager.loadInterstitial(
                            applicationContext,
                            str,
                            new AdDismissCallback(activity, firstStep));
                    return;
                }
                if (AppConfig.showRatingDialog) {
                    activity.finishIntro();
                    return;
                } else {
                    x_2.k(
                            Q_2.f(activity),

                            null,
                            new IntroExitFinalCoroutine(activity, null),
                            3);
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            introScreenActivity activity2 = this.activity;
            IntroBinding activityBinding3 = activity2.binding;
            if (activityBinding3 != null) {
                ((ViewPager2) binding.viewPager)
                        .setCurrentItem(((ViewPager2) activityBinding3.viewPager).getCurrentItem() + 1);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
