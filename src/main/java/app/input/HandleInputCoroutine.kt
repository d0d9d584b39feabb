/*
 * Registers an attribution source with the measurement manager, passing the stored URI together
 * with the given input event.
 */
package app.input

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent

class HandleInputCoroutine(
    private val handler: MeasurementManager,
    private val uri: Uri,
    private val event: InputEvent,
) {
    suspend fun handle() {
        handler.registerSource(uri, event)
    }
}
