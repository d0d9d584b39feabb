/*
 * Suspend lambda that places an already loaded native ad into the intro screen's
 * nativeAdContainer; it does not load one itself. When NativeAdSupport.languageNativeAd is null it
 * only logs and returns. Otherwise it inflates a fresh DownloadActivityBinding, stores it on the
 * activity, hides the intro placeholder and media container, registers the asset views with the
 * NativeAdView, fills them from the ad object, attaches video callbacks when the media has video,
 * and swaps the container's children for the new ad view. Each create or invoke makes a new
 * instance for the given continuation.
 */
package app.intro;

import adcallbacks.NativeVideoCallbacks;

import com.google.android.gms.ads.MediaContent;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity;

import app.config.IntroBinding;

import kotlinx.coroutines.CoroutineScope;

import bindings.DownloadActivityBinding;

import app.ads.NativeAdSupport;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final introScreenActivity activity;

    public NativeAdLoader(introScreenActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Reorders the arguments for the overload below, which keeps only the activity and
        // continuation.
        return create(continuation, obj);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        return new NativeAdLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh instance bound to the given continuation and starts it with
        // Unit.
        return ((NativeAdLoader) create(
                                (Continuation) obj2,
                                coroutineScope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D1_2.D(obj);
        int flags = introScreenActivity.introFlags;
        introScreenActivity activity = this.activity;
        activity.getClass();
        Log.d("Onboarding", "checkAndDisplayAd: Called");
        // The cast throws ClassCastException if the id names another view type; a missing view
        // gives null, which fails only at removeAllViews when an ad is present.
        ViewGroup viewGroup = (FrameLayout) activity.findViewById(R.id.nativeAdContainer);
        Fb fb = NativeAdSupport.languageNativeAd;
        if (fb != null) {
            Log.d("Onboarding", "Native ad is already loaded. Displaying ad.");
            DownloadActivityBinding downloadActivityBinding = DownloadActivityBinding.inflate(activity.getLayoutInflater());
            activity.nativeAdBinding = downloadActivityBinding;
            NativeAdView nativeAdView =
                    (NativeAdView) downloadActivityBinding.root;
            Intrinsics.checkNotNullExpressionValue(nativeAdView, "getRoot(...)");
            IntroBinding introBinding = activity.binding;
            if (introBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) introBinding.adPlaceholder).setVisibility(8);
            ((LinearLayout) downloadActivityBinding.mediaContainer).setVisibility(8);
            MediaView mediaView =
                    (MediaView) downloadActivityBinding.media;
            // All asset views are registered here, before setNativeAd is called further down.
            nativeAdView.setMediaView(mediaView);
            TextView textView =
                    (TextView) downloadActivityBinding.headline;
            nativeAdView.setHeadlineView(textView);
            TextView textView2 =
                    (TextView) downloadActivityBinding.body;
            nativeAdView.setBodyView(textView2);
            AppCompatButton appCompatButton =
                    (AppCompatButton) downloadActivityBinding.callToAction;
            nativeAdView.setCallToActionView(appCompatButton);
            ImageView imageView =
                    (ImageView) downloadActivityBinding.icon;
            nativeAdView.setIconView(imageView);
            // Headline text is set unconditionally from fb.b(), while the media, body, button and
            // icon below each depend on a null check.
            textView.setText(fb.b());
            MediaContent mediaContentG = fb.g();
            if (mediaContentG != null) {
                mediaView.setMediaContent(mediaContentG);
            }
            if (fb.a() == null) {
                // Visibility 4 is View.INVISIBLE, so a missing body, button or icon keeps its
                // layout space; 0 is View.VISIBLE.
                textView2.setVisibility(4);
            } else {
                textView2.setVisibility(0);
                textView2.setText(fb.a());
            }
            if (fb.f() == null) {
                appCompatButton.setVisibility(4);
            } else {
                appCompatButton.setVisibility(0);
                appCompatButton.setText(fb.f());
            }
            aj ajVar = fb.c;
            if (ajVar == null) {
                imageView.setVisibility(4);
            } else {
                imageView.setImageDrawable(ajVar != null ? (Drawable) ajVar.C : null);
                imageView.setVisibility(0);
            }
            com.google.android.gms.internal.measurement.c_2 videoController = null;
            nativeAdView.setNativeAd(fb);
            MediaContent mediaContentG2 = fb.g();
            if (mediaContentG2 != null) {
                videoController = (com.google.android.gms.internal.measurement.c_2) mediaContentG2.getVideoController();
            }
            // Both checks are needed: a controller can exist for media without video, and
            // mediaContentG2 is non-null whenever videoController is.
            if (videoController != null && mediaContentG2.hasVideoContent()) {
                videoController.E(new NativeVideoCallbacks(0));
            }
            // Old children are removed first, so each run leaves only the new ad view in the
            // container.
            viewGroup.removeAllViews();
            DownloadActivityBinding downloadActivityBinding2 = activity.nativeAdBinding;
            // Read back from the activity field rather than the local, so the view added is the
            // binding the activity currently holds.
            Intrinsics.checkNotNull(downloadActivityBinding2);
            viewGroup.addView((NativeAdView)
                            downloadActivityBinding2.root);
        }
        return Unit.INSTANCE;
    }
}
