/*
 * Coroutine step that requests a language refresh native ad for AppConfig.nativeLanguageRefresh,
 * passing a RefreshAdLogger that only logs once the load completes. This step shows nothing
 * itself; DisplayAvailableAd and LanguageSelectCallback display whatever
 * NativeAdSupport.languageRefreshNativeAd holds when they run. d builds a new instance through f
 * and runs l once.
 */
package app.actions;

import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;

import config.AppConfig;
import app.ads.NativeAdSupport;

// TYPE USAGE (Index 0):
// - Load native refresh ad using a shared callback.
public final class RefreshAdLoader extends T6.h_2 implements a7.p_2 {

    public final LanguageActivity activity;

    public RefreshAdLoader(LanguageActivity languageActivity, R6.d_2 continuation) {
        super(2, continuation);
        this.activity = languageActivity;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        k7.v_2 coroutineScope = (k7.v_2) obj;
        RefreshAdLoader loader = (RefreshAdLoader) f((R6.d_2) obj2, coroutineScope);
        N6.i unit = N6.i.a;
        loader.l(unit);
        return unit;
    }

    @Override
    public final R6.d_2 f(R6.d_2 continuation, Object obj) {
        return new RefreshAdLoader(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        D1_2.D(obj);
        LanguageActivity activity = this.activity;
        String languageRefresh = AppConfig.nativeLanguageRefresh;
        // A new logger is made on every run, and it carries no reference to the activity or a
        // container.
        RefreshAdLogger callback = new RefreshAdLogger();
        NativeAdSupport.loadNativeAdLanguageRefresh(activity, languageRefresh, callback);
        return N6.i.a;
    }
}
