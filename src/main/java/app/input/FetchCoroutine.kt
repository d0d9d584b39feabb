package app.input

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

class FetchCoroutine(
    private val handler: MeasurementManager,
) {
    /**
     * Asks the measurement manager for the API status each time it runs.
     */
    suspend fun fetch() = handler.getMeasurementApiStatus()
}
