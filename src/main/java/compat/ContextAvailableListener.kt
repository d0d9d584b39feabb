/*
 * Runs once the activity's context exists and sets CategoryActivity.injected to true, the only
 * state it touches.
 */
package compat

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity

/**
 * Marks the screen injected once its context is available. The application is a hand-written component holder with
 * nothing to inject, so marking is all there is to do.
 */
class ContextAvailableListener(private val activity: CategoryActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Nothing here resets the flag, so after the first callback it stays true for the
        // activity's life.
        activity.injected = true
    }
}
