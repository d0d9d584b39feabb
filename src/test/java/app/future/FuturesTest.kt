/*
 * The finalizer and completer are linked both ways, and finalize() is called directly, so the
 * garbage-collection path runs without waiting for the collector.
 */
package app.future

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The completer's garbage-collection fallback, its pending text, and both compare-and-set helpers. */
class FuturesTest {
    @Test
    fun droppedFinalizerFailsThePendingFutureAndCompletesTheFallback() {
        val finalizer = FutureFinalizer().apply { tag = "load" }
        val completer = Completer(finalizer)
        finalizer.completerRef = completer
        finalizer.fallback = FallbackFuture()
        // While pending, the future's text shows the finalizer's tag.
        assertEquals("tag=[load]", completer.future.pendingToString())

        finalizer.finalize()
        val failure = completer.future.value as Failure
        // The failure message carries the tag, so the lost completer can be traced to its load.
        assertEquals("The completer object was garbage collected - this future would otherwise never complete. The tag was: load", failure.cause.message)
        assertTrue(finalizer.fallback.isDone)

        // With materialized set, finalize leaves the stored failure untouched and does not
        // complete its own fallback.
        val used = FutureFinalizer().apply { completerRef = completer; fallback = FallbackFuture(); materialized = true }
        used.finalize()
        assertSame(failure, completer.future.value)
        assertFalse(used.fallback.isDone)

        // Without a finalizer the pending text warns instead of showing a tag.
        assertEquals("Completer object has been garbage collected, future will fail soon", Completer(null).future.pendingToString())
        assertThrows(NullPointerException::class.java) { Failure(null) }
    }

    @Test
    fun bothHelpersSwapOnlyTheExpectedValue() {
        for (helper in listOf(AbstractFuture.ATOMIC_HELPER, SynchronizedAtomicHelper())) {
            val future = FallbackFuture()
            val listener = Listener()
            val waiter = Waiter()
            assertTrue(helper.casValue(future, null, "a"))
            // Compare-and-set succeeds only while the current value matches the expected one; once
            // a is stored, expecting null fails.
            assertFalse(helper.casValue(future, null, "b"))
            assertEquals("a", future.value)
            assertTrue(helper.casListeners(future, null, listener))
            assertFalse(helper.casListeners(future, null, Listener()))
            assertSame(listener, future.listeners)
            assertTrue(helper.casWaiters(future, null, waiter))
            // A fresh Waiter is not the stored one, so the swap fails: waiters compare by
            // identity.
            assertFalse(helper.casWaiters(future, Waiter(), null))
            assertSame(waiter, future.waiters)

            val next = Waiter()
            helper.setNext(waiter, next)
            helper.setThread(waiter, Thread.currentThread())
            assertSame(next, waiter.next)
            assertSame(Thread.currentThread(), waiter.thread)
        }
    }
}
