package app.parcel;

import adclient.AppEventListener;
import adclient.AppEventListenerProxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creator.CreatorFactory;


public final class ListenerParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListenerParcelable> CREATOR = new CreatorFactory(24);
    public final AppEventListener listener;
    public final IBinder binder;
    public final boolean enabled;

    /**
     * A null listener binder leaves listener null. writeToParcel then writes a null binder for
     * field 2.
     */
    public ListenerParcelable(boolean enabled, IBinder listenerBinder, IBinder binder) {
        this.enabled = enabled;
        AppEventListener appEventListenerProxy;
        if (listenerBinder != null) {
            int i = V5_2.B;
            // A local object that already implements the interface is used directly. A remote
            // binder is wrapped in AppEventListenerProxy.
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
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
        // Field 1 holds enabled as 1 or 0. Fields 2 and 3 hold the listener's binder and the extra
        // binder.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        AppEventListener eventListener = this.listener;
        SafeParcelWriter.writeIBinder(parcel, 2, eventListener == null ? null : eventListener.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
