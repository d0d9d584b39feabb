/*
 * Click handler for the preview screen: type 0 shows an "Already Downloaded" toast, and any other
 * type acts as a back press.
 */
package app.actions;

import android.view.View;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;
import ui.UiUtils;

public final class PreviewClickListener implements View.OnClickListener {

    public final int type;
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PreviewActivity activity = this.activity;
        switch (type) {
            case 0:
                int i2 = PreviewActivity.DEFAULT_STATE;
                UiUtils.showToast(activity, "Already Downloaded");
                break;
            default:
                int i3 = PreviewActivity.DEFAULT_STATE;
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default finish.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
