/*
 * Handles three kinds of values pushed to a MainActivity, chosen by the type given at
 * construction. Type 0 takes a loading flag and shows or dismisses the activity's loading dialog.
 * Type 1 takes a found video URI and opens the preview screen, first going through an interstitial
 * request when interstitials are enabled. Any other type takes a message and shows it as a toast.
 * Each branch returns Unit.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import config.AppConfig;
import kotlin.jvm.functions.Function1;
import app.measurement.AdManager;
import kotlin.jvm.internal.Intrinsics;
import ui.UiUtils;
import kotlin.Unit;
import com.google.android.gms.internal.ads.fd;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;
import databinding.MainLayoutBinding;

public final class MainActivityCallback implements Function1 {

    public final int type;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (type) {
            case 0:
                // Loading state: show or hide the loading dialog
                Boolean isLoading = (Boolean) p0;
                int i = MainActivity.DEFAULT_TAB;
                // p0 must be a non-null Boolean; unboxing null throws a NullPointerException.
                if (isLoading) {
                    // Both show and dismiss are skipped while the activity is finishing or
                    // destroyed, so no dialog is touched on a closing window. loadingDialog must
                    // already be initialised, or the lateinit check throws.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Dialog dialog = activity.loadingDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        // The dialog is shown only when it is hidden, so repeated true values
                        // leave one dialog on screen.
                        if (!dialog.isShowing()) {
                            Dialog dialog2 = activity.loadingDialog;
                            if (dialog2 != null) {
                                dialog2.show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                    }
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog dialog3 = activity.loadingDialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    // Likewise, only a showing dialog is dismissed, so repeated false values do
                    // nothing.
                    if (dialog3.isShowing()) {
                        Dialog dialog4 = activity.loadingDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                    }
                }
                return unit;
            case 1:
                // Video found: open the preview, after an interstitial when enabled
                String videoUri = (String) p0;
                int i2 = MainActivity.DEFAULT_TAB;
                // A null or empty URI falls through and does nothing.
                if (videoUri != null && videoUri.length() != 0) {
                    if (AppConfig.interstitialEnabled) {
                        fd binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The sidebar container is made visible before the interstitial request
                        // starts.
                        UiUtils.show(((MainLayoutBinding) binding.E).sidebarContainer);
                        String interstitialAdUnitId = AppConfig.interstitialAdUnitId;
                        if (activity.myInterstitialAd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                            throw null;
                        }
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        // The request runs on the application context; the next step is handed to
                        // MainCallbackAction with the activity, the URI and variant 1.
                        AdManager.loadInterstitial(applicationContext, interstitialAdUnitId, new MainCallbackAction(activity, videoUri, 1));
                    } else {
                        activity.getClass();
                        // Without interstitials the preview opens at once, with the URI under the
                        // extra key videoUri.
                        Intent intent = new Intent(activity, PreviewActivity.class);
                        intent.putExtra("videoUri", videoUri);
                        activity.startActivity(intent);
                    }
                }
                return unit;
            default:
                String str = (String) p0;
                int i3 = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNull(str);

                // A duration of 0 is Toast.LENGTH_SHORT. An empty message shows nothing, while a
                // null one fails the check above.
                if (str.length() > 0) Toast.makeText(activity, str, 0).show();


                return unit;
        }
    }
}
