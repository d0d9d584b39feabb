/*
 * Wraps the start of the language screen as a function value, so it can be handed straight to
 * launch.
 */
package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LanguageStartFlow as the launch block that ApplyLocaleCoroutine starts. */
class LanguageStartBlock(private val activity: LanguageActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LanguageStartFlow(activity)
}
