/*
 * Completion callback that attaches a freshly loaded native ad, chosen by kind. Kind 0 casts host
 * to LanguageActivity and shows NativeAdSupport.languageRefreshNativeAd in layout through
 * showNativeAd, doing nothing when that ad is null. Any other kind casts host to AdDialogFragment
 * and places NativeAdSupport.exitNativeAd into layout when present. It then calls showAdLayout on
 * the dialog whether or not an ad was added.
 */
package app.actions;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fb;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;

import app.ads.NativeAdSupport;
import bindings.DownloadActivityBinding;
import ui.ads.AdDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// TYPE USAGE (0, other):
// - 0 = LanguageActivity post-init refresh attach flow
// - other = AdDialogFragment native ad attach flow
public final class RefreshAdAttach implements a7.a_2 {

    public final int kind;
    /**
     * Typed as Object so one class serves both hosts; its runtime class must match kind, or the
     * cast throws.
     */
    public final Object host;
    public final FrameLayout layout;

    public RefreshAdAttach(Object host, FrameLayout layout, int kind) {
        this.kind = kind;
        this.host = host;
        this.layout = layout;
    }

    @Override
    public final Object b() {

        N6.i unit = N6.i.a;
        FrameLayout frameLayout = layout;
        Object obj = host;
        switch (kind) {

            case 0:
                int i = LanguageActivity.classInit;
                Fb refreshAd = NativeAdSupport.languageRefreshNativeAd;
                if (refreshAd != null) {
                    b7.h_2.b(frameLayout);
                    LanguageActivity language = (LanguageActivity) obj;
                    language.showNativeAd(refreshAd, frameLayout);
                }
                break;

            default:
                Fb nativeAd = NativeAdSupport.exitNativeAd;
                AdDialogFragment dialog = (AdDialogFragment) obj;
                if (nativeAd != null) {
                    LayoutInflater inflater = dialog.layoutInflater;
                    // The dialog's inflater is created through onGetLayoutInflater on first use
                    // and saved, so later runs reuse it.
                    if (inflater == null) {
                        inflater = dialog.onGetLayoutInflater(null);
                        dialog.layoutInflater = inflater;
                    }
                    DownloadActivityBinding binding = DownloadActivityBinding.inflate(inflater);
                    dialog.nativeAdBinding = binding;
                    dialog.populateNativeAdView(nativeAd, binding);
                    frameLayout.removeAllViews();
                    DownloadActivityBinding downloadActivityBinding = dialog.nativeAdBinding;
                    b7.h_2.b(downloadActivityBinding);
                    frameLayout.addView((NativeAdView) downloadActivityBinding.adView);
                }
                // Runs even when the exit ad is null, so the dialog's ad layout is shown without a
                // new ad being added.
                dialog.showAdLayout();
                break;
        }
        return unit;
    }
}
