package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the Google Analytics SDK's event parcel; it carries only the name. */
public final class EventData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventData> CREATOR = new Parcelable.Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel in) {
            return new EventData(in.readString());
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };
    public final String name;

    public EventData(String name) {
        this.name = name;
    }

    /**
     * Writes a bare string, without the SafeParcelWriter header the SDK's parcels carry.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
    }
}
