/*
 * Builds the main screen's bottom banner: an anchored adaptive banner sized to the bottom
 * container's width, requested as collapsible from the bottom. The AdView is created and stored in
 * the activity's adView field. Each later step reads it back from that field, sets its size, adds
 * it to the container and loads it. The activity's binding must be set before this runs.
 */
package app.actions;

import android.os.Bundle;
import android.view.ViewGroup;

import config.AppConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.ads.mediation.admob.AdMobAdapter;
import databinding.MainLayoutBinding;

public final class MainBannerAdSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public MainBannerAdSetup(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object c, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) c;
        MainBannerAdSetup mainBannerAdSetup = (MainBannerAdSetup) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        mainBannerAdSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object c, Continuation continuation) {
        return create(continuation, c);
    }

    public final Continuation create(Continuation continuation, Object c) {
        return new MainBannerAdSetup(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        D1_2.D(p0);
        int i = MainActivity.DEFAULT_TAB;
        MainActivity activity = this.activity;
        activity.getClass();
        String adUnitId = AppConfig.bottomBannerAdUnitId;
        // Each run puts a new view in the field, replacing any earlier one; the old view is not
        // removed from the container here.
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(adUnitId);

        fd binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fall back to the screen width while the container is not laid out yet
        int adWidthPixels = ((MainLayoutBinding) binding.E).bottomBannerContainer.getWidth();
        if (adWidthPixels <= 0) {
            adWidthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        }

        // The adaptive size call takes a width in dp, so pixels are divided by density and
        // truncated: 1080 px at density 2.625 gives 411.43, cast to 411 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidthPixels / activity.getResources().getDisplayMetrics().density));
        BaseAdView adViewForSize = activity.adView;
        if (adViewForSize == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adview");
            throw null;
        }
        adViewForSize.setAdSize(adSize);

        Bundle extras = new Bundle();
        // This network extra asks for a collapsible banner anchored at the bottom; the bundle
        // reaches the request through the AdMob adapter.
        extras.putString("collapsible", "bottom");
        AdRequest.Builder adCallbackHolder = new AdRequest.Builder();
        adCallbackHolder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest adRequest = adCallbackHolder.build();

        fd binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup bannerContainer = ((MainLayoutBinding) binding2.E).bottomBannerContainer;
        AdView adViewToAdd = activity.adView;
        if (adViewToAdd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adview");
            throw null;
        }
        // The view is attached to the container before loadAd is called on it.
        bannerContainer.addView(adViewToAdd);
        BaseAdView adViewToLoad = activity.adView;
        if (adViewToLoad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adview");
            throw null;
        }
        adViewToLoad.loadAd(adRequest);

        return Unit.INSTANCE;
    }
}
