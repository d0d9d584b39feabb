/*
 * Carries a boolean, an optional event listener and a raw binder through a Parcel. The constructor
 * turns the listener binder into an AppEventListener, and writeToParcel turns it back into a
 * binder.
 */
package app.parcel;

import adclient.AppEventListener;
import adclient.AppEventListenerProxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.measurement.e2_2;

import creator.CreatorFactory;


public final class ListenerParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListenerParcelable> CREATOR = new CreatorFactory(24);
    public final AppEventListener listener;
    public final IBinder binder;
    public final boolean enabled;

    public ListenerParcelable(boolean enabled, IBinder listenerBinder, IBinder binder) {
        this.enabled = enabled;
        AppEventListener appEventListenerProxy;
        // A null binder leaves listener null, which writeToParcel then writes out as a null
        // binder.
        if (listenerBinder != null) {
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // queryLocalInterface returns the object itself when it lives in this process, so it
            // is used directly; a remote binder is wrapped in AppEventListenerProxy instead.
            if (queryLocalInterface instanceof AppEventListener) {
                appEventListenerProxy = (AppEventListener) queryLocalInterface;
            } else {
                appEventListenerProxy = new AppEventListenerProxy(listenerBinder);
            }
        } else {
            appEventListenerProxy = null;
        }
        this.listener = appEventListenerProxy;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = e2_2.y(parcel, 20293);
        e2_2.E(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        AppEventListener eventListener = this.listener;
        // The values are written in the order enabled, listener binder, raw binder, passed with 1,
        // 2 and 3.
        e2_2.p(parcel, 2, eventListener == null ? null : eventListener.asBinder());
        e2_2.p(parcel, 3, this.binder);
        e2_2.C(parcel, headerStart);
    }
}
