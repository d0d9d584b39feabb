/*
 * Builds the dialog from its inflated layout, then picks one of three ways to fill the ad areas
 * based on AppConfig flags. For purchased users, the ads and countdown are hidden and the exit
 * button shows at once. When the adaptive flag is set, a countdown starts and a BannerAdLoader
 * coroutine fills the native ad container. Otherwise, a countdown starts and a standard banner
 * loads into the top container. startCountdown hides the exit button and showAdLayout brings it
 * back. BannerAdLoader calls populateNativeAdView and then showAdLayout on this fragment, reading
 * and setting its public binding, nativeAdBinding and layoutInflater fields.
 */
package ui.ads;

import com.google.android.gms.ads.MediaContent;
import A3.S0_2;

import common.AdDialogBinding;

import adcallbacks.NativeVideoCallbacks;
import app.ads.listeners.BannerAdListener;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.Fb;
import com.google.android.gms.internal.ads.aj;

import androidx.viewbinding.ViewBindings;

import countdown.CountdownRunnable;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



import bindings.DownloadActivityBinding;

import config.AppConfig;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

/**
 * A non-cancelable dialog with exit, close and rate buttons plus ad areas. binding is set in
 * onCreateDialog, and every other method asserts it is non-null, so none of them may run before
 * that.
 */
public final class AdDialogFragment extends DialogFragment {
    /**
     * Read from outside this class too; BannerAdLoader takes the native ad container and fallback
     * layout from it.
     */
    public AdDialogBinding binding;
    /**
     * Set by BannerAdLoader when it inflates a native ad view; it stays null on the other paths.
     */
    public DownloadActivityBinding nativeAdBinding;
    /** The inflater of the dialog's views, kept once it has been asked for. */
    public LayoutInflater layoutInflater;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // The second argument is the theme resource the Dialog constructor applies.
        Dialog dialog = new Dialog(context, 2132017446);
        // The inflater is fetched once and cached. BannerAdLoader makes the same null check, so
        // both share one inflater.
        if (this.layoutInflater == null) {
            this.layoutInflater = onGetLayoutInflater(null);
        }
        // Inflated with no parent, so the root gets no layout params from a container. The root
        // must be a FrameLayout because of the cast below.
        View inflate = this.layoutInflater.inflate(2131558475, null, false);
        // id always holds the view being looked up. If a lookup fails, the exception at the end
        // names that view; for example, a missing close_button reports R.id.close_button.
        int id = R.id.bannerTopContainer;
        FrameLayout bannerTopContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bannerTopContainer);
        if (bannerTopContainer != null) {
            id = R.id.close_button;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.close_button);
            if (closeButton != null) {
                id = R.id.countdown_text;
                TextView countdownText = (TextView) ViewBindings.findChildViewById(inflate, R.id.countdown_text);
                if (countdownText != null) {
                    id = R.id.exit_button;
                    TextView exitButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.exit_button);
                    if (exitButton != null) {
                        id = R.id.innerLinearLayout;
                        // Only its presence is checked; like layoutAdParent and the three
                        // tvFallback views, it is not stored in the binding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.innerLinearLayout)) != null) {
                            id = R.id.layoutAdFrame;
                            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAdFrame);
                            if (adFrame != null) {
                                id = R.id.layoutAdParent;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAdParent)) != null) {
                                    id = R.id.layoutFallbackCue;
                                    LinearLayout fallbackLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutFallbackCue);
                                    if (fallbackLayout != null) {
                                        id = R.id.nativeAdContainer;
                                        FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeAdContainer);
                                        if (nativeAdContainer != null) {
                                            id = R.id.rate_button;
                                            LottieAnimationView rateButton = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.rate_button);
                                            if (rateButton != null) {
                                                id = R.id.tvFallbackCta;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvFallbackCta)) != null) {
                                                    id = R.id.tvFallbackHeadline;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvFallbackHeadline)) != null) {
                                                        id = R.id.tvFallbackSub;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvFallbackSub)) != null) {
                                                            FrameLayout rootLayout = (FrameLayout) inflate;
                                                            // The order of the arguments must match the
                                                            // AdDialogBinding constructor: root, top banner,
                                                            // close, countdown, exit, ad frame, fallback, native
                                                            // container, rate.
                                                            this.binding = new AdDialogBinding(rootLayout, bannerTopContainer, closeButton, countdownText, exitButton, adFrame, fallbackLayout, nativeAdContainer, rateButton);
                                                            dialog.setContentView(rootLayout);
                                                            // With cancel turned off, back presses and outside
                                                            // taps leave the dialog open, so only the three
                                                            // buttons can close it.
                                                            setCancelable(false);
                                                            Window window = dialog.getWindow();
                                                            if (window != null) {
                                                                // The status bar colour is set only when a window
                                                                // exists; a null window skips this step without
                                                                // error.
                                                                window.setStatusBarColor(requireContext().getColor(2131100449));
                                                            }
                                                            Window insetsWindow = dialog.getWindow();
                                                            // Unlike the check just above, a null window here
                                                            // throws.
                                                            Intrinsics.checkNotNull(insetsWindow);
                                                            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(insetsWindow.getDecorView());
                                                            if (controller != null) {
                                                                // Light status bars make the system draw dark icons
                                                                // over the colour set above.
                                                                controller.setAppearanceLightStatusBars(true);
                                                            }
                                                            // Purchased users skip the countdown and every ad
                                                            // load. The exit button is shown at once, and the
                                                            // fallback, native container and top banner are all
                                                            // removed from layout.
                                                            if (AppConfig.isPurchased) {
                                                                AdDialogBinding countdownBinding = this.binding;
                                                                Intrinsics.checkNotNull(countdownBinding);
                                                                ((TextView) countdownBinding.countdownText).setVisibility(8);
                                                                AdDialogBinding exitBinding = this.binding;
                                                                Intrinsics.checkNotNull(exitBinding);
                                                                ((TextView) exitBinding.exitButton).setVisibility(0);
                                                                AdDialogBinding fallbackBinding = this.binding;
                                                                Intrinsics.checkNotNull(fallbackBinding);
                                                                ((LinearLayout) fallbackBinding.fallbackLayout).setVisibility(8);
                                                                AdDialogBinding containerBinding = this.binding;
                                                                Intrinsics.checkNotNull(containerBinding);
                                                                containerBinding.nativeAdContainer.setVisibility(View.GONE);
                                                                AdDialogBinding topBannerBinding = this.binding;
                                                                Intrinsics.checkNotNull(topBannerBinding);
                                                                ((FrameLayout) topBannerBinding.topBannerContainer).setVisibility(8);
                                                            } else if (AppConfig.adaptiveBannerEnabled) {
                                                                // The countdown starts before the coroutine
                                                                // launches, so the exit button is already hidden
                                                                // while the native ad is being prepared.
                                                                startCountdown();
                                                                // lifecycleScope cancels the coroutine when the
                                                                // fragment's lifecycle is destroyed.
                                                                // EmptyCoroutineContext adds nothing to the scope's
                                                                // own context.
                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerAdLoader(this, null));
                                                            } else {
                                                                // The countdown runs on this path too, even if the
                                                                // ad unit turns out to be empty below.
                                                                startCountdown();
                                                                AdDialogBinding topBannerBinding = this.binding;
                                                                Intrinsics.checkNotNull(topBannerBinding);
                                                                FrameLayout topBanner = (FrameLayout) topBannerBinding.topBannerContainer;
                                                                AdDialogBinding containerBinding = this.binding;
                                                                Intrinsics.checkNotNull(containerBinding);
                                                                View nativeContainer = containerBinding.nativeAdContainer;
                                                                Log.d("loadAdaptiveBannerTopAd", "Loading banner ad...");
                                                                Context bannerContext = topBanner.getContext();
                                                                BaseAdView adView = new AdView(bannerContext);
                                                                String str = AppConfig.bannerTopAdUnit;
                                                                // With an empty ad unit, both ad areas are hidden
                                                                // and no request is made. The countdown started
                                                                // above still runs.
                                                                if (str.length() == 0) {
                                                                    Log.e("loadAdaptiveBannerTopAd", "Ad unit ID is banner top empty or null. Cannot load ad.");
                                                                    topBanner.setVisibility(8);
                                                                    nativeContainer.setVisibility(8);
                                                                } else {
                                                                    adView.setAdUnitId(str);
                                                                    adView.setAdSize(AdSize.BANNER);
                                                                    // The AdView is attached to the container before the
                                                                    // request goes out.
                                                                    topBanner.addView(adView);
                                                                    AdRequest.Builder adCallbackHolder = new AdRequest.Builder();
                                                                    adView.loadAd(adCallbackHolder.build());
                                                                    // The listener is attached after loadAd; it gets the
                                                                    // top banner container and this fragment.
                                                                    adView.setAdListener(new BannerAdListener(3, topBanner, this));
                                                                }
                                                            }
                                                            AdDialogBinding exitBinding = this.binding;
                                                            Intrinsics.checkNotNull(exitBinding);
                                                            ((TextView) exitBinding.exitButton).setOnClickListener(new DialogButtonListener(this, 0));
                                                            AdDialogBinding closeBinding = this.binding;
                                                            Intrinsics.checkNotNull(closeBinding);
                                                            ((TextView) closeBinding.closeButton).setOnClickListener(new DialogButtonListener(this, 1));
                                                            AdDialogBinding rateBinding = this.binding;
                                                            Intrinsics.checkNotNull(rateBinding);
                                                            // Action 2, and any value other than 0 or 1, opens
                                                            // the store listing.
                                                            rateBinding.rateButton.setOnClickListener(new DialogButtonListener(this, 2));
                                                            return dialog;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. getResourceName gives the full
        // package:type/entry name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Reverses the visibility changes made by startCountdown. BannerAdLoader calls it once a
     * native ad is shown or when there is no ad unit to load.
     */
    public final void showAdLayout() {
        AdDialogBinding countdownBinding = this.binding;
        Intrinsics.checkNotNull(countdownBinding);
        ((TextView) countdownBinding.countdownText).setVisibility(8);
        AdDialogBinding exitBinding = this.binding;
        Intrinsics.checkNotNull(exitBinding);
        ((TextView) exitBinding.exitButton).setVisibility(0);
    }

    /**
     * Requires onCreateDialog to have run, since binding is asserted. nativeAdBinding must be
     * freshly inflated, because its root becomes the ad view handed to the container.
     */
    public final void populateNativeAdView(Fb nativeAd, DownloadActivityBinding nativeAdBinding) {
        // 1. Get the root NativeAdView
        NativeAdView androidViewNativeAdView = (NativeAdView) nativeAdBinding.root;
        // The message names getRoot because the check covers the binding's root view.
        Intrinsics.checkNotNullExpressionValue(androidViewNativeAdView, "getRoot(...)");

        // 2. Hide manual fallback layout when native ad is present
        AdDialogBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((LinearLayout) currentBinding.fallbackLayout).setVisibility(8);
        ((LinearLayout) nativeAdBinding.extraLayout).setVisibility(8);

        // 3. Link assets to views
        MediaView mediaView = (MediaView) nativeAdBinding.mediaView;
        // Each asset view is registered with the NativeAdView before setNativeAd is called below,
        // so the ad view already knows all of them when the ad is bound.
        androidViewNativeAdView.setMediaView(mediaView);

        TextView headlineView = (TextView) nativeAdBinding.headlineView;
        androidViewNativeAdView.setHeadlineView(headlineView);

        TextView bodyView = (TextView) nativeAdBinding.bodyView;
        androidViewNativeAdView.setBodyView(bodyView);

        AppCompatButton callToActionView = (AppCompatButton) nativeAdBinding.callToActionButton;
        androidViewNativeAdView.setCallToActionView(callToActionView);

        ImageView iconView = (ImageView) nativeAdBinding.iconView;
        androidViewNativeAdView.setIconView(iconView);

        // 4. Populate assets
        headlineView.setText(nativeAd.b());


        // When g() returns null, no media content is set and the media view stays empty.
        MediaContent mediaContent = nativeAd.g();
        if (mediaContent != null){
            mediaView.setMediaContent(mediaContent);
        }

        // Body (Description)
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the view's space, so a missing value does not shift
            // the rest of the layout.
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(nativeAd.a());
        }

        // Call to Action
        if (nativeAd.f() == null) {
            // The call-to-action view is hidden the same way as the body, keeping its space.
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            callToActionView.setVisibility(View.VISIBLE);
            callToActionView.setText(nativeAd.f());
        }

        // Icon
        aj icon = nativeAd.c;
        // When c is null the icon view keeps its space but is hidden; otherwise the C field of c
        // is cast to a Drawable and shown.
        if (icon == null) {
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setImageDrawable((Drawable) icon.C);
            iconView.setVisibility(View.VISIBLE);
        }

        // 5. Bind the ad object to the view
        androidViewNativeAdView.setNativeAd(nativeAd);

        // Handle video content
        S0_2 videoContent = nativeAd.g();
        // g() is read a second time here. The callback is attached only when a controller exists
        // and hasVideoContent is true.
        com.google.android.gms.internal.measurement.c_2 vidController = videoContent != null ? videoContent.getVideoController() : null;
        if (vidController != null && videoContent.hasVideoContent()) {
            vidController.E(new NativeVideoCallbacks(6));
        }
    }

    /**
     * Call only after onCreateDialog has run. This is the opposite of showAdLayout: the countdown
     * text shows and the exit button is removed from layout.
     */
    public final void startCountdown() {
        AdDialogBinding countdownBinding = this.binding;
        Intrinsics.checkNotNull(countdownBinding);
        ((TextView) countdownBinding.countdownText).setVisibility(0);
        AdDialogBinding exitBinding = this.binding;
        Intrinsics.checkNotNull(exitBinding);
        ((TextView) exitBinding.exitButton).setVisibility(8);
        // The labels run from "3" down to "1". index starts at 0 and is shared with the runnable,
        // which advances it through this list.
        final List list = CollectionsKt.listOf(new String[]{"3", "2", "1"});
        final Ref.IntRef index = new Ref.IntRef();
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable countdownRunnable = new CountdownRunnable(index,list,this,handler,20);
        // The runnable is posted to the main looper rather than run inline, so its first step runs
        // after the current main-thread work, such as onCreateDialog, returns.
        handler.post(countdownRunnable);
    }
}
