/*
 * Fills the pre-main screen's ad container with a native ad. When NativeAdSupport already holds a
 * cached ad, a native ad layout is inflated, populated through the activity and placed in the
 * container at once. Otherwise a load is requested with the language native ad unit, and a
 * NativeAdAttach callback is left to fill the container later. The activity's binding must be set
 * before this body runs.
 */
package app.actions;

import android.util.Log;
import android.widget.FrameLayout;

import config.AppConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreMainActivity;
import kotlinx.coroutines.CoroutineScope;
import databinding.ActivityPreMainBinding;
import bindings.NativeAdBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ads.NativeAdSupport;

public final class LanguageDrawerAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PreMainActivity activity;

    public LanguageDrawerAdLoader(PreMainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object c1, Object c2) {
        CoroutineScope coroutineScope = (CoroutineScope) c1;
        // Arguments go to the swapped overload below; the new instance does not keep the coroutine
        // scope.
        LanguageDrawerAdLoader drawerAdLoader = (LanguageDrawerAdLoader) create((Continuation) c2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        drawerAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object c1, Continuation continuation) { return create(continuation, c1); }

    public final Continuation create(Continuation continuation, Object c1) {
        return new LanguageDrawerAdLoader(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        D1_2.D(p0);
        PreMainActivity activity = this.activity;
        ActivityPreMainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout nativeAdFrame = (FrameLayout) binding.adContainer;

        // This cache is a static, shared field; the main screen's native loader reads the same
        // one.
        Fb existingAd = NativeAdSupport.mainNativeAd;
        if (existingAd != null) {
            Log.d("LanguageDrawerScreen", "Native ad is already loaded. Displaying ad.");
            // The inflated binding is stored on the activity before populating, and it is read
            // back from there when the ad view is attached.
            NativeAdBinding nativeAdBinding = NativeAdBinding.inflate(activity.getLayoutInflater(), null);
            activity.nativeAdBinding = nativeAdBinding;
            activity.populateNativeAd(existingAd, nativeAdBinding);
            // Clearing first keeps the frame to a single ad view if this runs more than once.
            nativeAdFrame.removeAllViews();
            NativeAdBinding nativeAdBinding2 = activity.nativeAdBinding;
            Intrinsics.checkNotNull(nativeAdBinding2);
            nativeAdFrame.addView((NativeAdView) nativeAdBinding2.adView);
        } else {
            Log.d("LanguageDrawerScreen", "Native ad is null. Attempting to load ad...");
            String adUnitId = AppConfig.languageNativeAdUnitId;
            // The callback gets the unit id, activity, frame and variant 2; nothing is attached to
            // the frame on this path here.
            NativeAdSupport.loadNativeAd(activity, adUnitId, new NativeAdAttach(adUnitId, activity, nativeAdFrame, 2));
        }

        return Unit.INSTANCE;
    }
}
