package app.intro

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity

class IntroLoadCoroutine(private val activity: introScreenActivity) {
    suspend fun load() {
        // runs the worker on the dispatcher held by p7.o_2
        k7.x_2.r(kotlinx.coroutines.Dispatchers.Main) {
            // A new worker is built on each load call, sharing only the activity.
            IntroWorkerCoroutine(activity).work()
        }
    }
}
