/*
 * Each handle call registers the stored URI as a measurement trigger, without checking for
 * repeats.
 */
package app.input

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import android.net.Uri

class HandleUriCoroutine(
    private val handler: MeasurementManager,
    private val uri: Uri,
) {
    suspend fun handle() {
        handler.registerTrigger(uri)
    }
}
