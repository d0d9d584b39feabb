/*
 * Writes the ad-view option parcels into a Parcel and reads them back through their CREATORs. It
 * also checks how ListenerParcelable turns a raw binder into a listener. A binder that answers the
 * listener descriptor locally comes back as the same object, while any other binder is wrapped in
 * AppEventListenerProxy.
 */
package app.parcel

import adclient.AppEventListener
import adclient.AppEventListenerProxy
import android.app.Application
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ad-view option parcels written and read back through their creators. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelablesTest {
    /**
     * Rewinding to position 0 lets the creator read from the start; the parcel is recycled only
     * after it has been read.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * Registers itself under the listener descriptor, so a local lookup for that descriptor
     * returns this object and no proxy is built.
     */
    private class LocalListener : Binder(), AppEventListener {
        init {
            attachInterface(this, "com.google.android.gms.ads.internal.client.IAppEventListener")
        }

        override fun asBinder(): IBinder = this
    }

    @Test
    fun flagParcelKeepsItsFlag() {
        assertTrue(roundTrip(FlagParcelable(true), FlagParcelable.CREATOR).enabled)
        assertEquals(false, roundTrip(FlagParcelable(false), FlagParcelable.CREATOR).enabled)
    }

    @Test
    fun listenerParcelResolvesTheListenerAndKeepsBothBinders() {
        val local = LocalListener()
        assertSame(local, ListenerParcelable(true, local, null).listener)
        val remote = Binder()
        val wrapped = ListenerParcelable(false, remote, null).listener
        assertTrue(wrapped is AppEventListenerProxy)
        assertSame(remote, wrapped.asBinder())
        assertNull(ListenerParcelable(true, null, null).listener)

        val extra = Binder()
        // In-process parcelling keeps binders as the same objects, so the listener and the extra
        // binder are compared by identity.
        val back = roundTrip(ListenerParcelable(true, local, extra), ListenerParcelable.CREATOR)
        assertTrue(back.enabled)
        assertSame(local, back.listener)
        assertSame(extra, back.binder)
        val empty = roundTrip(ListenerParcelable(false, null, null), ListenerParcelable.CREATOR)
        assertNull(empty.listener)
        assertNull(empty.binder)
    }
}
