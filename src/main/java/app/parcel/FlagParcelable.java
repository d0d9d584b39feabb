/*
 * Carries a single boolean through a Parcel, with a CREATOR built by CreatorFactory(23).
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.measurement.e2_2;

import creator.CreatorFactory;


public final class FlagParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new CreatorFactory(23);
    public final boolean enabled;

    public FlagParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by the first helper call is handed to the last one, and the flag is
        // written between them as int 1 or 0.
        int headerStart = e2_2.y(parcel, 20293);
        e2_2.E(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        e2_2.C(parcel, headerStart);
    }
}
