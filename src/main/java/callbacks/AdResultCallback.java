/*
 * Wraps the welcome-back screen's close as the function an ad routine calls when it is done.
 */
package callbacks;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.WelComeBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The welcome-back screen's "ad finished" callback (kind 1): every ad path ends here, shown, skipped or failed, and
 * the screen closes so the user is back where they left the app.
 */
public final class AdResultCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final WelComeBackActivity activity;

    public AdResultCallback(int kind, WelComeBackActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean result) {
        // The Boolean is never read, so true, false and null all close the screen the same way.
        activity.finish();
        // Function1 seen from Java must return Unit, so the singleton is handed back.
        return Unit.INSTANCE;
    }
}
