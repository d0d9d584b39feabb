/*
 * A fake MeasurementManager records each call as a list of its name and arguments; each coroutine
 * class gets the fake and runs inside runBlocking, since their methods suspend, and the whole
 * record is compared at the end.
 */
package app.input

import android.app.Application
import android.net.Uri
import android.view.InputEvent
import android.view.MotionEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The three measurement calls reach the manager with their fixed arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasurementCallsTest {
    private class Manager : MeasurementManager() {
        val calls = mutableListOf<List<Any?>>()
        /**
         * Reports the API as enabled, so FetchCoroutine's result can be checked against that
         * constant.
         */
        override suspend fun getMeasurementApiStatus(): Int = MEASUREMENT_API_STATE_ENABLED.also { calls += listOf("status") }
        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) { calls += listOf("source", attributionSource, inputEvent) }
        override suspend fun registerTrigger(trigger: Uri) { calls += listOf("trigger", trigger) }
        /**
         * The remaining calls do nothing and are never expected in the record.
         */
        override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {}
        override suspend fun registerWebSource(request: WebSourceRegistrationRequest) {}
        override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {}
    }

    @Test
    fun callsReachTheManager() {
        val manager = Manager()
        val uri = Uri.parse("https://ads.example/source")
        // MotionEvent compares by identity, so the record only matches if this very event is
        // passed on.
        val event = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 2f, 0)
        runBlocking {
            assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, FetchCoroutine(manager).fetch())
            HandleInputCoroutine(manager, uri, event).handle()
            HandleUriCoroutine(manager, uri).handle()
        }
        // Comparing the whole list also checks order and count: status, then source with the
        // event, then trigger, each once.
        assertEquals(listOf(listOf("status"), listOf("source", uri, event), listOf("trigger", uri)), manager.calls)
    }
}
