package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the Google Analytics SDK's event handler registration parcel; it carries only the name. */
public final class EventCallback extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventCallback> CREATOR = new Parcelable.Creator<EventCallback>() {
        @Override
        public EventCallback createFromParcel(Parcel in) {
            return new EventCallback(in.readString());
        }

        @Override
        public EventCallback[] newArray(int size) {
            return new EventCallback[size];
        }
    };
    public final String name;

    public EventCallback(String name) {
        this.name = name;
    }

    /**
     * Writes a bare string, without the SafeParcelWriter header the SDK's safe parcels carry.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
    }
}
