package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the Google Analytics SDK's user property parcel; it carries only the name. */
public final class UserPropertyValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserPropertyValue> CREATOR = new Parcelable.Creator<UserPropertyValue>() {
        @Override
        public UserPropertyValue createFromParcel(Parcel in) {
            return new UserPropertyValue(in.readString());
        }

        @Override
        public UserPropertyValue[] newArray(int size) {
            return new UserPropertyValue[size];
        }
    };
    public final String name;

    public UserPropertyValue(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
    }
}
