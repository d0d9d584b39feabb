/*
 * Marks MainActivity as injected once its context becomes available, so the injection step takes
 * effect at most once per activity.
 */
package activity

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity

/**
 * Hilt's inject step for MainActivity, run when its context is ready. The app injects nothing into
 * the activity, so the step only marks it done.
 */
class ContextReadyListener(private val activity: MainActivity, kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The check makes a repeat call do nothing.
        if (!activity.injected) {
            activity.injected = true
        }
    }
}
