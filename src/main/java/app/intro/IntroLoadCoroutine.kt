/*
 * Runs IntroWorkerCoroutine's work on the main dispatcher, suspending the caller until that work
 * returns, whatever thread the caller started on.
 */
package app.intro

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntroLoadCoroutine(private val activity: introScreenActivity) {
    suspend fun load() {
        // runs the worker on the main dispatcher
        withContext(Dispatchers.Main) {
            IntroWorkerCoroutine(activity).work()
        }
    }
}
