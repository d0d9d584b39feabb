/*
 * Disables the status button, runs UrlSubmitHandler, then posts EnableButtonRunnable with code 2
 * to run 2000 ms later; the view work runs on the main thread.
 */
package app.actions

import android.os.Handler
import android.os.Looper

import databinding.MainLayoutBinding as MainContentBinding

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun DelayedEnableFlow(activity: MainActivity) {
    withContext(Dispatchers.Main) { (activity.binding.E as MainContentBinding).apiStatus.isEnabled = false }
    withContext(Dispatchers.Main, UrlSubmitHandler(activity, null) as suspend CoroutineScope.() -> Unit)
    // This post happens only after the submit handler has returned, so the two seconds count from
    // then.
    Handler(Looper.getMainLooper()).postDelayed(EnableButtonRunnable(activity, 2), 2000)
}
