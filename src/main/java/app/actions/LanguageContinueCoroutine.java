/*
 * Coroutine body that picks the language screen's next step from the fromSettings flag and one
 * AppConfig ad flag per path. With that flag on, the path loads a native ad through
 * NativeAdSupport and leaves navigation to a LanguageNavigation callback. With it off, the
 * settings path opens introScreenActivity directly and the other path calls proceed. invoke runs a
 * fresh copy made by create.
 */
package app.actions;

import android.content.Intent;

import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity;

import app.ads.NativeAdSupport;
import config.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LanguageContinueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied into every instance that create makes, so the branch is
     * fixed when the coroutine is built.
     */
    public final boolean fromSettings;
    public final LanguageActivity activity;

    public LanguageContinueCoroutine(boolean fromSettings, LanguageActivity languageActivity, Continuation continuation) {
        super(2, continuation);
        this.fromSettings = fromSettings;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LanguageContinueCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return create(continuation, obj);
    }

    public final Continuation create(Continuation continuation, Object obj) {

        return new LanguageContinueCoroutine(this.fromSettings, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D1_2.D(obj);
        if (this.fromSettings) {
            int requestCode = LanguageActivity.REQUEST_CODE;
            if (AppConfig.fromSettingsAdEnabled) {
                LanguageActivity activity = this.activity;
                String string = AppConfig.fromSettingsAdId;
                activity.getClass();
                // This branch passes selector 1 to LanguageNavigation, and the later-run branch
                // passes 0.
                NativeAdSupport.loadNativeAdLanguage(activity, string, new LanguageNavigation(activity, 1));
            } else {
                LanguageActivity activity2 = this.activity;
                activity2.getClass();
                // setFlags replaces any flags on the intent with this fixed value, and finish then
                // closes the language screen after the intro screen has been started.
                Intent intent = new Intent(activity2, introScreenActivity.class);
                intent.setFlags(268468224);
                activity2.startActivity(intent);
                activity2.finish();
            }
        } else {
            int requestCode = LanguageActivity.REQUEST_CODE;
            if (AppConfig.languageAdEnabled) {
                LanguageActivity activity = this.activity;
                String string = AppConfig.languageAdId;
                activity.getClass();
                // The first-run path uses loadNativeAd with languageAdId, while the settings path
                // uses loadNativeAdLanguage with fromSettingsAdId.
                NativeAdSupport.loadNativeAd(activity, string, new LanguageNavigation(activity, 0));
            } else {
                this.activity.proceed();
            }
        }
        return Unit.INSTANCE;
    }
}
