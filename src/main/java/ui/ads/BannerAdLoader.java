/*
 * Coroutine body launched from AdDialogFragment.onCreateDialog that fills the dialog's native ad
 * container. If NativeAdSupport.exitNativeAd already holds an ad, it is inflated, bound and shown,
 * and the exit button is revealed. Otherwise, an empty native ad unit hides the ad areas and
 * reveals the exit button, and any other unit starts a load through
 * NativeAdSupport.loadNativeAdExit. The body never suspends, so it finishes within one
 * invokeSuspend call.
 */
package ui.ads;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.measurement.D1_2;

import kotlinx.coroutines.CoroutineScope;

import bindings.DownloadActivityBinding;

import app.actions.RefreshAdAttach;

import common.AdDialogBinding;

import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import app.ads.NativeAdSupport;

public final class BannerAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ui.ads.AdDialogFragment dialog;

    public BannerAdLoader(ui.ads.AdDialogFragment dialog, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2: the scope and the continuation.
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        BannerAdLoader loader = (BannerAdLoader) create(scope, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Only the dialog is carried over, since the coroutine holds no other state.
        return new BannerAdLoader(this.dialog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D1_2.D(result);
        ui.ads.AdDialogFragment fragment = this.dialog;
        // Needs onCreateDialog to have set the binding, which is true because the launch happens
        // inside it.
        AdDialogBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout container = binding.nativeAdContainer;
        Fb nativeAd = NativeAdSupport.exitNativeAd;
        if (nativeAd != null) {
            LayoutInflater inflater = fragment.layoutInflater;
            // Uses the same lazily cached inflater as onCreateDialog.
            if (inflater == null) {
                inflater = fragment.onGetLayoutInflater(null);
                fragment.layoutInflater = inflater;
            }
            // nativeAdBinding is assigned before populating, so the fragment holds the same
            // binding that is added to the container below.
            fragment.populateNativeAdView(nativeAd, fragment.nativeAdBinding = DownloadActivityBinding.inflate(inflater));
            // Clearing the container first keeps an earlier ad view from staying next to the new
            // one.
            container.removeAllViews();
            DownloadActivityBinding nativeAdBinding = fragment.nativeAdBinding;
            Intrinsics.checkNotNull(nativeAdBinding);
            container.addView((NativeAdView) nativeAdBinding.root);
            fragment.showAdLayout();
        } else {
            String adUnitId = AppConfig.nativeAdUnit;
            // With no ad unit, the container and fallback are hidden and the exit button is shown
            // at once.
            if (adUnitId.length() == 0) {
                container.setVisibility(8);
                AdDialogBinding currentBinding = fragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                ((LinearLayout) currentBinding.fallbackLayout).setVisibility(8);
                fragment.showAdLayout();
            } else {
                // On this path showAdLayout is not called here; the container and the fragment go
                // to RefreshAdAttach instead.
                NativeAdSupport.loadNativeAdExit(fragment.requireContext(), adUnitId, new RefreshAdAttach(fragment, container, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
