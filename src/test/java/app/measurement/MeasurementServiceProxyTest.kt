/*
 * Checks MeasurementServiceProxy's marshalling by pointing it at a local Binder that records each
 * transaction's code and copies the arguments that follow the interface token. Each test reads
 * service.data back in the order the proxy must write it, and a dataAvail of 0 shows nothing extra
 * was sent. Replies are scripted per call through service.reply, which writes after the
 * no-exception header, so the proxy's reading of replies is checked against known bytes. Only the
 * last transaction is kept, so every call is checked right after it is made.
 */
package app.measurement

import android.app.Application
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The measurement client against a fake service binder: the token, the call's code, the argument order, the reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasurementServiceProxyTest {
    private class FakeService : Binder() {
        var code = -1
        val data: Parcel = Parcel.obtain()
        var reply: (Parcel) -> Unit = {}

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            this.code = code
            // enforceInterface reads and checks the token, so the copy below starts at the first
            // argument; a proxy writing another descriptor would throw here.
            data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService")
            // Dropping the previous call's bytes before appending keeps one transaction per copy.
            this.data.setDataSize(0)
            this.data.appendFrom(data, data.dataPosition(), data.dataAvail())
            // Rewinds so the test reads the copy from its start.
            this.data.setDataPosition(0)
            // The proxy reads the exception status before any body, so the header goes first and
            // the scripted body after it.
            reply!!.writeNoException()
            this.reply(reply)
            return true
        }
    }

    private val service = FakeService()
    private val proxy: MeasurementService = MeasurementServiceProxy(service)
    private val info = RequestInfo("app")

    /**
     * Follows the nullable parcelable layout: an int 0 means null, and any other int is followed
     * by the creator's data.
     */
    private fun <T> Parcel.typed(creator: Parcelable.Creator<T>): T? = if (readInt() == 0) null else creator.createFromParcel(this)
    /**
     * Every request here carries appId "app", so this is what each call's RequestInfo must read
     * back as.
     */
    private fun Parcel.info() = typed(RequestInfo.CREATOR)!!.appId

    /**
     * One binder serves as both callback kinds; the tests check that the proxy sends exactly this
     * binder.
     */
    private class Callback(private val binder: IBinder) : InitCallback, ScreenCallback {
        override fun asBinder() = binder
    }

    @Test
    fun voidCallsSendTheRequestInfoUnderTheirCodes() {
        // Each code is paired with a call that takes only the RequestInfo and must send it and
        // nothing else.
        val calls = mapOf<Int, () -> Unit>(
            26 to { proxy.resetMeasurementData(info) }, 4 to { proxy.startCollection(info) },
            6 to { proxy.disconnect(info) }, 18 to { proxy.resetAnalyticsData(info) },
            20 to { proxy.setMinimumSessionDuration(info) }, 25 to { proxy.flushData(info) },
            27 to { proxy.clearStoredData(info) },
        )
        for ((code, call) in calls) {
            call()
            assertEquals(code, service.code)
            assertEquals("app", service.data.info())
            assertEquals(0, service.data.dataAvail())
        }
    }

    @Test
    fun argumentsAreWrittenInEachCallsOwnOrder() {
        // Early calls write their payload before the RequestInfo; from initialize on, the
        // RequestInfo comes first, so each call's order is checked separately.
        proxy.storeEventBundle(EventData("open"), info)
        assertEquals(1, service.code)
        assertEquals("open", service.data.typed(EventData.CREATOR)!!.name)
        assertEquals("app", service.data.info())

        proxy.setUserProperty(UserPropertyValue("age"), info)
        assertEquals(2, service.code)
        assertEquals("age", service.data.typed(UserPropertyValue.CREATOR)!!.name)
        assertEquals("app", service.data.info())

        // logEvent sends no RequestInfo: a long, then three strings in parameter order.
        proxy.logEvent(42L, "screen", "main", "origin")
        assertEquals(10, service.code)
        assertEquals(42L, service.data.readLong())
        assertEquals(listOf("screen", "main", "origin"), List(3) { service.data.readString() })

        proxy.setConditionalUserProperty(ConditionalUserProperty("cond"), info)
        assertEquals(12, service.code)
        assertEquals("cond", service.data.typed(ConditionalUserProperty.CREATOR)!!.name)

        proxy.setConsent(Bundle().apply { putString("ad_storage", "granted") }, info)
        assertEquals(19, service.code)
        assertEquals("granted", service.data.typed(Bundle.CREATOR)!!.getString("ad_storage"))
        assertEquals("app", service.data.info())

        val binder = Binder()
        // initialize writes the RequestInfo, the ClientIdentity, then the callback as a strong
        // binder.
        proxy.initialize(info, ClientIdentity.of(ClientSource.SGTM_CLIENT), Callback(binder))
        assertEquals(29, service.code)
        assertEquals("app", service.data.info())
        assertEquals("SGTM_CLIENT", service.data.typed(ClientIdentity.CREATOR)!!.source)
        assertSame(binder, service.data.readStrongBinder())

        proxy.setEventHandler(info, EventCallback("handler"))
        assertEquals(30, service.code)
        assertEquals("app", service.data.info())
        assertEquals("handler", service.data.typed(EventCallback.CREATOR)!!.name)

        // A null Bundle goes out as the int 0 alone, so the binder follows straight after it.
        proxy.setCallback(info, null, Callback(binder))
        assertEquals(31, service.code)
        assertEquals("app", service.data.info())
        assertNull(service.data.typed(Bundle.CREATOR))
        assertSame(binder, service.data.readStrongBinder())
    }

    @Test
    fun queriesReadTheirReplies() {
        service.reply = { it.writeByteArray(byteArrayOf(7, 8)) }
        assertArrayEquals(byteArrayOf(7, 8), proxy.getEventBytes("name", EventData("open")))
        assertEquals(9, service.code)
        assertEquals("open", service.data.typed(EventData.CREATOR)!!.name)
        // getEventBytes writes the EventData before the name, the reverse of its parameter order.
        assertEquals("name", service.data.readString())

        service.reply = { it.writeString("instance-1") }
        assertEquals("instance-1", proxy.getAppInstanceId(info))
        assertEquals(11, service.code)

        service.reply = { it.writeTypedList(listOf(UserPropertyValue("a"), UserPropertyValue("b"))) }
        assertEquals(listOf("a", "b"), proxy.getUserProperties("s1", "s2", true, info).map { (it as UserPropertyValue).name })
        assertEquals(14, service.code)
        assertEquals(listOf("s1", "s2"), List(2) { service.data.readString() })
        // The boolean true travels as int 1.
        assertEquals(1, service.data.readInt())
        assertEquals("app", service.data.info())

        // The first string arrives as null whatever is passed, followed by s2, s3 and false as int
        // 0.
        proxy.getUserPropertiesFiltered("lost", "s2", "s3", false)
        assertEquals(15, service.code)
        assertEquals(listOf(null, "s2", "s3"), List(3) { service.data.readString() })
        assertEquals(0, service.data.readInt())

        service.reply = { it.writeTypedList(listOf(ConditionalUserProperty("c"))) }
        assertEquals("c", (proxy.getConditionalUserProperties("s1", "s2", info).single() as ConditionalUserProperty).name)
        assertEquals(16, service.code)
        proxy.getConditionalUserPropertiesByOrigin("lost", "s2", "s3")
        assertEquals(17, service.code)
        assertEquals(listOf(null, "s2", "s3"), List(3) { service.data.readString() })

        // getSessionInfo reads a presence int: 1 followed by a SessionInfo gives that object, 0
        // gives null.
        service.reply = { it.writeInt(1); SessionInfo("session-9").writeToParcel(it, 0) }
        assertEquals("session-9", proxy.getSessionInfo(info).sessionId)
        assertEquals(21, service.code)
        service.reply = { it.writeInt(0) }
        assertNull(proxy.getSessionInfo(info))
    }
}
