/*
 * Runs MainStartSetup on the main thread, so callers may invoke it from any dispatcher.
 */
package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainStartFlow(activity: MainActivity) {
    withContext(Dispatchers.Main) {
        MainStartSetup(activity)
    }
}
