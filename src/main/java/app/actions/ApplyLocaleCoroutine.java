/*
 * Coroutine body that stores the chosen language code and list position, switches the default
 * Locale and the activity's resource configuration to that code, and then decides where the
 * language screen goes. invoke builds a fresh instance through create, carrying the same activity
 * and code, and runs invokeSuspend once with Unit.
 */
package app.actions;

import android.content.Context;
import android.content.res.Configuration;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;

import java.util.Locale;

import k7.x_2;
import kotlinx.coroutines.Dispatchers;
import config.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.UiUtils;
import app.measurement.AdManager;
import app.measurement.PreferencesManager;
import bindings.ActivityLanguageBinding;

public final class ApplyLocaleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageActivity activity;
    public final String languageCode;

    public ApplyLocaleCoroutine(LanguageActivity languageActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = languageActivity;
        this.languageCode = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // obj is the coroutine scope and obj2 the continuation; the two-argument create takes them
        // in the reverse order.
        return ((ApplyLocaleCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return create(continuation, obj);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        return new ApplyLocaleCoroutine(this.activity, this.languageCode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D1_2.D(obj);
        LanguageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        String str = this.languageCode;
        // Both values are written only when getPreferences returns non-null, each with its own
        // apply through PreferencesManager.editor.
        if (PreferencesManager.getPreferences(activity) != null) {
            PreferencesManager.editor.putString("Locale.Helper.Selected.Language", str).apply();
            // The chosen row, which the screen marks when it opens again.
            PreferencesManager.editor.putInt("Locale.Selected.Language.item", activity.selectedPosition).apply();
        }
        // The code becomes the language part of the Locale, and setDefault changes the default
        // locale for the whole process, not just this activity.
        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        Configuration configuration = activity.getResources().getConfiguration();
        // Setting the layout direction from the same locale makes a right-to-left language such as
        // Arabic also mirror the layout.
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        Context createConfigurationContext = activity.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "createConfigurationContext(...)");
        // From settings, either the start flow is relaunched or the screen is hidden and an
        // interstitial loads. With both flags off, it goes back to Main.
        if (this.activity.isFromSettings()) {
            if (AppConfig.languageRefreshEnabled) {
                x_2.k(androidx.lifecycle.Q_2.f(this.activity), Dispatchers.getIO(), new LanguageStartBlock(this.activity, null), 2);
            } else if (AppConfig.interstitialAdEnabled) {
                ActivityLanguageBinding binding = this.activity.binding;
                if (binding != null) {
                    UiUtils.hide((ConstraintLayout) binding.rootLayout);
                }
                String str2 = AppConfig.interstitialAdId;
                // interstitialAd must have been set; otherwise an uninitialized-property exception
                // is thrown in place of the load.
                if (this.activity.interstitialAd != null) {
                    Context applicationContext = this.activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The load uses the application context and AppConfig.interstitialAdId, and
                    // LanguageSelectCallback with selector 1 handles its outcome.
                    AdManager.loadInterstitial(applicationContext, str2, new LanguageSelectCallback(this.activity, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                    throw null;
                }
            } else {
                // With neither step on, the screen goes back to Main as the interstitial's end would.
                this.activity.proceed();
            }
        } else {
            // Outside the settings path both AppConfig flags are ignored: a new LanguageStartBlock
            // is passed with Dispatchers.getIO() to x_2.k every time.
            x_2.k(androidx.lifecycle.Q_2.f(this.activity), Dispatchers.getIO(), new LanguageStartBlock(this.activity, null), 2);

        }
        return Unit.INSTANCE;
    }
}
