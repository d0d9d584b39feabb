/*
 * Starts LanguageContinueCoroutine in the activity's lifecycleScope, so the work is cancelled if
 * the activity is destroyed first.
 */
package app.actions

import androidx.lifecycle.lifecycleScope
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * After the language is applied: LanguageContinueCoroutine goes on, to the intro while the first run's onboarding is
 * still to come ([isFirstRun]), else to Main.
 */
@Suppress("UNCHECKED_CAST")
fun LanguageStateHandler(isFirstRun: Boolean, activity: LanguageActivity) {
    // The cast lets the block be passed as launch's CoroutineScope-receiver block; isFirstRun is
    // passed through unchanged.
    activity.lifecycleScope.launch(block = LanguageContinueCoroutine(isFirstRun, activity, null) as suspend CoroutineScope.() -> Unit)
}
