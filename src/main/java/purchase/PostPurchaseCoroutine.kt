/*
 * A suspend lambda object whose body is storePremium.
 */
package purchase

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * After a purchase, or when the product is found owned: stores the premium state (on IO, in a scope that outlives
 * the screen).
 */
class PostPurchaseCoroutine(private val activity: BillingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes applicationContext, so the write keeps no reference to the activity and can finish
     * after the activity is gone.
     */
    override suspend fun invoke(scope: CoroutineScope) = storePremium(activity.applicationContext)
}
