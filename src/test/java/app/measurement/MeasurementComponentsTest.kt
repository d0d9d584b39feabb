/*
 * Exercises four measurement pieces against a shared AppContext under Robolectric. An adapter
 * relays events to a binder-style handler and logs remote failures under the "FA" tag. A task
 * carries one event to a ServiceWrapper's dispatchEvent. A base class allows only one
 * initialisation, and ServiceTask either answers a query from the context's ServiceLocator and
 * wakes a thread waiting on the result, or queues a service call on the context's executor. Tests
 * replace appContext.serviceLocator or appContext.executor with fakes before building the Frontend
 * that reads them.
 */
package app.measurement

import android.app.Application
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import com.google.android.gms.internal.measurement.S_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import tasks.ServiceCallTask
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/** The event listener adapter, the deferred dispatch, the initialisation guard and the frontend query task. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasurementComponentsTest {
    /**
     * Each test gets its own instance, but the init test still reads its counters as deltas from a
     * baseline taken before it builds anything.
     */
    private val appContext = AppContext()

    /**
     * Records each call's four arguments in order, or throws RemoteException when error is true,
     * standing for a remote end that has gone away; asBinder returns null because nothing crosses
     * a process here.
     */
    private class Handler(private val error: Boolean) : S_2 {
        val events = mutableListOf<List<Any?>>()
        override fun M1(timestamp: Long, params: Bundle?, origin: String?, name: String?) {
            if (error) throw RemoteException("gone")
            events += listOf(timestamp, params, origin, name)
        }
        override fun asBinder(): IBinder? = null
    }

    /**
     * Lets a test choose what tryInitialize returns; true means the hook took care of
     * initialisation, and the init test shows the base class's flag and counter then stay
     * untouched.
     */
    private class Component(appContext: AppContext, private val handledItself: Boolean) : InitializableComponent(appContext) {
        override fun tryInitialize() = handledItself
    }

    /**
     * Replaces dispatching with recording all seven arguments, in the order dispatchEvent receives
     * them.
     */
    private class Frontend(appContext: AppContext) : ServiceWrapper(appContext) {
        val dispatched = mutableListOf<List<Any?>>()
        override fun dispatchEvent(name: String?, origin: String?, timestamp: Long, params: Bundle?, realtime: Boolean, persistent: Boolean, internal: Boolean) {
            dispatched += listOf(name, origin, timestamp, params, realtime, persistent, internal)
        }
    }

    @Test
    fun listenerAdapterForwardsEventsAndLogsARemoteFailure() {
        // The service gets the test's context through its A field; the last call below uses a
        // service where A was never set.
        val service = AppMeasurementDynamiteService().apply { A = appContext }
        val params = Bundle()
        val handler = Handler(false)
        EventListenerAdapter(service, handler).onEvent(5L, params, "app", "open")
        assertEquals(listOf(listOf(5L, params, "app", "open")), handler.events)

        EventListenerAdapter(service, Handler(true)).onEvent(5L, params, "app", "open")
        // The failure is logged, not rethrown: the "FA" log must carry this exact message and the
        // RemoteException as its throwable.
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg == "Event listener threw exception" && it.throwable is RemoteException })
        // With no context on the service, the remote failure still must not escape onEvent; the
        // test passes only if this call returns.
        EventListenerAdapter(AppMeasurementDynamiteService(), Handler(true)).onEvent(5L, params, "app", "open")
    }

    @Test
    fun dispatchTaskPassesItsEventOnWhenRun() {
        val frontend = Frontend(appContext)
        val params = Bundle()
        // Running the task, not building it, calls dispatchEvent; the trailing true, false, true
        // arrive as realtime, persistent and internal.
        EventDispatchTask(frontend, "open", "app", 9L, params, true, false, true).run()
        assertEquals(listOf(listOf("open", "app", 9L, params, true, false, true)), frontend.dispatched)
        // A null frontend fails with NullPointerException at construction, before run is ever
        // reached.
        assertThrows(NullPointerException::class.java) { EventDispatchTask(null, "open", "app", 9L, params, true, false, true) }
    }

    @Test
    fun componentInitialisesOnceUnlessItsHookHandledIt() {
        // created counts components built in this context and done counts completed
        // initialisations; each step below expects a change of exactly one.
        val created = appContext.initCount
        val done = appContext.initCounter.get()
        val component = Component(appContext, false)
        // Building the component bumps initCount at once, before initialize is called.
        assertEquals(created + 1, appContext.initCount)
        assertEquals("Not initialized", assertThrows(IllegalStateException::class.java) { component.checkInitialized() }.message)
        component.initialize()
        component.checkInitialized()
        assertEquals(done + 1, appContext.initCounter.get())
        // A second initialize throws instead of counting again, so initCounter stays at done + 1.
        assertEquals("Can't initialize twice", assertThrows(IllegalStateException::class.java) { component.initialize() }.message)

        // With the hook returning true, initialize can run twice without error, initialized stays
        // false and the counter does not move.
        val selfHandled = Component(appContext, true)
        selfHandled.initialize()
        selfHandled.initialize()
        assertFalse(selfHandled.initialized)
        assertEquals(done + 1, appContext.initCounter.get())
    }

    @Test
    fun queryTaskFillsTheResultAndWakesTheWaiterForModes0To4() {
        // Each query kind returns a fixed value, so modes 0 to 4 line up with "s", 1, 2L, 3.0 and
        // true in the list below.
        appContext.serviceLocator = object : ServiceLocator() {
            override fun queryString(now: Long, flag: ServiceConstants.Flag) = "s"
            override fun queryInt(now: Long, flag: ServiceConstants.Flag) = 1
            override fun queryLong(now: Long, flag: ServiceConstants.Flag) = 2L
            override fun queryDouble(now: Long, flag: ServiceConstants.Flag) = 3.0
            override fun queryBoolean(now: Long, flag: ServiceConstants.Flag) = true
        }
        val frontend = Frontend(appContext)
        listOf("s", 1, 2L, 3.0, true).forEachIndexed { mode, expected ->
            val ref = AtomicReference<Any?>()
            // The waiter waits on ref's monitor until ref is non-null, so ServiceTask must both
            // set ref and notify under that lock; setting without notifying leaves the waiter
            // blocked past the join.
            val waiter = thread { synchronized(ref) { while (ref.get() == null) (ref as Object).wait() } }
            // Gives the waiter time to reach wait first, so the notify path is what gets tested; a
            // value set earlier would just end the loop at once.
            Thread.sleep(50)
            ServiceTask(frontend, ref, mode).run()
            // join gives up after 2 s instead of hanging; isAlive then shows whether the wake-up
            // came.
            waiter.join(2000)
            assertFalse(waiter.isAlive)
            assertEquals(expected, ref.get())
        }
    }

    @Test
    fun queryTaskQueuesServiceCallsForMode5AndOtherModes() {
        val queued = mutableListOf<ServiceCallTask>()
        // Captures queued tasks instead of running them, so each ServiceCallTask's code, payload
        // and result reference can be checked.
        appContext.executor = object : ServiceExecutor(appContext) {
            override fun runOnExecutor(task: Runnable) { queued += task as ServiceCallTask }
        }
        // The executor is initialised here because the last lines show queueing on an
        // uninitialised one throwing IllegalStateException.
        appContext.executor.initialize()
        // The currency put into the app's event bundle must reappear in the payload of the mode 5
        // call.
        appContext.appInfo.eventBundle.params.putString("currency", "EUR")
        val frontend = Frontend(appContext)
        val ref = AtomicReference<Any?>()

        ServiceTask(frontend, ref, 5).run()
        // Mode 5 queues code 16 with the event bundle; mode 9 with the extra flag false queues
        // code 17 with a ClientIdentity for SGTM_CLIENT and hands on the same ref for the reply to
        // fill.
        ServiceTask(frontend, ref, 9, false).run()
        assertEquals(listOf(16, 17), queued.map { it.code })
        assertEquals("EUR", (queued[0].payload as Bundle).getString("currency"))
        assertEquals("SGTM_CLIENT", (queued[1].payload as ClientIdentity).source)
        assertSame(ref, queued[1].resultRef)

        // A fresh ServiceExecutor that is never initialised, so ServiceTask cannot queue on it.
        appContext.executor = ServiceExecutor(appContext)
        assertThrows(IllegalStateException::class.java) { ServiceTask(frontend, ref, 5).run() }
    }
}
