/*
 * Bundles four splash-screen actions behind one Function0, chosen by kind. Kind 0 decides how the
 * splash ends, kind 1 loads the splash interstitial, and kind 2 or any other kind opens the
 * language screen or the pre-main screen while finishing the splash. Kind 0 skips ads for
 * purchased users, runs the timeout flow when the app-open unit id is empty, and otherwise
 * requests an app-open ad through the shared AdState fields, whose result reaches AdCallbackHolder
 * through SplashAdLoadListener.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import config.AppConfig;
import app.ads.listeners.SplashAdLoadListener;
import app.measurement.AdManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import adstate.AdState;
import callbacks.AdCallbackHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreMainActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

public final class SplashStartAction implements Function0 {
    public final int kind;
    public final SplashActivity activity;

    public SplashStartAction(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.kind) {
            case 0:
                int initialState = SplashActivity.INITIAL_STATE;
                if (AppConfig.isPurchased) {
                    splashActivity.navigateToMain();
                } else {
                    String str = AppConfig.splashAdUnitId;
                    // With an empty unit id no app-open request is made; the timeout flow is
                    // launched in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed.
                    if (str.length() == 0) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SplashTimeoutFlowAKt.SplashTimeoutFlowA(splashActivity, continuation));
                    } else {
                        AdCallbackHolder callbackHolder = new AdCallbackHolder(splashActivity);
                        // A request starts only when none is loading and none is cached; otherwise
                        // this call does nothing. isLoadingAd is set before the request, so a
                        // second call that arrives before the listener fires is also blocked.
                        if (!AdState.isLoadingAd && AdState.appOpenAd == null) {
                            AdState.isLoadingAd = true;
                            // The callback holder is stored in shared AdState as well as handed to
                            // the load listener.
                            AdState.adCallback = callbackHolder;
                            AdRequest.Builder requestHolder = new AdRequest.Builder();
                            // The load runs asynchronously, so invoke returns right after starting
                            // it and the splash waits for the listener.
                            AppOpenAd.load(splashActivity, str, requestHolder.build(), new SplashAdLoadListener(callbackHolder));
                        } else {
                            // An ad already loading or loaded (for a splash that is gone) is not waited
                            // for: the splash moves on without it.
                            splashActivity.navigateToMain();
                        }
                    }
                }
                return unit;
            case 1:
                // Starts the interstitial load whose result SplashAdCallback kind 0 then shows;
                // myInterstitialAd must be initialized first or this throws.
                String str2 = AppConfig.interstitialAdUnitId;
                if (splashActivity.myInterstitialAd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                    throw null;
                }
                // The application context, not the activity, is handed to the load.
                Context applicationContext = splashActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AdManager.loadInterstitial(applicationContext, str2, new SplashAdCallback(splashActivity, 0));
                return unit;
            case 2:
                // finish after startActivity drops the splash from the back stack, so pressing
                // Back on the language screen does not return to it.
                splashActivity.startActivity(new Intent(splashActivity, (Class<?>) LanguageActivity.class));
                splashActivity.finish();
                return unit;
            default:
                // Same hand-off as kind 2, but to the pre-main screen.
                splashActivity.startActivity(new Intent(splashActivity, (Class<?>) PreMainActivity.class));
                splashActivity.finish();
                return unit;
        }
    }
}
