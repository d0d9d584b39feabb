/*
 * Runs NativeAdLoader's body directly by calling invokeSuspend, passing Unit as the resume value
 * and no completion.
 */
package app.intro

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity

/** The intro's start-up work on the main thread: the language screen's preloaded native ad is shown (NativeAdLoader). */
class IntroWorkerCoroutine(private val activity: introScreenActivity) {
    suspend fun work() {
        NativeAdLoader(activity, null).invokeSuspend(Unit)
    }
}
