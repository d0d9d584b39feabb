/*
 * Runs RefreshAdLoader's l step for the language screen on the main dispatcher; being a suspend
 * (CoroutineScope) -> Unit, it can be passed straight to a coroutine builder.
 */
package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

class LanguageSetupTask(private val activity: LanguageActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        withContext(Dispatchers.Main) {
            RefreshAdLoader(activity, null).l(Unit)
        }
    }
}
