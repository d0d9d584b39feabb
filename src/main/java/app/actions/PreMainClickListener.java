/*
 * Click handler for the pre-main screen's buttons, chosen by the type given at construction. Each
 * branch first passes the clicked view to disableViewBriefly. Types 0 and 1 both proceed to the
 * main screen, and type 2 opens DownloadActivity. Any other type opens the how-to screen: directly
 * once it has been seen, or else after a language native ad load whose callback, PreMainNavigator
 * variant 1, starts HowToDownloadActivity.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import config.AppConfig;
import app.ads.NativeAdSupport;
import kotlin.jvm.internal.Intrinsics;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.DownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.HowToDownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreMainActivity;

public final class PreMainClickListener implements View.OnClickListener {

    public final int type;
    public final PreMainActivity activity;

    public PreMainClickListener(PreMainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PreMainActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = PreMainActivity.DEFAULT_STATE;
                // The clicked view must be non-null; a null one throws here.
                Intrinsics.checkNotNull(view);
                PreMainActivity.disableViewBriefly(activity, view);
                activity.proceedToMain();
                break;
            case 1:
                int i1 = PreMainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(view);
                PreMainActivity.disableViewBriefly(activity, view);
                activity.proceedToMain();
                break;
            case 2:
                int i2 = PreMainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(view);
                PreMainActivity.disableViewBriefly(activity, view);
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            default:
                int i3 = PreMainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(view);
                PreMainActivity.disableViewBriefly(activity, view);
                String adUnitId = AppConfig.howToDownloadAdUnitId;

                // Until the how-to screen has been seen, opening it waits on the ad load; nothing
                // here sets the flag.
                if (!AppConfig.howToDownloadSeen) {
                    NativeAdSupport.loadNativeAdLanguage(activity, adUnitId, new PreMainNavigator(activity, 1));
                } else {
                    activity.startActivity(new Intent(activity, HowToDownloadActivity.class));
                }
                break;
        }
    }
}
