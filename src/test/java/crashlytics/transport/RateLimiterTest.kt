/*
 * Tests RateLimiter: the queue capacity it takes from the settings, how updateBackoffStep moves
 * with elapsed time and queue fullness, its argument checks, and how sendReport schedules through
 * a Transport. FakeTransport records each scheduled event and confirms it at once, so a send
 * completes synchronously.
 */
package crashlytics.transport

import android.app.Application
import app.config.AdConfig
import app.loading.AdLoader
import app.units.AdUnit
import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.TaskCompletionSource
import listener.ReportListener
import model.Payload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import report.Report

/** The crash-report queue's back-off step and its hand-over to DataTransport. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateLimiterTest {
    private class FakeTransport : Transport<Any> {
        val scheduled = mutableListOf<Event<Any>>()
        override fun send(event: Event<Any>) {}
        override fun schedule(event: Event<Any>, callback: TransportScheduleCallback) {
            scheduled += event
            callback.onSchedule(null)
        }
    }

    // Settings: a queue of 2 reports, back-off base 1.5, one step a second.
    private fun settings(queueSize: Double = 2.0, stepSeconds: Int = 1) = AdConfig(0L, AdUnit(), AdLoader(), queueSize, 1.5, stepSeconds)

    @Test
    fun backOffClimbsWhileTheQueueIsFullAndFallsWhileItIsNot() {
        val limiter = RateLimiter(FakeTransport(), settings(), ReportListener())
        // A queue size of 2.0 gives a capacity of 2, and a fresh limiter starts at step 0.
        assertEquals(2, limiter.queueCapacity)
        assertEquals(0, limiter.updateBackoffStep())

        repeat(2) { limiter.queue.add(Runnable {}) }
        limiter.lastRefillMillis = System.currentTimeMillis() - 3_500
        // Queue full, 3.5 s since the last refill, one step a second: the step climbs by the 3
        // whole steps, to 3.
        assertEquals(3, limiter.updateBackoffStep())

        limiter.queue.clear()
        limiter.lastRefillMillis = System.currentTimeMillis() - 2_500
        // Queue empty, 2.5 s: the step falls by 2, from 3 to 1.
        assertEquals(1, limiter.updateBackoffStep())
        limiter.lastRefillMillis = System.currentTimeMillis() - 5_000
        // 5 s would take it down by 5, but the step stops at 0.
        assertEquals(0, limiter.updateBackoffStep())
        val settled = System.currentTimeMillis() - 60_000
        limiter.lastRefillMillis = settled
        assertEquals(0, limiter.updateBackoffStep())
        // Already at 0 with room in the queue, the step stays 0 and the refill time is left
        // unchanged.
        assertEquals(settled, limiter.lastRefillMillis)
    }

    @Test
    fun badSettingsFail() {
        // A queue size of 0.5 is rejected at construction, while a zero step length fails only
        // when the step is updated.
        assertThrows(IllegalArgumentException::class.java) { RateLimiter(FakeTransport(), settings(queueSize = 0.5), ReportListener()) }
        val limiter = RateLimiter(FakeTransport(), settings(stepSeconds = 0), ReportListener())
        assertThrows(ArithmeticException::class.java) { limiter.updateBackoffStep() }
    }

    @Test
    fun reportGoesOutUrgentAndCompletesItsTask() {
        val transport = FakeTransport()
        val report = Report("session-1", Payload())
        val result = TaskCompletionSource<Report>()
        RateLimiter(transport, settings(), ReportListener()).sendReport(report, result)
        // The event carries the report's payload at HIGHEST priority, and the task completes with
        // the same report.
        assertSame(report.payload, transport.scheduled.single().payload)
        assertEquals(Priority.HIGHEST, transport.scheduled.single().priority)
        assertSame(report, result.task.result)
    }
}
