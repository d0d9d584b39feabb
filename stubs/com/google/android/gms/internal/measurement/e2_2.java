// Play services' SafeParcelWriter under the short name that the measurement parcels use. y, C and p hand on to it; E
// writes a field header (size above the field id), which SafeParcelWriter keeps private.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class e2_2 {
    public static int y(Parcel parcel, int objectId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void E(Parcel parcel, int fieldId, int size) {
        parcel.writeInt((size << 16) | fieldId);
    }

    public static void p(Parcel parcel, int fieldId, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, fieldId, binder, false);
    }

    public static void C(Parcel parcel, int headerStart) {
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
