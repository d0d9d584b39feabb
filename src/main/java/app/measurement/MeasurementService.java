/*
 * Declares, as a binder IInterface, the calls a client can make on the measurement service;
 * MeasurementServiceProxy implements them. Most calls carry a RequestInfo. Every void method
 * declares RemoteException, and none of the value-returning methods do, so callers of the getters
 * need no checked handling.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {
    void clearStoredData(RequestInfo requestInfo) throws RemoteException;

    void flushData(RequestInfo requestInfo) throws RemoteException;

    String getAppInstanceId(RequestInfo requestInfo);

    /**
     * The list is untyped here; MeasurementServiceProxy reads it back as ConditionalUserProperty
     * entries.
     */
    List getConditionalUserProperties(String str, String str2, RequestInfo requestInfo);

    List getConditionalUserPropertiesByOrigin(String str, String str2, String str3);

    /**
     * Returns raw bytes for the given EventData; the proxy writes the EventData before the string,
     * the reverse of the parameter order.
     */
    byte[] getEventBytes(String str, EventData eventData);

    SessionInfo getSessionInfo(RequestInfo requestInfo);

    /**
     * In MeasurementServiceProxy the returned list holds UserPropertyValue entries, and the
     * boolean is sent as 1 or 0.
     */
    List getUserProperties(String str, String str2, boolean z, RequestInfo requestInfo);

    List getUserPropertiesFiltered(String str, String str2, String str3, boolean z);

    void initialize(RequestInfo requestInfo, ClientIdentity clientIdentity, InitCallback initCallback) throws RemoteException;

    void logEvent(long j, String str, String str2, String str3) throws RemoteException;

    void resetAnalyticsData(RequestInfo requestInfo) throws RemoteException;

    void resetMeasurementData(RequestInfo requestInfo) throws RemoteException;

    void setCallback(RequestInfo requestInfo, Bundle bundle, ScreenCallback screenCallback) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, RequestInfo requestInfo) throws RemoteException;

    void setConsent(Bundle bundle, RequestInfo requestInfo) throws RemoteException;

    void setEventHandler(RequestInfo requestInfo, EventCallback eventCallback) throws RemoteException;

    void setMinimumSessionDuration(RequestInfo requestInfo) throws RemoteException;

    void setUserProperty(UserPropertyValue userPropertyValue, RequestInfo requestInfo) throws RemoteException;

    void startCollection(RequestInfo requestInfo) throws RemoteException;

    void storeEventBundle(EventData eventData, RequestInfo requestInfo) throws RemoteException;

    void disconnect(RequestInfo requestInfo) throws RemoteException;
}
