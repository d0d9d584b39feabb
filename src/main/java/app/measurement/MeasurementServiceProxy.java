/*
 * Client-side stub for MeasurementService. Each method takes a Parcel from h0(), writes its
 * arguments in a fixed order, and passes the Parcel with a numeric code to C1 when nothing comes
 * back, or to U when a value does. Object arguments are written with z_2.b, except the
 * InitCallback and ScreenCallback arguments, which use z_2.c. Value-returning methods read their
 * result from the Parcel that U returns and recycle it before returning, so the result must be
 * fully built first.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.I5_2;
import com.google.android.gms.internal.measurement.z_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends I5_2 implements MeasurementService {
    /**
     * Passes the binder, the IMeasurementService name string and the value 1 unchanged to the I5_2
     * superclass, which supplies h0, U and C1.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override
    public final void resetMeasurementData(RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        // Parcel data is read back in the order it was written, so reordering the writes in any
        // method here changes what the other side reads.
        z_2.b(h0, requestInfo);
        C1(h0, 26);
    }

    @Override
    public final void startCollection(RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        C1(h0, 4);
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, RequestInfo requestInfo) {
        Parcel h0 = h0();
        h0.writeString(str);
        h0.writeString(str2);
        ClassLoader classLoader = z_2.a;
        // A boolean is sent as an int: for example, z=false writes 0 between the second string and
        // the RequestInfo.
        h0.writeInt(z ? 1 : 0);
        z_2.b(h0, requestInfo);
        Parcel U = U(h0, 14);
        // Each element is rebuilt with UserPropertyValue.CREATOR, and the list is fully read
        // before U.recycle(), because a recycled Parcel must not be read again.
        ArrayList createTypedArrayList = U.createTypedArrayList(UserPropertyValue.CREATOR);
        U.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] getEventBytes(String str, EventData eventData) {
        Parcel h0 = h0();
        // The EventData is written before the string even though the signature lists the string
        // first, so the wire order differs from the parameter order.
        z_2.b(h0, eventData);
        h0.writeString(str);
        Parcel U = U(h0, 9);
        byte[] createByteArray = U.createByteArray();
        U.recycle();
        return createByteArray;
    }

    @Override
    public final List getUserPropertiesFiltered(String str, String str2, String str3, boolean z) {
        Parcel h0 = h0();
        // The first argument is always sent as null.
        h0.writeString(null);
        h0.writeString(str2);
        h0.writeString(str3);
        ClassLoader classLoader = z_2.a;
        h0.writeInt(z ? 1 : 0);
        Parcel U = U(h0, 15);
        ArrayList createTypedArrayList = U.createTypedArrayList(UserPropertyValue.CREATOR);
        U.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(RequestInfo requestInfo) {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        Parcel U = U(h0, 11);
        String readString = U.readString();
        U.recycle();
        return readString;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, RequestInfo requestInfo) {
        Parcel h0 = h0();
        h0.writeString(str);
        h0.writeString(str2);
        z_2.b(h0, requestInfo);
        Parcel U = U(h0, 16);
        ArrayList createTypedArrayList = U.createTypedArrayList(ConditionalUserProperty.CREATOR);
        U.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void logEvent(long j, String str, String str2, String str3) throws RemoteException {
        Parcel h0 = h0();
        // The long timestamp goes first, then the three strings in parameter order.
        h0.writeLong(j);
        h0.writeString(str);
        h0.writeString(str2);
        h0.writeString(str3);
        C1(h0, 10);
    }

    @Override
    public final void setEventHandler(RequestInfo requestInfo, EventCallback eventCallback) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        // The EventCallback is written with z_2.b like a data object, unlike the callbacks in
        // initialize and setCallback, which use z_2.c.
        z_2.b(h0, eventCallback);
        C1(h0, 30);
    }

    @Override
    public final void storeEventBundle(EventData eventData, RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, eventData);
        z_2.b(h0, requestInfo);
        C1(h0, 1);
    }

    @Override
    public final void setUserProperty(UserPropertyValue userPropertyValue, RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, userPropertyValue);
        z_2.b(h0, requestInfo);
        C1(h0, 2);
    }

    @Override
    public final void initialize(RequestInfo requestInfo, ClientIdentity clientIdentity, InitCallback initCallback) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        z_2.b(h0, clientIdentity);
        z_2.c(h0, initCallback);
        C1(h0, 29);
    }

    @Override
    public final void clearStoredData(RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        C1(h0, 27);
    }

    @Override
    public final void resetAnalyticsData(RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        C1(h0, 18);
    }

    @Override
    public final void setMinimumSessionDuration(RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        C1(h0, 20);
    }

    @Override
    public final void setConsent(Bundle bundle, RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        // The Bundle is written before the RequestInfo, the reverse of setCallback, which writes
        // the RequestInfo first.
        z_2.b(h0, bundle);
        z_2.b(h0, requestInfo);
        C1(h0, 19);
    }

    @Override
    public final void disconnect(RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        C1(h0, 6);
    }

    @Override
    public final void setCallback(RequestInfo requestInfo, Bundle bundle, ScreenCallback screenCallback) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        z_2.b(h0, bundle);
        z_2.c(h0, screenCallback);
        C1(h0, 31);
    }

    @Override
    public final List getConditionalUserPropertiesByOrigin(String str, String str2, String str3) {
        Parcel h0 = h0();
        // The first argument is always sent as null.
        h0.writeString(null);
        h0.writeString(str2);
        h0.writeString(str3);
        // Elements are rebuilt with ConditionalUserProperty.CREATOR, as in
        // getConditionalUserProperties, but no RequestInfo is sent.
        Parcel U = U(h0, 17);
        ArrayList createTypedArrayList = U.createTypedArrayList(ConditionalUserProperty.CREATOR);
        U.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, conditionalUserProperty);
        z_2.b(h0, requestInfo);
        C1(h0, 12);
    }

    @Override
    public final void flushData(RequestInfo requestInfo) throws RemoteException {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        C1(h0, 25);
    }

    @Override
    public final SessionInfo getSessionInfo(RequestInfo requestInfo) {
        Parcel h0 = h0();
        z_2.b(h0, requestInfo);
        Parcel U = U(h0, 21);
        // z_2.a is given the reply Parcel and SessionInfo.CREATOR, and its result is cast to
        // SessionInfo before the Parcel is recycled.
        SessionInfo sessionInfo = (SessionInfo) z_2.a(U, SessionInfo.CREATOR);
        U.recycle();
        return sessionInfo;
    }
}
