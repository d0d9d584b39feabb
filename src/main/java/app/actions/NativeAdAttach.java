/*
 * Completion callback for a native ad load. When NativeAdSupport.mainNativeAd is set, it inflates
 * a new ad binding on the host activity, fills it through populateAdView and replaces the
 * container's contents with the binding's adView. kind picks the class the host is cast to: 0
 * LanguageActivity, 1 MainActivity with a DownloadActivityBinding, and any other value
 * PreMainActivity. When the ad is still null it only logs an error, so the container stays as it
 * was. The host must match kind, or the cast throws ClassCastException.
 */
package app.actions;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fb;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreMainActivity;

import app.ads.NativeAdSupport;
import bindings.NativeAdBinding;
import bindings.DownloadActivityBinding;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// TYPE USAGE (0, 1, other):
// - 0 = LanguageActivity retry/attach flow
// - 1 = MainActivity retry/attach flow
// - other = PreMainActivity retry/attach flow
public final class NativeAdAttach implements a7.a_2 {

    /**
     * Selects the branch in b and with it the activity class that host is cast to.
     */
    public final int kind;
    /**
     * Read only for the log line printed after a successful load.
     */
    public final String adUnitId;
    public final AppCompatActivity host;
    /**
     * Only the kind 0 branch tolerates a null container; kind 1 and the default branch call
     * removeAllViews on it directly.
     */
    public final FrameLayout container;

    public NativeAdAttach(String adUnitId, AppCompatActivity host, FrameLayout container, int kind) {
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.host = host;
        this.container = container;
    }

    @Override
    public final Object b() {

        N6.i unit = N6.i.a;
        FrameLayout frameLayout = container;
        AppCompatActivity activityRef = host;
        String str = adUnitId;
        switch (kind) {

            case 0:
                int i = LanguageActivity.classInit;
                // mainNativeAd is static and is read when b runs, not when the callback was built,
                // so it reflects the latest completed load.
                Fb fb = NativeAdSupport.mainNativeAd;
                if (fb != null) {
                    Log.d("LanguageDrawerScreen", "adUnitId :".concat(str));
                    Log.d("LanguageDrawerScreen", "Native ad loaded successfully after retry.");
                    LanguageActivity languageActivity = (LanguageActivity) activityRef;
                    NativeAdBinding inflate = NativeAdBinding.inflate(languageActivity.getLayoutInflater(), null);
                    // Stored on the activity first, because populateAdView's argument and the
                    // addView step are both read back from this field.
                    languageActivity.nativeAdBinding = inflate;
                    Fb fb2 = NativeAdSupport.mainNativeAd;
                    b7.h_2.b(fb2);
                    NativeAdBinding nativeAdBinding = languageActivity.nativeAdBinding;
                    b7.h_2.b(nativeAdBinding);
                    languageActivity.populateAdView(fb2, nativeAdBinding);
                    // Clearing first keeps a single ad view in the container; for example, a retry
                    // after an earlier ad leaves only the new one.
                    if (frameLayout != null) frameLayout.removeAllViews();
                    if (frameLayout != null) {
                        NativeAdBinding nativeAdBinding2 = languageActivity.nativeAdBinding;
                        b7.h_2.b(nativeAdBinding2);
                        frameLayout.addView((NativeAdView) nativeAdBinding2.adView);
                    }
                } else {
                    Log.e("LanguageDrawerScreen", "Failed to load native ad.");
                }
                break;


            case 1:
                int i2 = MainActivity.classInit;
                Fb fb3 = NativeAdSupport.mainNativeAd;
                if (fb3 != null) {
                    Log.d("AdManagerNativeMain", "adUnitId :".concat(str));
                    Log.d("AdManagerNativeMain", "Native ad loaded successfully after retry.");
                    MainActivity mainActivity = (MainActivity) activityRef;
                    DownloadActivityBinding b = DownloadActivityBinding.inflate(mainActivity.getLayoutInflater());
                    mainActivity.nativeAdBinding = b;
                    Fb fb4 = NativeAdSupport.mainNativeAd;
                    b7.h_2.b(fb4);
                    DownloadActivityBinding downloadActivityBinding = mainActivity.nativeAdBinding;
                    b7.h_2.b(downloadActivityBinding);
                    mainActivity.populateAdView(fb4, downloadActivityBinding);
                    // There is no null check here, unlike kind 0, so callers of kind 1 must pass a
                    // non-null container.
                    frameLayout.removeAllViews();
                    DownloadActivityBinding downloadActivityBinding2 = mainActivity.nativeAdBinding;
                    b7.h_2.b(downloadActivityBinding2);
                    frameLayout.addView((NativeAdView) downloadActivityBinding2.adView);
                } else {
                    Log.e("AdManagerNativeMain", "Failed to load native ad.");
                }
                break;

            default:
                // This branch logs under the language screen's tag, so its messages mix with kind
                // 0 in the log.
                int i8 = PreMainActivity.classInit;
                Fb fb7 = NativeAdSupport.mainNativeAd;
                if (fb7 != null) {
                    Log.d("LanguageDrawerScreen", "adUnitId :".concat(str));
                    Log.d("LanguageDrawerScreen", "Native ad loaded successfully after retry.");
                    PreMainActivity preMainActivity = (PreMainActivity) activityRef;
                    NativeAdBinding inflate2 = NativeAdBinding.inflate(preMainActivity.getLayoutInflater(), null);
                    preMainActivity.nativeAdBinding = inflate2;
                    Fb fb8 = NativeAdSupport.mainNativeAd;
                    b7.h_2.b(fb8);
                    NativeAdBinding nativeAdBinding3 = preMainActivity.nativeAdBinding;
                    b7.h_2.b(nativeAdBinding3);
                    preMainActivity.populateAdView(fb8, nativeAdBinding3);
                    frameLayout.removeAllViews();
                    NativeAdBinding nativeAdBinding4 = preMainActivity.nativeAdBinding;
                    b7.h_2.b(nativeAdBinding4);
                    frameLayout.addView((NativeAdView) nativeAdBinding4.adView);
                } else {
                    Log.e("LanguageDrawerScreen", "Failed to load native ad.");
                }
                break;
        }
        return unit;
    }
}
