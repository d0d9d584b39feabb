/*
 * Gives each platform a function-value class that launch can run. invoke hands the link and the
 * view model's three LiveData to VideoFetcher.fetchInto, which reports through them.
 */
package app.viewmodel

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.VideoFetcher

/**
 * The fetch of a checked platform link, run in the view model's scope: VideoFetcher fetches the video on the IO
 * dispatcher, then the file's path (or the failure's message) is posted, and loading ends. Every platform runs this
 * same body; the platform classes below only name it.
 */
open class PlatformFetchCoroutine(
    private val viewModel: CategoryViewModel,
    private val url: String,
    private val activity: CategoryActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model keeps no result of its own, so the outcome reaches the screen only
        // through observers of downloadResult, errorMessage and isLoading.
        VideoFetcher.fetchInto(activity, url, viewModel.downloadResult, viewModel.errorMessage, viewModel.isLoading)
    }
}

/**
 * Every platform class passes the same three values up unchanged, so a change to invoke changes
 * all five platforms at once.
 */
class TiktokFetchCoroutine(viewModel: CategoryViewModel, url: String, activity: CategoryActivity, completion: Continuation<*>?) :
    PlatformFetchCoroutine(viewModel, url, activity)

class FacebookFetchCoroutine(viewModel: CategoryViewModel, url: String, activity: CategoryActivity, completion: Continuation<*>?) :
    PlatformFetchCoroutine(viewModel, url, activity)

class TwitterFetchCoroutine(viewModel: CategoryViewModel, url: String, activity: CategoryActivity, completion: Continuation<*>?) :
    PlatformFetchCoroutine(viewModel, url, activity)

class DailymotionFetchCoroutine(viewModel: CategoryViewModel, url: String, activity: CategoryActivity, completion: Continuation<*>?) :
    PlatformFetchCoroutine(viewModel, url, activity)

class VimeoFetchCoroutine(viewModel: CategoryViewModel, url: String, activity: CategoryActivity, completion: Continuation<*>?) :
    PlatformFetchCoroutine(viewModel, url, activity)
