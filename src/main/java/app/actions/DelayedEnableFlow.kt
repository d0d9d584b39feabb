package app.actions

import android.os.Handler
import android.os.Looper

import app.databinding.MainContentBinding

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submit is disabled before the URL is handled, and EnableButtonRunnable index 2 is posted 2000 ms
 * later, blocking double submits.
 */
suspend fun DelayedEnableFlow(activity: MainActivity) {
    (activity.binding.E as MainContentBinding).submitButton.isEnabled = false
    withContext(Dispatchers.Main) { UrlSubmitHandler(activity) }
    Handler(Looper.getMainLooper()).postDelayed(EnableButtonRunnable(activity, 2), 2000)
}
