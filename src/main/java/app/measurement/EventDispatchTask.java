/*
 * Holds one event's name, origin, timestamp, parameter bundle and three flags, so that whichever
 * thread runs this Runnable can pass them all to ServiceWrapper.dispatchEvent.
 */
package app.measurement;

import android.os.Bundle;

import java.util.Objects;

public final class EventDispatchTask implements Runnable {
    public final boolean internalFlag;
    public final ServiceWrapper owner;
    public final boolean persistent;
    public final Bundle params;
    public final boolean realtime;
    public final String name;
    public final String origin;
    public final long timestamp;

    public EventDispatchTask(ServiceWrapper serviceWrapper, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.name = str;
        this.origin = str2;
        this.timestamp = j;
        this.params = bundle;
        this.realtime = z;
        this.persistent = z2;
        this.internalFlag = z3;
        // This check runs after the other fields are set, but a null wrapper still makes
        // construction throw, so run never sees a null owner.
        Objects.requireNonNull(serviceWrapper);
        this.owner = serviceWrapper;
    }

    @Override
    public final void run() {
        this.owner.dispatchEvent(this.name, this.origin, this.timestamp, this.params, this.realtime, this.persistent, this.internalFlag);
    }
}
