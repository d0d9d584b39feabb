/*
 * Lays out the main screen's ad area from the configured ad position. The position text is parsed
 * to an integer and one branch runs. That branch hides the native ad section, loads a fixed-size
 * top banner into the top container, or launches a separate coroutine for the native ad or the
 * collapsible bottom banner. Both coroutines are bound to the activity's lifecycle scope. Branches
 * that touch views read the activity's binding, which must be set first.
 */
package app.actions;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import config.AppConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import databinding.MainLayoutBinding;

public final class MainAdDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public MainAdDispatcher(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object c, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) c;
        MainAdDispatcher mainAdDispatcher = (MainAdDispatcher) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        mainAdDispatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object c, Continuation continuation) {
        return create(continuation, c);
    }

    public final Continuation create(Continuation continuation, Object c) {
        return new MainAdDispatcher(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        D1_2.D(p0);
        // toIntOrNull gives null for text that is not a whole number, such as "abc" or "1.5", and
        // that falls back to 0, which hides the native section. A number outside 0 to 3, such as
        // 7, matches no case and leaves every view as it is.
        Integer values = StringsKt.toIntOrNull(AppConfig.adPositionKey);
        int storedAdPosition = values != null ? values : 0;

        MainActivity activity = this.activity;
        // 0: no ad, 1: native ad, 2: top banner, 3: collapsible bottom banner
        switch (storedAdPosition) {
            case 2:
                fd bindingTop = activity.binding;
                if (bindingTop == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout topNativeContainer = ((MainLayoutBinding) bindingTop.E).topBannerContainer;
                // The banner stands in for the native ad, so its section goes as in the other cases.
                ((MainLayoutBinding) bindingTop.E).nativeAdSection.setVisibility(View.GONE);
                Log.d("loadAdaptiveBannerTopAd", "Loading banner ad...");
                // The banner is built on the container's context, with the fixed standard banner
                // size rather than an adaptive one.
                BaseAdView banner = new AdView(topNativeContainer.getContext());
                String topAdUnitId = AppConfig.bannerTopAdUnitId;
                // An empty unit id hides the whole top container and skips the request; no banner
                // is added.
                if (topAdUnitId.length() == 0) {
                    Log.e("loadAdaptiveBannerTopAd", "Ad unit ID is banner top empty or null. Cannot load ad.");
                    topNativeContainer.setVisibility(View.GONE);
                } else {
                    banner.setAdUnitId(topAdUnitId);
                    banner.setAdSize(AdSize.BANNER);
                    // The view goes into the container before the request is made. The listener,
                    // which gets the container and variant 1, is attached after loadAd.
                    topNativeContainer.addView(banner);
                    AdRequest.Builder holder = new AdRequest.Builder();
                    banner.loadAd(holder.build());
                    banner.setAdListener(new AdaptiveBannerListener(topNativeContainer, 1));
                }
                break;
            case 1:
                // With useNativeBottomAd off, position 1 shows no ad at all and only hides the
                // section.
                if (AppConfig.useNativeBottomAd) {
                    // Launching on the lifecycle scope cancels the loader if the activity is
                    // destroyed before it runs.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainNativeAdLoader(activity, null));
                } else {
                    fd bindingNative = activity.binding;
                    if (bindingNative == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MainLayoutBinding) bindingNative.E).nativeAdSection.setVisibility(View.GONE);
                }
                break;
            case 0:
                fd bindingNone = activity.binding;
                if (bindingNone == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MainLayoutBinding) bindingNone.E).nativeAdSection.setVisibility(View.GONE);
                break;
            case 3:
                fd bindingBottom = activity.binding;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MainLayoutBinding) bindingBottom.E).nativeAdSection.setVisibility(View.GONE);
                // The section is hidden first; the bottom banner is then built in its own
                // coroutine, MainBannerAdSetup.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainBannerAdSetup(activity, null));
                break;
        }

        return Unit.INSTANCE;
    }
}
