/*
 * Decides whether the how-to screen's ad container is kept and, if so, requests a native ad for
 * it. Purchased users and a disabled banner flag both hide the container. Otherwise an AdLoader
 * built with the how-to banner unit id passes the loaded ad to NativeAdHandler kind 14 together
 * with the container, and load failures go to NativeAdListener, which only logs them.
 */
package app.actions;


import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import pages.HowToDownloadBinding;
import handlers.NativeAdHandler;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.HowToDownloadActivity;

/**
 * A suspend lambda whose body contains no suspending calls, so invokeSuspend finishes in a single
 * pass and returns Unit.
 */
public final class HowToDownloadBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HowToDownloadActivity activity;

    public HowToDownloadBannerCoroutine(HowToDownloadActivity howToDownloadActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = howToDownloadActivity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as (scope, continuation), in create's order.
        return ((HowToDownloadBannerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call makes a fresh instance bound to the same activity and the new
        // continuation.
        return new HowToDownloadBannerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D1_2.D(obj);
        boolean purchased = AppConfig.isPurchased;
        HowToDownloadActivity howToDownloadActivity = this.activity;
        // The purchase check comes first, so a purchased user never triggers an ad request even
        // when showBannerAd is true.
        if (purchased) {
            HowToDownloadBinding howToDownloadBinding = howToDownloadActivity.binding;
            if (howToDownloadBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FrameLayout) howToDownloadBinding.adContainer).setVisibility(8);
        } else if (AppConfig.showBannerAd) {
            HowToDownloadBinding howToDownloadBinding2 = howToDownloadActivity.binding;
            if (howToDownloadBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout frameLayout = (FrameLayout) howToDownloadBinding2.adContainer;
            // The activity serves as the loader's context, and the unit id is read from AppConfig
            // at the moment the coroutine runs.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(howToDownloadActivity, AppConfig.howToDownloadBannerUnitId);
            adLoaderBuilder.forNativeAd(new NativeAdHandler(14, howToDownloadActivity, frameLayout));
            adLoaderBuilder.withAdListener(new NativeAdListener());
            AdLoader build = adLoaderBuilder.build();
            // The request uses default settings; the ad or the error arrives later on the
            // registered callbacks, after this coroutine has returned.
            build.loadAd(new AdRequest.Builder().build());
        } else {
            // With banners switched off, the container is hidden the same way as for purchased
            // users.
            HowToDownloadBinding howToDownloadBinding3 = howToDownloadActivity.binding;
            if (howToDownloadBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FrameLayout) howToDownloadBinding3.adContainer).setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
