/*
 * Re-enables one of two buttons on the preview screen when run, reading the binding from the
 * activity at that moment. Id 0 picks firstButton, and any other id picks secondButton.
 */
package app.actions;

import android.widget.TextView;

import app.binding.ActivityPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;

public final class PreviewEnableRunnable implements Runnable {
    public final int actionId;
    /**
     * No binding is held here. It is read from this activity on each run, so a binding set after
     * construction is still found.
     */
    public final PreviewActivity activity;

    public PreviewEnableRunnable(PreviewActivity previewActivity, int i) {
        this.actionId = i;
        this.activity = previewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                // A null binding goes to b7.h_2.h with the field name and then throw null, so
                // run() never completes normally without a binding.
                ActivityPreviewBinding activityPreviewBinding = this.activity.binding;
                if (activityPreviewBinding != null) {
                    ((TextView) activityPreviewBinding.firstButton).setEnabled(true);
                    return;
                } else {
                    b7.h_2.h("binding");
                    throw null;
                }
            // Every id other than 0, negative ones included, lands here and enables secondButton,
            // with the same null handling as id 0.
            default:
                ActivityPreviewBinding activityPreviewBinding2 = this.activity.binding;
                if (activityPreviewBinding2 != null) {
                    ((TextView) activityPreviewBinding2.secondButton).setEnabled(true);
                    return;
                } else {
                    b7.h_2.h("binding");
                    throw null;
                }
        }
    }
}
