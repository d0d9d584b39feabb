/*
 * Coroutine step that fills the language screen's bannerLayout with a cached native ad, preferring
 * NativeAdSupport.languageNativeAd over languageRefreshNativeAd, and shows the confirm text when
 * neither is cached. d builds a new instance bound to the same activity through f and runs l on it
 * directly with the unit value. Both ad fields are static and are read once per run, so an ad that
 * arrives later is not shown until the step runs again.
 */
package app.actions;

import bindings.ActivityLanguageBinding;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.NativeAdSupport;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

import ui.UiUtils;

// TYPE USAGE (Index 0):
// - Index 0: Display a language native ad when available.
public final class DisplayAvailableAd extends T6.h_2 implements a7.p_2 {

    /**
     * Activity whose bannerLayout, binding and showNativeAd are used; every copy made through f
     * shares it.
     */
    public final LanguageActivity activity;

    public DisplayAvailableAd(LanguageActivity languageActivity, R6.d_2 continuation) {
        super(2, continuation);
        this.activity = languageActivity;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        k7.v_2 coroutineScope = (k7.v_2) obj;
        // The scope is passed to f, but f ignores it and keeps only the activity and the new
        // continuation.
        DisplayAvailableAd ad = (DisplayAvailableAd) f((R6.d_2) obj2, coroutineScope);
        N6.i unit = N6.i.a;
        ad.l(unit);
        return unit;
    }

    @Override
    public final R6.d_2 f(R6.d_2 continuation, Object obj) {
        return new DisplayAvailableAd(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        D1_2.D(obj);
        int i = LanguageActivity.classInit;
        LanguageActivity languageActivity = this.activity;
        languageActivity.getClass();
        Log.d("NativeLanguage", "displayAvailableAd: Called");
        FrameLayout frameLayout = (FrameLayout) languageActivity.findViewById(R.id.bannerLayout);
        Fb languageAd = NativeAdSupport.languageNativeAd;
        // The main language ad wins when both are cached; returning here means the refresh ad is
        // not read at all in that case.
        if (languageAd != null) {
            Log.d("NativeLanguage", "Main native ad available. Displaying ad.");
            b7.h_2.b(frameLayout);
            languageActivity.showNativeAd(languageAd, frameLayout);
            return N6.i.a;
        }
        Fb fb2 = NativeAdSupport.languageRefreshNativeAd;
        if (fb2 != null) {
            Log.d("NativeLanguage", "Refresh native ad available. Displaying ad.");
            b7.h_2.b(frameLayout);
            languageActivity.showNativeAd(fb2, frameLayout);
            return N6.i.a;
        }
        // With no ad cached, the only visible change is the confirm text, and that is skipped
        // while binding is still null.
        Log.d("NativeLanguage", "No ads available");
        ActivityLanguageBinding activityLanguageBinding = languageActivity.binding;
        if (activityLanguageBinding != null) {
            UiUtils.show((TextView) activityLanguageBinding.confirmText);
        }
        return N6.i.a;
    }
}
