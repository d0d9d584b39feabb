package app.actions;

import android.content.Intent;
import android.view.View;

import helpers.UiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.DownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;

/**
 * Reports the end of a download on PreviewActivity. success is fixed at construction and carried
 * into every copy that f creates.
 */
public final class DownloadResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewActivity activity;
    public final boolean success;

    public DownloadResultContinuation(PreviewActivity previewActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = previewActivity;
        this.success = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadResultContinuation(this.activity, this.success, continuation);
    }

    @Override // a7.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadResultContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * progressBar is hidden on both outcomes, before branching. If it is null this throws and no
     * toast appears. 8 is View.GONE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PreviewActivity previewActivity = this.activity;
        View view = previewActivity.progressBar;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        view.setVisibility(8);
        // Only success leaves the preview: DownloadActivity is started, then this activity
        // finishes. On failure the user stays on this screen.
        if (this.success) {
            UiUtils.showToast(previewActivity, "Video downloaded successfully!");
            previewActivity.startActivity(new Intent(previewActivity, (Class<?>) DownloadActivity.class));
            previewActivity.finish();
        } else {
            UiUtils.showToast(previewActivity, "Failed to download video.");
        }
        return Unit.INSTANCE;
    }
}
