/*
 * Waits six seconds without blocking the thread, then runs WelcomeBackFinisher's l step on the
 * main dispatcher.
 */
package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.WelComeBackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class WelcomeBackDelayTask(private val activity: WelComeBackActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the function type lets launch accept this task directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        delay(6.seconds)

        withContext(Dispatchers.Main) {
            WelcomeBackFinisher(activity, null).l(Unit)
        }
    }
}
