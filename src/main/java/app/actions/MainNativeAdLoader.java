/*
 * Fills the main screen's native ad container. If NativeAdSupport's static cache already holds an
 * ad, it is shown at once in a freshly inflated layout; the pre-main screen's loader reads the
 * same cache field. When the cache is empty, a load is requested with the main native ad unit, and
 * a NativeAdAttach callback with variant 1 is left to fill the container. The activity's binding
 * must be set before this runs.
 */
package app.actions;

import android.util.Log;
import android.widget.FrameLayout;

import config.AppConfig;
import app.ads.NativeAdSupport;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import kotlinx.coroutines.CoroutineScope;
import bindings.DownloadActivityBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import databinding.MainLayoutBinding;

public final class MainNativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public MainNativeAdLoader(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object c, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) c;
        MainNativeAdLoader mainNativeAdLoader = (MainNativeAdLoader) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        mainNativeAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object c, Continuation continuation) {
        // The scope argument is dropped; only the continuation reaches the new instance.
        return create(continuation, c);
    }

    public final Continuation create(Continuation continuation, Object c) {
        return new MainNativeAdLoader(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        D1_2.D(p0);
        MainActivity activity = this.activity;
        fd binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout nativeAdFrame = ((MainLayoutBinding) binding.E).nativeAdContainer;

        Fb existingAd = NativeAdSupport.mainNativeAd;
        if (existingAd != null) {
            Log.d("AdManagerNativeMain", "Native ad is already loaded. Displaying ad.");
            // The new binding replaces any earlier one on the activity, and the view to attach is
            // read back from there.
            activity.nativeAdBinding = DownloadActivityBinding.inflate(activity.getLayoutInflater());
            activity.populateNativeAd(existingAd, activity.nativeAdBinding);
            // Removing old children first leaves exactly one ad view in the frame.
            nativeAdFrame.removeAllViews();
            DownloadActivityBinding nativeAdBinding = activity.nativeAdBinding;
            Intrinsics.checkNotNull(nativeAdBinding);
            // The root view must be a NativeAdView, or the cast throws.
            nativeAdFrame.addView((NativeAdView) nativeAdBinding.root);
        } else {
            Log.d("AdManagerNativeMain", "Native ad is null. Attempting to load ad...");
            String adUnitId = AppConfig.nativeAdUnitId;
            NativeAdSupport.loadNativeAd(activity, adUnitId, new NativeAdAttach(adUnitId, activity, nativeAdFrame, 1));
        }

        return Unit.INSTANCE;
    }
}
