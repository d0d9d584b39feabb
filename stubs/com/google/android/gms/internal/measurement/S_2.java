package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the Google Analytics SDK's remote event handler interface; M1 passes one event on. */
public interface S_2 extends IInterface {
    void M1(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
