package purchase

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The product is found owned (bought now, or before): stores the premium state, on IO. */
class RefreshPurchasesCoroutine(private val activity: BillingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = storePremium(activity.applicationContext)
}
