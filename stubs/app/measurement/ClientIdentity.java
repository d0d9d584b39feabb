package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for the Google Analytics SDK's client identity parcel; it carries only the source. */
public final class ClientIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
        @Override
        public ClientIdentity createFromParcel(Parcel in) {
            return new ClientIdentity(in.readString());
        }

        @Override
        public ClientIdentity[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };
    public final String source;

    public ClientIdentity(String source) {
        this.source = source;
    }

    public static ClientIdentity of(ClientSource source) {
        return new ClientIdentity(source.name());
    }

    /**
     * Writes a bare string, without the SafeParcelWriter header that the SDK's safe parcels carry.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.source);
    }
}
