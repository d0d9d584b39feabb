/*
 * Arranges the splash layout from current AppConfig values, then either waits for a tap or moves
 * on. Purchased users get both banner containers emptied and hidden along with the loading views,
 * then see a start button or go straight to the main screen. Other users get a banner loaded into
 * the top or bottom card according to bannerPosition; with neither position, the loading views are
 * hidden and the flow shows the start button or goes to the ad flow. Every binding read repeats
 * the late-init check, so running this before the activity's binding is set throws.
 */
package app.actions;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import ui.UiUtils;
import kotlin.text.StringsKt;
import bindings.SplashLayoutBinding;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

import java.util.Locale;

public final class RemoteConfigInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public RemoteConfigInitCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it at once; the scope
        // argument is cast but not used by the body.
        return ((RemoteConfigInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoteConfigInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D1_2.D(obj);
        Log.d("RemoteConfig", "initRemoteConfigResponse called");
        // isPurchased is read once into a local, so the branch taken is fixed for this run.
        boolean purchased = AppConfig.isPurchased;
        SplashActivity splashActivity = this.activity;
        if (purchased) {
            Log.d("RemoteConfig", "User has purchased - removing ads");
            SplashLayoutBinding splashLayoutBinding = splashActivity.binding;
            if (splashLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // removeAllViews empties both banner containers before they are hidden, so no earlier
            // banner view stays attached on the purchased path.
            splashLayoutBinding.topBannerContainer.removeAllViews();
            SplashLayoutBinding splashLayoutBinding2 = splashActivity.binding;
            if (splashLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            splashLayoutBinding2.bottomBannerContainer.removeAllViews();
            SplashLayoutBinding splashLayoutBinding3 = splashActivity.binding;
            if (splashLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            UiUtils.hide(splashLayoutBinding3.topBannerContainer);
            SplashLayoutBinding splashLayoutBinding4 = splashActivity.binding;
            if (splashLayoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            UiUtils.hide(splashLayoutBinding4.bottomBannerContainer);
            SplashLayoutBinding splashLayoutBinding5 = splashActivity.binding;
            if (splashLayoutBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The loading text, progress bar and progress layout are all hidden, so the purchased
            // path shows no waiting state.
            UiUtils.hide((TextView) splashLayoutBinding5.loadingText);
            SplashLayoutBinding splashLayoutBinding6 = splashActivity.binding;
            if (splashLayoutBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            UiUtils.hide((ProgressBar) splashLayoutBinding6.progressBar);
            SplashLayoutBinding splashLayoutBinding7 = splashActivity.binding;
            if (splashLayoutBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            UiUtils.hide(splashLayoutBinding7.progressLayout);
            // buttonEnabled decides whether the user must tap start; without it, navigateToMain
            // runs immediately from this coroutine.
            if (AppConfig.buttonEnabled) {
                Log.d("RemoteConfig", "Purchase active AND button enabled -> showing start button");
                SplashLayoutBinding splashLayoutBinding8 = splashActivity.binding;
                if (splashLayoutBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.show((TextView) splashLayoutBinding8.startButton);
            } else {
                Log.d("RemoteConfig", "Purchase active AND button disabled -> navigating immediately");
                splashActivity.navigateToMain();
            }
        } else {
            Log.d("RemoteConfig", "User has NOT purchased - loading ad banner flow");
            // bannerPosition is trimmed and lower-cased with Locale.ROOT before matching, so " Top
            // " and "TOP" both select the top banner, whatever the device language.
            String lowerCase = StringsKt.trim(AppConfig.bannerPosition).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals("top")) {
                Log.d("RemoteConfig", "Ad banner position = top");
                SplashLayoutBinding splashLayoutBinding9 = splashActivity.binding;
                if (splashLayoutBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The top container is made visible first and loadBanner then fills the top card;
                // the loading views are left as they are on this path.
                UiUtils.show(splashLayoutBinding9.topBannerContainer);
                SplashLayoutBinding splashLayoutBinding10 = splashActivity.binding;
                if (splashLayoutBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // loadBanner is a static method on SplashActivity that takes the activity and the
                // card to fill.
                SplashActivity.loadBanner(splashActivity, (CardView) splashLayoutBinding10.topBannerCard);
            } else if (lowerCase.equals("bottom")) {
                Log.d("RemoteConfig", "Ad banner position = bottom");
                SplashLayoutBinding splashLayoutBinding11 = splashActivity.binding;
                if (splashLayoutBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirrors the top case with the bottom container and card.
                UiUtils.show(splashLayoutBinding11.bottomBannerContainer);
                SplashLayoutBinding splashLayoutBinding12 = splashActivity.binding;
                if (splashLayoutBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SplashActivity.loadBanner(splashActivity, (CardView) splashLayoutBinding12.bottomBannerCard);
            } else {
                // Any other position value lands here, and no banner container is shown.
                Log.d("RemoteConfig", "No banner set -> fallback logic");
                SplashLayoutBinding splashLayoutBinding13 = splashActivity.binding;
                if (splashLayoutBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.hide((TextView) splashLayoutBinding13.loadingText);
                SplashLayoutBinding splashLayoutBinding14 = splashActivity.binding;
                if (splashLayoutBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.hide((ProgressBar) splashLayoutBinding14.progressBar);
                // Unlike the purchased path, a disabled button here leads to navigateToAds rather
                // than navigateToMain.
                if (AppConfig.buttonEnabled) {
                    Log.d("RemoteConfig", "Button enabled -> showing start button");
                    SplashLayoutBinding splashLayoutBinding15 = splashActivity.binding;
                    if (splashLayoutBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((TextView) splashLayoutBinding15.startButton);
                } else {
                    Log.d("RemoteConfig", "Button disabled -> navigating to ads");
                    splashActivity.navigateToAds();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
