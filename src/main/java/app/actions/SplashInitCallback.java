/*
 * Called when Mobile Ads initialization completes. It launches RemoteConfigInitCoroutine on the
 * main dispatcher in the splash activity's lifecycle scope, so the next start-up step runs on the
 * UI thread and is cancelled if the activity is destroyed.
 */
package app.actions;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SplashInitCallback implements OnInitializationCompleteListener {
    public final SplashActivity activity;

    public SplashInitCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int i = SplashActivity.defaultValue;
        // The status argument is not read, so start-up proceeds whatever state the adapters
        // report.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RemoteConfigInitCoroutine(this.activity, null));
    }
}
