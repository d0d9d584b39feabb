/*
 * One-argument callback for the language screen, with its branch chosen by kind. Kind 0 takes the
 * tapped list position, stores it as selectedPosition and shows the confirm text. When both
 * refresh and native ads are enabled in AppConfig, it then shows the cached refresh ad or requests
 * one with a RefreshAdAttach callback. Kind 1 hides the content, shows the loading view and hands
 * the interstitial a kind 2 instance of this class. That instance launches LanguageBackCoroutine
 * in the activity's lifecycle scope, so kind 2 only runs after kind 1.
 */
package app.actions;

import bindings.ActivityLanguageBinding;
import config.AppConfig;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.NativeAdSupport;
import app.measurement.AdManager;
import ui.UiUtils;
import com.google.android.gms.internal.ads.Fb;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

// TYPE USAGE (0, 1, other):
// - 0 = language selected callback
// - 1 = continue callback, shows the interstitial
// - other = callback passed to the interstitial step
public final class LanguageSelectCallback implements a7.l_2 {

    public final int kind;
    public final LanguageActivity activity;

    public LanguageSelectCallback(LanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a(Object obj) {

        switch (kind) {

            case 0:
                // The argument must be an Integer here, or the cast throws ClassCastException; the
                // position is stored without a range check, and LanguageSelectionLoader checks it
                // later.
                int i = ((Integer) obj).intValue();
                activity.selectedPosition = i;
                ActivityLanguageBinding activityLanguageBinding = activity.binding;
                if (activityLanguageBinding != null) {
                    ((TextView) activityLanguageBinding.confirmText).setVisibility(View.VISIBLE);
                }

                // Both flags must be true; for example, languageRefreshEnabled true with
                // nativeAdsEnabled false only logs that refresh is disabled and leaves the current
                // ad in place.
                if (AppConfig.languageRefreshEnabled && AppConfig.nativeAdsEnabled) {
                    Log.d("NativeLanguage", "Refreshing ad on language selection");
                    FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.bannerLayout);
                    Fb fb = NativeAdSupport.languageRefreshNativeAd;
                    if (fb != null) {
                        Log.d("NativeLanguage", "Using available refresh ad");
                        b7.h_2.b(frameLayout);
                        activity.showNativeAd(fb, frameLayout);
                    } else {
                        Log.d("NativeLanguage", "Loading new refresh ad");
                        // The kind 0 RefreshAdAttach shows the refresh ad in this same frameLayout
                        // once the load calls back, and does nothing if the ad is still null then.
                        NativeAdSupport.loadNativeAdLanguageRefresh(activity, AppConfig.nativeLanguageRefresh, new RefreshAdAttach(activity, frameLayout, 0));
                    }
                } else {
                    Log.d("NativeLanguage", "Ad refresh is disabled");
                }
                return N6.i.a;

            case 1:
                ((Boolean) obj).booleanValue();
                ActivityLanguageBinding activityLanguageBinding2 = activity.binding;
                if (activityLanguageBinding2 != null) {
                    UiUtils.hide((ConstraintLayout) activityLanguageBinding2.contentLayout);
                }
                ActivityLanguageBinding activityLanguageBinding3 = activity.binding;
                if (activityLanguageBinding3 != null) {
                    UiUtils.show((View) activityLanguageBinding3.loadingView);
                }
                // The content is already hidden by this point; when myInterstitialAd is null, the
                // branch calls b7.h_2.h and throws instead of returning.
                if (activity.myInterstitialAd != null) {
                    AdManager.showInterstitial(activity, new LanguageSelectCallback(activity, 2));
                    return N6.i.a;
                } else {
                    b7.h_2.h("myInterstitialAd");
                    throw null;
                }

            default:
                ((Boolean) obj).booleanValue();
                // The Boolean from the interstitial is unboxed but not used, so the coroutine is
                // launched whatever its value.
                k7.x_2.k(androidx.lifecycle.Q_2.f(activity), null, new LanguageBackCoroutine(activity, null), 3);
                return N6.i.a;
        }
    }
}
