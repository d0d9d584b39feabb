/*
 * Coroutine step that puts the main native ad into the language screen's adContainer. When
 * NativeAdSupport.mainNativeAd is already cached, it inflates a fresh NativeAdBinding, fills it
 * through populateAdView and swaps it into the container. Otherwise it calls
 * NativeAdSupport.loadNativeAd for AppConfig.nativeLanguage and leaves attaching to a kind 0
 * NativeAdAttach. d builds a new instance through f and runs l once.
 */
package app.actions;

import bindings.ActivityLanguageBinding;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;

import bindings.NativeAdBinding;
import app.ads.NativeAdSupport;
import config.AppConfig;

// TYPE USAGE (Index 0):
// - Index 0: Load native ad and show it in the container.
public final class LoadOrDisplayNativeAd extends T6.h_2 implements a7.p_2 {

    public final LanguageActivity activity;

    public LoadOrDisplayNativeAd(LanguageActivity languageActivity, R6.d_2 continuation) {
        super(2, continuation);
        this.activity = languageActivity;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        k7.v_2 coroutineScope = (k7.v_2) obj;
        LoadOrDisplayNativeAd ad = (LoadOrDisplayNativeAd) f((R6.d_2) obj2, coroutineScope);
        N6.i unit = N6.i.a;
        ad.l(unit);
        return unit;
    }

    @Override
    public final R6.d_2 f(R6.d_2 continuation, Object obj) {
        return new LoadOrDisplayNativeAd(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        D1_2.D(obj);
        LanguageActivity languageActivity = this.activity;
        ActivityLanguageBinding activityLanguageBinding = languageActivity.binding;
        N6.i shown = null;
        // A null binding leaves frameLayout null; the cached ad is still populated into a new
        // binding, but nothing is attached.
        FrameLayout frameLayout = activityLanguageBinding != null ? (FrameLayout) activityLanguageBinding.adContainer : null;
        Fb fb = NativeAdSupport.mainNativeAd;
        N6.i unit = N6.i.a;
        if (fb != null) {
            Log.d("LanguageDrawerScreen", "Native ad is already loaded. Displaying ad.");
            // The new binding is stored on the activity before populateAdView, replacing any
            // earlier one, and the addView step below reads it back from that field.
            languageActivity.populateAdView(fb, languageActivity.nativeAdBinding = NativeAdBinding.inflate(languageActivity.getLayoutInflater(), null));
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            if (frameLayout != null) {
                NativeAdBinding nativeAdBinding2 = languageActivity.nativeAdBinding;
                b7.h_2.b(nativeAdBinding2);
                frameLayout.addView((NativeAdView) nativeAdBinding2.adView);
                shown = unit;
            }
            // shown stays null only when the container is missing, so a cached ad with no
            // container falls through and still triggers a load request.
            if (shown != null) {
                return unit;
            }
        }
        Log.d("LanguageDrawerScreen", "Native ad is null. Attempting to load ad...");
        String nativeLanguage = AppConfig.nativeLanguage;
        // The container passed here may be null; the kind 0 NativeAdAttach checks for null before
        // touching it.
        NativeAdSupport.loadNativeAd(languageActivity, nativeLanguage, new NativeAdAttach(nativeLanguage, languageActivity, frameLayout, 0));
        return unit;
    }
}
