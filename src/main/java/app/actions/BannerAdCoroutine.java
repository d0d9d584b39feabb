/*
 * Coroutine body that builds, sizes and loads an adaptive collapsible banner into the category
 * screen's ad container. It creates an AdView with the configured unit id and stores it on the
 * activity. It takes the width from the container, or from the screen if the container has none
 * yet, and asks the ads library for an anchored adaptive size. It then adds the view to the
 * container and loads a request flagged as a bottom collapsible banner. Each launch replaces
 * activity.adview.
 */
package app.actions;

import android.os.Bundle;

import config.AppConfig;
import app.databinding.ActivityCategoryBinding;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BannerAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CategoryActivity activity;

    public BannerAdCoroutine(CategoryActivity categoryActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = categoryActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        BannerAdCoroutine bannerAdCoroutine = (BannerAdCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bannerAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = CategoryActivity.defaultValue;
        CategoryActivity activity = this.activity;

        String string = AppConfig.bannerAdUnitId;
        (activity.adview = new AdView(activity)).setAdUnitId(string);
        ActivityCategoryBinding c = activity.binding;
        // binding must be set before this coroutine runs; a null value throws the Kotlin
        // uninitialized-property exception.
        if (c == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int width;
        // A container that has not been laid out yet reports width 0, so the full screen width in
        // pixels is used instead.
        if (c.adContainer.getWidth() > 0) {
            ActivityCategoryBinding c2 = activity.binding;
            if (c2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            width = c2.adContainer.getWidth();
        } else {
            width = activity.getResources().getDisplayMetrics().widthPixels;
        }
        // The size API takes density-independent pixels: for example, 1080 px at density 2.75
        // gives (int) 392.7 = 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / activity.getResources().getDisplayMetrics().density));
        BaseAdView adview = activity.adview;
        if (adview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adview");
            throw null;
        }
        adview.setAdSize(adSize);
        // Request a collapsible banner anchored at the bottom
        Bundle bundle = new Bundle();
        bundle.putString("collapsible", "bottom");
        AdRequest.Builder builder = new AdRequest.Builder();
        // The extras bundle is attached to the AdMob adapter, so the collapsible setting travels
        // with the request to that network.
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest build = builder.build();
        ActivityCategoryBinding bn = activity.binding;
        if (bn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AdView adview1 = activity.adview;
        if (adview1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adview");
            throw null;
        }
        // The view is added to the container before loadAd, so it is already in the layout when
        // the ad load starts.
        bn.adContainer.addView(adview1);
        BaseAdView adview2 = activity.adview;
        if (adview2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adview");
            throw null;
        }
        adview2.loadAd(build);
        return Unit.INSTANCE;
    }
}
