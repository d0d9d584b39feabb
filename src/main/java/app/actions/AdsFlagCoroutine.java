/*
 * Coroutine body that records whether the user has purchased and pushes that state into the splash
 * screen. invoke builds a fresh copy through create, carrying the same activity and flag, then
 * runs invokeSuspend on it once. invokeSuspend writes AppConfig.isPurchased before it calls
 * SplashActivity.applyPurchaseState, so the global already holds the new value when that call
 * runs.
 */
package app.actions;

import config.AppConfig;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdsFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;

    public final SplashActivity activity;

    public AdsFlagCoroutine(Continuation continuation, SplashActivity splashActivity, boolean z) {
        super(2, continuation);
        this.enabled = z;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AdsFlagCoroutine adsFlagCoroutine = (AdsFlagCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adsFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured values into the new instance; the scope argument obj is not kept.
        return new AdsFlagCoroutine(continuation, this.activity, this.enabled);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // changed.
        ResultKt.throwOnFailure(obj);
        AppConfig.isPurchased = this.enabled;
        SplashActivity.applyPurchaseState(this.activity, this.enabled);
        return Unit.INSTANCE;
    }
}
