package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the Google Analytics SDK's conditional user property parcel; it carries only the name. */
public final class ConditionalUserProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new Parcelable.Creator<ConditionalUserProperty>() {
        @Override
        public ConditionalUserProperty createFromParcel(Parcel in) {
            return new ConditionalUserProperty(in.readString());
        }

        @Override
        public ConditionalUserProperty[] newArray(int size) {
            return new ConditionalUserProperty[size];
        }
    };
    public final String name;

    public ConditionalUserProperty(String name) {
        this.name = name;
    }

    /**
     * Writes a bare string, without the SafeParcelWriter header that the SDK's safe parcels carry.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
    }
}
