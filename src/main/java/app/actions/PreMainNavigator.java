/*
 * Navigation step run as a callback from the pre-main screen. Type 0 starts MainActivity and
 * finishes the pre-main activity; any other type starts HowToDownloadActivity and leaves the
 * pre-main activity open.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.HowToDownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreMainActivity;
import kotlin.Unit;

public final class PreMainNavigator implements Function0 {

    public final int type;
    public final PreMainActivity activity;

    public PreMainNavigator(PreMainActivity activity, int i11) {
        this.type = i11;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        switch (type) {
            case 0:
                int i11 = PreMainActivity.DEFAULT_STATE;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing removes the pre-main screen, so pressing back from the main screen
                // does not return to it.
                activity.finish();
                return unit;
            default:
                int i12 = PreMainActivity.DEFAULT_STATE;
                // The pre-main screen stays on the back stack, so back from the how-to screen
                // returns there.
                activity.startActivity(new Intent(activity, HowToDownloadActivity.class));
                return unit;
        }
    }
}
