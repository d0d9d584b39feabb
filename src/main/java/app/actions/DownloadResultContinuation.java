/*
 * Reports a download's outcome on the preview screen. It hides the progress bar, then on success
 * shows a toast, starts DownloadActivity and finishes the preview. On failure it only shows a
 * failure toast.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import ui.UiUtils;

import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.DownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;

public final class DownloadResultContinuation extends T6.h_2 implements a7.p_2 {
    public final PreviewActivity activity;
    /**
     * Set at construction and copied into every instance f() builds; it alone decides which branch
     * l() takes.
     */
    public final boolean success;

    public DownloadResultContinuation(PreviewActivity previewActivity, boolean z, R6.d_2 continuation) {
        super(2, continuation);
        this.activity = previewActivity;
        this.success = z;
    }

    /**
     * Builds a fresh instance with the same activity and flag around the given continuation; obj
     * is ignored.
     */
    @Override
    public final R6.d_2 f(R6.d_2 continuation, Object obj) {
        return new DownloadResultContinuation(this.activity, this.success, continuation);
    }

    /**
     * Arguments arrive as (obj, continuation), the reverse of f's order. The new instance's l()
     * runs at once and its result is returned.
     */
    @Override // a7.p_2
    public final Object d(Object obj, Object obj2) {
        return ((DownloadResultContinuation) f((R6.d_2) obj2, (k7.v_2) obj)).l(N6.i.a);
    }

    @Override
    public final Object l(Object obj) {
        D1_2.D(obj);
        PreviewActivity previewActivity = this.activity;
        View view = previewActivity.progressBar;
        if (view == null) {
            b7.h_2.h("progressBar");
            throw null;
        }
        // 8 is View.GONE, so the bar is hidden on both outcomes before any toast appears.
        view.setVisibility(8);
        if (this.success) {
            UiUtils.showToast(previewActivity, "Video downloaded successfully!");
            previewActivity.startActivity(new Intent(previewActivity, (Class<?>) DownloadActivity.class));
            // finish() comes after startActivity, so the preview closes only once DownloadActivity
            // has been started.
            previewActivity.finish();
        } else {
            // On failure the preview activity stays open with its progress bar hidden.
            UiUtils.showToast(previewActivity, "Failed to download video.");
        }
        return N6.i.a;
    }
}
