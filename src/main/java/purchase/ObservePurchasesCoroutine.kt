/*
 * A suspend lambda object whose body is observePremium for the given activity.
 */
package purchase

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** While the premium screen is visible (from each onStart to its onStop), follows the stored premium state. */
class ObservePurchasesCoroutine(private val activity: BillingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * This does not return on its own; it ends when the onStop observer in observePremium cancels
     * the job.
     */
    override suspend fun invoke(scope: CoroutineScope) = observePremium(activity)
}
