/*
 * Being a suspend (CoroutineScope) -> Unit, it can go straight to launch; invoke ignores the scope
 * and hands VideoFetcher the application context and the view model's LiveData.
 */
package viewmodel

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The fetch of a submitted link, launched in the view model's scope: VideoFetcher runs on the IO
 * dispatcher, then the file's path or the failure's message is posted, and loading ends.
 */
class FetchVideoTask(
    private val viewModel: MainViewModel,
    private val url: String,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // fetchInto sets LiveData values on the dispatcher this runs on, and LiveData only accepts
        // that on the main thread.
        VideoFetcher.fetchInto(activity.applicationContext, url, viewModel.videoPath, viewModel.fetchError, viewModel.loading)
    }
}
